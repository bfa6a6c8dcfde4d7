/* Stand-in for an androidx.compose.foundation.layout.Arrangement (Horizontal, Vertical or both) under its minified name r.j0_2. */
package r;

public class j0_2 {
    public final Object real;

    j0_2(Object real) {
        this.real = real;
    }
}
