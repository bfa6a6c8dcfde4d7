/* Stand-in for androidx.compose.foundation.layout.FlowRowScope under its minified name r.k0_2: holds the real scope. */
package r;

public final class k0_2 {
    public final androidx.compose.foundation.layout.FlowRowScope real;

    public k0_2(androidx.compose.foundation.layout.FlowRowScope real) {
        this.real = real;
    }
}
