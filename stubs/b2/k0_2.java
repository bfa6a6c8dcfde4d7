/* Stand-in for androidx.compose.ui.text.TextStyle under its minified name b2.k0_2: holds the real style. */
package b2;

public final class k0_2 {
    public final androidx.compose.ui.text.TextStyle real;

    public k0_2(androidx.compose.ui.text.TextStyle real) {
        this.real = real;
    }
}
