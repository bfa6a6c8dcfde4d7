/* Stand-in for an R8 outline holder under its minified name app.bridge.b_2 (as b.b_2): p is the composite-key-hash set. */
package app.bridge;

public final class b_2 {
    private b_2() {
    }

    public static void p(int hash, h0.p_2 composer, int value, s1.h_2 setter) {
        b.b_2.p(hash, composer, value, setter);
    }
}
