/* Stand-in for androidx.compose.ui.graphics.drawscope.Stroke under its minified name c1.i_2: (width, miter, cap, join, mask) is the constructor with its default mask. */
package c1;

import androidx.compose.ui.graphics.drawscope.Stroke;

public final class i_2 {
    public final Stroke real;

    public i_2(float width, float miter, int cap, int join, int mask) {
        this.real = a1.GraphicsBridge.stroke(width, miter, cap, join, mask);
    }
}
