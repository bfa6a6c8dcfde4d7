/* Stand-in for androidx.compose.ui.ComposedModifierKt under its minified name t0.a_2: c is materializeModifier. */
package t0;

public final class a_2 {
    private a_2() {
    }

    public static q_2 c(h0.p_2 c, q_2 modifier) {
        return new q_2(androidx.compose.ui.ComposedModifierKt.materializeModifier(c.real, modifier.real));
    }
}
