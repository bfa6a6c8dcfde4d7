/* Stand-in for androidx.compose.ui.graphics.painter.Painter under its minified name f1.b_2: holds the real painter. */
package f1;

public final class b_2 {
    public final androidx.compose.ui.graphics.painter.Painter real;

    public b_2(androidx.compose.ui.graphics.painter.Painter real) {
        this.real = real;
    }
}
