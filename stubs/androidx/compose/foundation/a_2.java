/* Stand-in for androidx.compose.foundation.BackgroundKt under its minified name a_2: a(m, color, shape) is Modifier.background(color, shape). */
package androidx.compose.foundation;

public final class a_2 {
    private a_2() {
    }

    public static t0.q_2 a(t0.q_2 m, long color, w.d_2 shape) {
        return new t0.q_2(androidx.compose.foundation.layout.ModifierBridge.backgroundColor(m.real, color, shape.real));
    }
}
