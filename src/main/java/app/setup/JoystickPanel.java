/*
 * Adapts a two-argument call into TesterActivity.StickIndicator, forwarding the label and stick
 * offsets fixed at construction together with the composer.
 */
package app.setup;

import com.lansalia.ui.TesterActivity;

public final class JoystickPanel implements l4.e_2 {
    public final TesterActivity activity;
    public final String label;
    public final float offsetX;
    public final float offsetY;

    public JoystickPanel(TesterActivity activity, String label, float offsetX, float offsetY, int i) {
        this.activity = activity;
        this.label = label;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object f(Object composerValue, Object flagsValue) {
        h0.p_2 composer = (h0.p_2) composerValue;
        ((Integer) flagsValue).getClass();
        int[] ids = TesterActivity.KEY_CODES;
        // flagsValue is only cast and unboxed above and its value is not used; the flags passed on
        // come from h0.d_2.R(7) instead.
        int mask = h0.d_2.R(7);

        activity.StickIndicator(label, offsetX, offsetY, composer, mask);
        return y3.l_2.a;
    }
}
