/* Stand-in for androidx.compose.runtime.State under its minified name app.recompose.o2_2: holds the real State. */
package app.recompose;

public class o2_2 {
    public final androidx.compose.runtime.State<Object> real;

    @SuppressWarnings("unchecked")
    public o2_2(androidx.compose.runtime.State<?> real) {
        this.real = (androidx.compose.runtime.State<Object>) real;
    }

    public Object getValue() {
        return real.getValue();
    }
}
