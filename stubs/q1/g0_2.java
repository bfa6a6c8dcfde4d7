/* Stand-in for androidx.compose.ui.layout.MeasurePolicy under its minified name q1.g0_2: holds the real policy. */
package q1;

public class g0_2 {
    public final androidx.compose.ui.layout.MeasurePolicy real;

    public g0_2(androidx.compose.ui.layout.MeasurePolicy real) {
        this.real = real;
    }
}
