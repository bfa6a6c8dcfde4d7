/* Stand-in for androidx.compose.foundation.layout.PaddingKt under its minified name b_2: f(dp) is Modifier.padding(all), g(m, h, v) padding(horizontal, vertical). */
package androidx.compose.foundation.layout;

public final class b_2 {
    private b_2() {
    }

    public static t0.q_2 f(float all) {
        return new t0.q_2(ModifierBridge.paddingAll(androidx.compose.ui.Modifier.Companion, all));
    }

    public static t0.q_2 g(t0.q_2 m, float horizontal, float vertical) {
        return new t0.q_2(ModifierBridge.paddingHV(m.real, horizontal, vertical));
    }
}
