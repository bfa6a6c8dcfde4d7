/* Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under its minified name r.r_2. */
package r;

public final class r_2 extends q1.g0_2 {
    r_2(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
