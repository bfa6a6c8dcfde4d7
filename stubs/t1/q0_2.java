/* Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt under its minified name t1.q0_2: a is LocalConfiguration, b LocalContext. */
package t1;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class q0_2 {
    public static final app.recompose.p2_2 a = new app.recompose.p2_2(AndroidCompositionLocals_androidKt.getLocalConfiguration());
    public static final app.recompose.p2_2 b = new app.recompose.p2_2(AndroidCompositionLocals_androidKt.getLocalContext());

    private q0_2() {
    }
}
