/* Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl20 under its minified name b3.l0_2; the real compat class picks its own impl. */
package b3;

import android.view.Window;

public final class l0_2 extends k1.c_2 {
    public l0_2(Window window, androidx.lifecycle.c0 keyboard) {
        super(window, keyboard);
    }
}
