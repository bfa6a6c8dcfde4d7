/* Stand-in for androidx.compose.ui.Alignment.Companion under its minified name t0.b_2: d TopStart, h Center, m Top, n CenterVertically, p Start. */
package t0;

import androidx.compose.ui.Alignment;

public final class b_2 {
    public static final Alignment d = Alignment.Companion.getTopStart();
    public static final Alignment h = Alignment.Companion.getCenter();
    public static final Alignment.Vertical m = Alignment.Companion.getTop();
    public static final Alignment.Vertical n = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal p = Alignment.Companion.getStart();

    private b_2() {
    }
}
