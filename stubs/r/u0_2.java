/* Stand-in for androidx.compose.foundation.layout.PaddingValuesImpl under its minified name r.u0_2: PaddingValues(start, top, end, bottom) in dp. */
package r;

public final class u0_2 {
    public final androidx.compose.foundation.layout.PaddingValues real;

    public u0_2(float start, float top, float end, float bottom) {
        this.real = LayoutBridge.paddingValues(start, top, end, bottom);
    }

    public u0_2(androidx.compose.foundation.layout.PaddingValues real) {
        this.real = real;
    }
}
