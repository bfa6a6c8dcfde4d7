/* Stand-in for androidx.compose.ui.Modifier under its minified name t0.q_2: holds the real Modifier. */
package t0;

public class q_2 {
    public final androidx.compose.ui.Modifier real;

    public q_2(androidx.compose.ui.Modifier real) {
        this.real = real;
    }
}
