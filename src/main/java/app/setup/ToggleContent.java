/*
 * Composes ControllerTypeSection with the flag given at construction, passing h0.d_2.R(1) as its
 * third argument rather than p2_int.
 */
package app.setup;

public final class ToggleContent implements l4.e_2 {
    public final boolean enabled;

    public ToggleContent(int kind, boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object f(Object p, Object p2_int) {
        h0.p_2 composer = (h0.p_2) p;
        int changed = h0.d_2.R(1);
        SettingsScreenKt.ControllerTypeSection(enabled, composer, changed);
        return y3.l_2.a;
    }
}
