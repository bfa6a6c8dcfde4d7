/* Stand-in for androidx.compose.runtime.Composer.Companion under its minified name h0.l_2: a is Empty. */
package h0;

public final class l_2 {
    public static final t0_2 a = new t0_2(androidx.compose.runtime.Composer.Companion.getEmpty());

    private l_2() {
    }
}
