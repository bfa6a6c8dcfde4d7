/* Stand-in for androidx.compose.foundation.layout.RowKt under its minified name r.y0_2: b is rowMeasurePolicy. */
package r;

import androidx.compose.ui.Alignment;

public final class y0_2 {
    private y0_2() {
    }

    public static z0_2 b(j0_2 arrangement, Alignment.Vertical alignment, h0.p_2 c, int changed) {
        return new z0_2(androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                (androidx.compose.foundation.layout.Arrangement.Horizontal) arrangement.real, alignment, c.real, changed));
    }
}
