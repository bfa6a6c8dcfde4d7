/*
 * Stand-in for androidx.compose.material3.SliderKt under its minified name e0.o3_2: b is Slider(value, ...,
 * valueRange, ...). R8 dropped steps and the default mask: the callers leave modifier, enabled, steps, colors and
 * interactionSource at their defaults.
 */
package e0;

public final class o3_2 {
    private o3_2() {
    }

    public static void b(float value, kotlin.jvm.functions.Function1 onValueChange, Object modifier, boolean enabled,
            kotlin.ranges.ClosedFloatingPointRange valueRange, kotlin.jvm.functions.Function0 onValueChangeFinished,
            Object colors, Object interactionSource, h0.p_2 c, int changed) {
        androidx.compose.material3.SliderKt.Slider(value, onValueChange, d4_2.modifier(modifier), enabled, valueRange,
                0, onValueChangeFinished, null, null, c.real, changed, 428);
    }
}
