/*
 * Holds the arguments for one slider row and passes them unchanged, in declaration order, to
 * SettingsScreenKt.SliderRow each time f runs.
 */
package app.setup;

import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Delegates to SliderRow. changedArg is ignored, and the changed value always comes from
 * 24583. The trailing constructor int is unused.
 */
public final class HeaderLabel implements l4.e_2 {
    public final String label;
    public final float value;
    /**
     * value and valueText are passed separately, so the shown text is whatever the caller
     * formatted; nothing here derives it from value or checks it against range.
     */
    public final ClosedFloatingPointRange<Float> range;
    public final String valueText;
    public final l4.c_2 onChange;

    public HeaderLabel(String label, float value, ClosedFloatingPointRange<Float> range, String valueText, l4.c_2 onChange, int i) {
        this.label = label;
        this.value = value;
        this.range = range;
        this.valueText = valueText;
        this.onChange = onChange;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        h0.p_2 composer = (h0.p_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        int computeChanged = h0.d_2.R(24583);
        SettingsScreenKt.SliderRow(this.label, this.value, this.range, this.valueText, this.onChange, composer, computeChanged);
        return y3.l_2.a;
    }
}
