/*
 * Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under its minified name c1.e_2: holds the real scope;
 * b() is getSize, Q() getCenter (JVM longs), S(scope, color, radius, center, style, mask) drawCircle$default.
 */
package c1;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class e_2 {
    public final DrawScope real;

    public e_2(DrawScope real) {
        this.real = real;
    }

    public long b() {
        return a1.GraphicsBridge.size(real);
    }

    public long Q() {
        return a1.GraphicsBridge.center(real);
    }

    public static void S(e_2 scope, long color, float radius, long center, i_2 style, int mask) {
        a1.GraphicsBridge.drawCircle(scope.real, color, radius, center, style == null ? null : style.real, mask);
    }
}
