/*
 * Stores a float fixed at construction and returns it clamped into 0 to 1 as a boxed Float on each
 * a() call: 1.4 gives 1.0, -0.2 gives 0.0.
 */
package app.setup;

import com.lansalia.ui.TesterActivity;

public final class ClampedFraction implements l4.a_2 {
    public final float fraction;

    public ClampedFraction(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public final Object a() {
        int[] values = TesterActivity.CONTROLLER_SOURCES;
        return kotlin.ranges.RangesKt.coerceIn(fraction, 0.0F, 1.0F);
    }
}
