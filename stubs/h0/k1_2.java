/* Stand-in for androidx.compose.runtime.CompositionLocalMap (PersistentCompositionLocalMap) under its minified name h0.k1_2. */
package h0;

public final class k1_2 {
    public final androidx.compose.runtime.CompositionLocalMap real;

    public k1_2(androidx.compose.runtime.CompositionLocalMap real) {
        this.real = real;
    }
}
