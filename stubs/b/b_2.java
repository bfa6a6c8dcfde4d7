/* Stand-in for an R8 outline holder under its minified name b.b_2: the composite-key-hash set. */
package b;

public final class b_2 {
    private b_2() {
    }

    /** composer.updateRememberedValue(hash); composer.apply(hash, setter): the node's SetCompositeKeyHash. */
    public static void p(int hash, h0.p_2 composer, int value, s1.h_2 setter) {
        composer.real.updateRememberedValue(hash);
        composer.real.apply(value, setter.real);
    }
}
