/*
 * Forwards its title, subtitle, enabled callback and onClick callback to
 * SettingsScreenKt.ProfileNameDialog. The changed value it passes is computed by h0.d_2.R(385),
 * not taken from changedArg.
 */
package app.setup;

public final class ConnectionActionContent implements l4.e_2 {
    public final String title;
    public final String subtitle;
    public final l4.a_2 enabled;
    public final l4.c_2 onClick;

    /**
     * The trailing int parameter is accepted but not stored.
     */
    public ConnectionActionContent(String title, String subtitle, l4.a_2 enabled, l4.c_2 onClick, int i) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        h0.p_2 composer = (h0.p_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        int computeChanged = h0.d_2.R(385);
        SettingsScreenKt.ProfileNameDialog(this.title, this.subtitle, this.enabled, this.onClick, composer, computeChanged);
        return y3.l_2.a;
    }
}
