/* Stand-in for androidx.compose.foundation.shape.PercentCornerSize under its minified name w.c_2: CornerSize(percent). */
package w;

public final class c_2 {
    public final androidx.compose.foundation.shape.CornerSize real;

    public c_2(int percent) {
        this.real = androidx.compose.foundation.shape.CornerSizeKt.CornerSize(percent);
    }
}
