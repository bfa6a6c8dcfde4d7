/*
 * UI content for ActivationActivity, where kind selects one of three nested stages that share this
 * class. Kind 0 wraps kind 1 in StatusComponents.ThemedContent, and kind 1 wraps kind 2 in v3_2.a
 * with layout c_2.b. Kind 2 shows ConnectionSetupScreen with the activity's resumeCount.g() value,
 * and every stage returns y3.l_2.a.
 */
package app.setup;

import com.lansalia.ui.ActivationActivity;

import e0.v3_2;

import app.recompose.p_2;

import l4.e_2;

import y3.l_2;

public final class ActivationContentLambda implements e_2 {
    public final int kind;
    public final ActivationActivity activity;

    public ActivationContentLambda(ActivationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        int kind = this.kind;
        l_2 unit = l_2.a;
        ActivationActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    p_2 composer = (p_2) composerObj;
                    int intValue = (Integer) changedObj;
                    int initialValue = ActivationActivity.initialValue;
                    // When the low two bits of changed equal 2 and composer.x() is true,
                    // composer.L() runs and this stage emits nothing new.
                    if ((intValue & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // The child stage gets the same activity and passes through p0.f_2.b with
                        // a fixed key, so each stage nests the next.
                        StatusComponents.ThemedContent(p0.f_2.b(-291504033, new ActivationContentLambda(activity, 1), composer), composer, 6);
                    }
                    return unit;
                }
            case 1:
                {
                    p_2 composer = (p_2) composerObj;
                    int intValue = (Integer) changedObj;
                    int initialValue = ActivationActivity.initialValue;
                    if ((intValue & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        v3_2.a(androidx.compose.foundation.layout.c_2.b, null, 0L, 0L, 0.0F, 0.0F,
                                p0.f_2.b(1548168164, new ActivationContentLambda(activity, 2), composer), composer, 12582918, 126);
                    }
                    return unit;
                }
            default:
                {
                    p_2 composer = (p_2) composerObj;
                    // Kind 2 tests the same bits but checks composer.x() only inside that branch;
                    // if it does not return early, it falls through to the screen.
                    if ((((Integer) changedObj).intValue() & 3) == 2) {
                        int initialValue = ActivationActivity.initialValue;
                        if (composer.x()) {
                            composer.L();
                            return unit;
                        }
                    }
                    SettingsScreenKt.ConnectionSetupScreen(activity.resumeCount.g(), composer, 0);
                    return unit;
                }
        }
    }
}
