/* Stand-in for androidx.compose.runtime.MutableState under its minified name app.recompose.z0_2 (= h0.z0_2). */
package app.recompose;

public class z0_2 extends h0.z0_2 {
    public z0_2(androidx.compose.runtime.State<?> real) {
        super(real);
    }
}
