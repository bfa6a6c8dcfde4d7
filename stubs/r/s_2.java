/* Stand-in for androidx.compose.foundation.layout.ColumnScope under its minified name r.s_2: holds the real scope. */
package r;

public final class s_2 {
    public final androidx.compose.foundation.layout.ColumnScope real;

    public s_2(androidx.compose.foundation.layout.ColumnScope real) {
        this.real = real;
    }
}
