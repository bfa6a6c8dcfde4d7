/* Stand-in for androidx.compose.ui.Alignment.Horizontal under its minified name t0.g_2: holds the real alignment. */
package t0;

public class g_2 {
    public final Object real;

    g_2(Object real) {
        this.real = real;
    }
}
