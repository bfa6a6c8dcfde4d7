/*
 * Stand-in for an R8-merged static holder under its minified name z3.v_2, with the members the app calls:
 * i is kotlin.ranges.RangesKt.coerceIn(float, float, float); c(x, y) is Compose's Offset(x, y) as its JVM long.
 */
package z3;

import kotlin.ranges.RangesKt;

public final class v_2 {
    private v_2() {
    }

    /** Offset(x, y) */
    public static long c(float x, float y) {
        return a1.GraphicsBridge.offset(x, y);
    }

    /** RangesKt.coerceIn */
    public static float i(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
