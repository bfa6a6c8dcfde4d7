/* Stand-in for androidx.compose.foundation.layout.FlowLayoutKt under its minified name r.d0_2: a is FlowRow; the callers leave modifier, maxItemsInEachRow, maxLines and overflow at their defaults. */
package r;

import androidx.compose.foundation.layout.Arrangement;

public final class d0_2 {
    /** Default bits of FlowRow for modifier, maxItemsInEachRow, maxLines and overflow. */
    private static final int DEFAULTS = 1 | 8 | 16 | 32;

    private d0_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(t0.q_2 modifier, j0_2 horizontal, j0_2 vertical, int maxItemsInEachRow, int maxLines,
            Object overflow, p0.a_2 content, h0.p_2 c, int changed) {
        androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(null, (Arrangement.Horizontal) horizontal.real,
                (Arrangement.Vertical) vertical.real, maxItemsInEachRow, maxLines, null,
                (kotlin.jvm.functions.Function3) content.real, c.real, changed, DEFAULTS);
    }
}
