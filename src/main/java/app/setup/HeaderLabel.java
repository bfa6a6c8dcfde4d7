package app.setup;

import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Delegates to AppIntroHeader. changedArg is ignored, and the changed value always comes from
 * 24583. The trailing constructor int is unused.
 */
public final class HeaderLabel implements l4.e_2 {
    public final String text;
    public final float size;
    public final ClosedFloatingPointRange<Float> style;
    public final String subtitle;
    public final l4.c_2 onClick;

    public HeaderLabel(String text, float size, ClosedFloatingPointRange<Float> style, String subtitle, l4.c_2 onClick, int i) {
        this.text = text;
        this.size = size;
        this.style = style;
        this.subtitle = subtitle;
        this.onClick = onClick;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        h0.p_2 composer = (h0.p_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        int computeChanged = h0.d_2.R(24583);
        SettingsScreenKt.SliderRow(this.text, this.size, this.style, this.subtitle, this.onClick, composer, computeChanged);
        return y3.l_2.a;
    }
}
