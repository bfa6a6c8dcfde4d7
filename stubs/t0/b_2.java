/* Stand-in for androidx.compose.ui.Alignment.Companion under its minified name t0.b_2: d TopStart, h Center, m Top, n CenterVertically, p Start. */
package t0;

import androidx.compose.ui.Alignment;

public final class b_2 {
    public static final Alignment d = Alignment.Companion.getTopStart();
    public static final Alignment h = Alignment.Companion.getCenter();
    public static final h_2 m = new h_2(Alignment.Companion.getTop());
    public static final h_2 n = new h_2(Alignment.Companion.getCenterVertically());
    public static final h_2 p = new h_2(Alignment.Companion.getStart());

    private b_2() {
    }
}
