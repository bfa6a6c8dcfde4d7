/*
 * Stand-in for an R8-merged facade under its minified name k1.c_2, with the Compose statics the app calls:
 * R is rememberLauncherForActivityResult, D(n) n.sp (TextUnit as its JVM long).
 */
package k1;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

public final class c_2 {
    private c_2() {
    }

    @SuppressWarnings("unchecked")
    public static ManagedActivityResultLauncher<Object, Object> R(ActivityResultContract contract, l4.c_2 onResult, h0.p_2 c, int changed) {
        return ActivityResultBridge.rememberLauncher(contract, onResult, c.real, changed);
    }

    public static long D(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
