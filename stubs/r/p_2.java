/* Stand-in for androidx.compose.foundation.layout.ColumnKt under its minified name r.p_2: a is columnMeasurePolicy. */
package r;

public final class p_2 {
    private p_2() {
    }

    public static r_2 a(j0_2 arrangement, t0.g_2 alignment, h0.p_2 c, int changed) {
        return new r_2(androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                (androidx.compose.foundation.layout.Arrangement.Vertical) arrangement.real,
                (androidx.compose.ui.Alignment.Horizontal) alignment.real, c.real, changed));
    }
}
