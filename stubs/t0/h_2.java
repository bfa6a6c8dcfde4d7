/* Stand-in for androidx.compose.ui.Alignment.Vertical (BiasAlignment.Vertical) under its minified name t0.h_2; R8 merged it with t0.g_2. */
package t0;

public final class h_2 extends g_2 {
    h_2(Object real) {
        super(real);
    }
}
