/* Stand-in for androidx.compose.runtime.DisposableEffectScope under its minified name app.recompose.g0_2. */
package app.recompose;

public final class g0_2 {
    public final androidx.compose.runtime.DisposableEffectScope real;

    public g0_2(androidx.compose.runtime.DisposableEffectScope real) {
        this.real = real;
    }
}
