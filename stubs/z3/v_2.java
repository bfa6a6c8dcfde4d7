/*
 * Stand-in for an R8-merged static holder under its minified name z3.v_2; this is its stdlib member:
 * i is kotlin.ranges.RangesKt.coerceIn(float, float, float). (n(), the app's default control layout, waits on
 * gamepad.util.GamepadUtilsKt compiling; c is Compose's Offset.)
 */
package z3;

import kotlin.ranges.RangesKt;

public final class v_2 {
    private v_2() {
    }

    /** RangesKt.coerceIn */
    public static float i(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
