/* Stand-in for androidx.compose.foundation.layout.RowKt under its minified name r.y0_2: b is rowMeasurePolicy. */
package r;

public final class y0_2 {
    private y0_2() {
    }

    public static z0_2 b(j0_2 arrangement, t0.g_2 alignment, h0.p_2 c, int changed) {
        return new z0_2(androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                (androidx.compose.foundation.layout.Arrangement.Horizontal) arrangement.real,
                (androidx.compose.ui.Alignment.Vertical) alignment.real, c.real, changed));
    }
}
