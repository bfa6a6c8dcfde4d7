/* Stand-in for androidx.compose.foundation.layout.ColumnKt under its minified name r.p_2: a is columnMeasurePolicy. */
package r;

import androidx.compose.ui.Alignment;

public final class p_2 {
    private p_2() {
    }

    public static r_2 a(j0_2 arrangement, Alignment.Horizontal alignment, h0.p_2 c, int changed) {
        return new r_2(androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                (androidx.compose.foundation.layout.Arrangement.Vertical) arrangement.real, alignment, c.real, changed));
    }
}
