/*
 * Stand-in for androidx.compose.foundation.layout.SizeKt under its minified name c_2: a is Modifier.fillMaxWidth(),
 * b fillMaxSize(), c height, d heightIn(min, max), g size, k(dp) Modifier.width(dp).
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class c_2 {
    public static final t0.q_2 a = new t0.q_2(SizeKt.fillMaxWidth(Modifier.Companion, 1f));
    public static final t0.q_2 b = new t0.q_2(SizeKt.fillMaxSize(Modifier.Companion, 1f));

    private c_2() {
    }

    public static t0.q_2 c(t0.q_2 m, float height) {
        return c(m.real, height);
    }

    public static t0.q_2 c(Modifier m, float height) {
        return new t0.q_2(ModifierBridge.heightDp(m, height));
    }

    public static t0.q_2 d(t0.q_2 m, float min, float max) {
        return new t0.q_2(ModifierBridge.heightInDp(m.real, min, max));
    }

    public static t0.q_2 g(t0.q_2 m, float size) {
        return new t0.q_2(ModifierBridge.sizeDp(m.real, size));
    }

    public static t0.q_2 k(float width) {
        return new t0.q_2(ModifierBridge.widthDp(Modifier.Companion, width));
    }
}
