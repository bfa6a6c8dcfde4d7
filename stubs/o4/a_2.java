/* Stand-in for an R8-merged static holder under its minified name o4.a_2: M is MathKt.roundToInt, N is WindowCompat.setDecorFitsSystemWindows. */
package o4;

import android.view.Window;

import androidx.core.view.WindowCompat;

import kotlin.math.MathKt;

public final class a_2 {
    private a_2() {
    }

    /** MathKt.roundToInt */
    public static int M(float value) {
        return MathKt.roundToInt(value);
    }

    /** WindowCompat.setDecorFitsSystemWindows */
    public static void N(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
