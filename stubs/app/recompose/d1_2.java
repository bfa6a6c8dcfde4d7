/* Stand-in for androidx.compose.runtime.MutableIntState under its minified name app.recompose.d1_2 (= h0.d1_2). */
package app.recompose;

public class d1_2 extends h0.d1_2 {
    public d1_2(androidx.compose.runtime.MutableIntState real) {
        super(real);
    }
}
