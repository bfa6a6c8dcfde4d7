/* Stand-in for androidx.compose.foundation.layout.RowScopeInstance under its minified name r.b1_2: a.a(m) is weight(m, 1f, true); as the real one is a RowScope, it is an r.a1_2. */
package r;

public final class b1_2 extends a1_2 {
    public static final b1_2 a = new b1_2();

    private b1_2() {
        super(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE);
    }

    public t0.q_2 a(t0.q_2 modifier) {
        return new t0.q_2(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier.real, 1f, true));
    }
}
