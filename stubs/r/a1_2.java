/* Stand-in for androidx.compose.foundation.layout.RowScope under its minified name r.a1_2: holds the real scope. */
package r;

public class a1_2 {
    public final androidx.compose.foundation.layout.RowScope real;

    public a1_2(androidx.compose.foundation.layout.RowScope real) {
        this.real = real;
    }
}
