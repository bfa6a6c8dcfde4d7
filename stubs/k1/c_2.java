/*
 * Stand-in for an R8-merged facade under its minified name k1.c_2. Its instance members are those of the
 * WindowInsetsControllerCompat.Impl part: G() is hide(systemBars()), Z() is
 * setSystemBarsBehavior(BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE), on the real WindowInsetsControllerCompat.
 * Its Compose statics: R is rememberLauncherForActivityResult, D(n) n.sp (TextUnit as its JVM long).
 */
package k1;

import android.view.Window;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class c_2 {
    private final WindowInsetsControllerCompat controller;

    protected c_2(Window window, androidx.lifecycle.c0 keyboard) {
        this.controller = new WindowInsetsControllerCompat(window, keyboard.view);
    }

    /** hide(systemBars()) */
    public final void G() {
        controller.hide(WindowInsetsCompat.Type.systemBars());
    }

    /** setSystemBarsBehavior(BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE) */
    public final void Z() {
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    @SuppressWarnings("unchecked")
    public static c.h_2 R(androidx.activity.result.contract.ActivityResultContract contract, l4.c_2 onResult, h0.p_2 c, int changed) {
        return ActivityResultBridge.rememberLauncher(contract, onResult, c.real, changed);
    }

    public static long D(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
