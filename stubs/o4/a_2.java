/* Stand-in for an R8-merged static holder under its minified name o4.a_2: M is MathKt.roundToInt. */
package o4;

import kotlin.math.MathKt;

public final class a_2 {
    private a_2() {
    }

    /** MathKt.roundToInt */
    public static int M(float value) {
        return MathKt.roundToInt(value);
    }
}
