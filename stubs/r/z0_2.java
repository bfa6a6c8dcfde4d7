/* Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under its minified name r.z0_2. */
package r;

public final class z0_2 extends q1.g0_2 {
    z0_2(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
