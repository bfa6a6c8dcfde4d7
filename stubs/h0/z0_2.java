/* Stand-in for androidx.compose.runtime.MutableState under its minified name h0.z0_2: holds the real state. */
package h0;

public class z0_2 extends app.recompose.o2_2 {
    public z0_2(androidx.compose.runtime.State<?> real) {
        super(real);
    }

    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        ((androidx.compose.runtime.MutableState<Object>) real).setValue(value);
    }
}
