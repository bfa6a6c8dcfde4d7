/* Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under its minified name app.recompose.p2_2. */
package app.recompose;

public final class p2_2 {
    @SuppressWarnings("rawtypes")
    public final androidx.compose.runtime.ProvidableCompositionLocal real;

    public p2_2(androidx.compose.runtime.ProvidableCompositionLocal<?> real) {
        this.real = real;
    }
}
