/* Stand-in for androidx.compose.runtime.Composer under its minified name app.recompose.p_2 (= h0.p_2). */
package app.recompose;

public class p_2 extends h0.p_2 {
    public p_2(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
