/* Stand-in for androidx.compose.runtime.MutableFloatState under its minified name h0.c1_2: g is getFloatValue. */
package h0;

public class c1_2 {
    public final androidx.compose.runtime.MutableFloatState real;

    public c1_2(androidx.compose.runtime.MutableFloatState real) {
        this.real = real;
    }

    public float g() {
        return real.getFloatValue();
    }
}
