/*
 * Carries an activity, a label and a float fixed at construction. Each f call casts the composer
 * argument to h0.p_2 and requires the flags argument to be an Integer but ignores its value. It
 * then passes label, value, the composer and h0.d_2.R(7) to TesterActivity.TriggerIndicator.
 */
package app.setup;

import com.lansalia.ui.TesterActivity;

public final class LabelledValueContent implements l4.e_2 {
    public final TesterActivity activity;
    public final String label;
    public final float value;

    public LabelledValueContent(TesterActivity activity, String label, float value, int unused) {
        this.activity = activity;
        this.label = label;
        this.value = value;
    }

    @Override
    public final Object f(Object composerValue, Object flagsValue) {
        h0.p_2 composer = (h0.p_2) composerValue;
        ((Integer) flagsValue).getClass();
        int[] values = TesterActivity.CONTROLLER_SOURCES;
        int flags = h0.d_2.R(7);
        activity.TriggerIndicator(label, value, composer, flags);
        return y3.l_2.a;
    }
}
