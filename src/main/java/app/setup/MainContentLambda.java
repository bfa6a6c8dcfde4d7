/*
 * Builds the main activity's content as three nested composable layers that share one activity.
 * Kind 0 wraps kind 1 in StatusComponents.ThemedContent. Kind 1 wraps kind 2 through v3_2.a with
 * androidx.compose.foundation.layout.c_2.b. Kind 2 draws PermissionsSection. Each layer creates
 * the next one as a new MainContentLambda, passed through p0.f_2.b with its own fixed integer key.
 */
package app.setup;

import com.lansalia.ui.MainActivity;

import e0.v3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

    public final class MainContentLambda implements Function2 {
        public final int kind;
        public final MainActivity activity;

        public MainContentLambda(MainActivity activity, int kind) {
            this.kind = kind;
            this.activity = activity;
        }

        @Override
        public final Object invoke(Object var1, Object var2) {
            int kind = this.kind;
            Unit unit = Unit.INSTANCE;
            MainActivity activity = this.activity;
            switch (kind) {
                case 0: {
                    h0.p_2 composer = (h0.p_2) var1;
                    int changed = (Integer) var2;
                    // Reading a static field makes sure MainActivity is initialized.
                    int initialValue = MainActivity.initialValue;
                    // Changed values 2 or 6 have low bits equal to 2, so when composer.x() also
                    // returns true, composer.L() runs and no child layer is built. Changed values
                    // 0 or 1 always draw.
                    if ((changed & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        StatusComponents.ThemedContent(p0.f_2.b(-145069031, new MainContentLambda(activity, 1), composer), composer, 6);
                    }
                    return unit;
                }
                case 1: {
                    h0.p_2 composer = (h0.p_2) var1;
                    int changed = (Integer) var2;
                    int initialValue = MainActivity.initialValue;
                    if ((changed & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        v3_2.a(androidx.compose.foundation.layout.c_2.b, null, 0L, 0L, 0.0F, 0.0F,
                                p0.f_2.b(-269813986, new MainContentLambda(activity, 2), composer), composer, 12582918, 126);
                    }
                    return unit;
                }
                default: {
                    h0.p_2 composer = (h0.p_2) var1;
                    // In this layer, the initialValue read happens only inside the skip check,
                    // before composer.x() is called.
                    if ((((Integer) var2).intValue() & 3) == 2) {
                        int initialValue = MainActivity.initialValue;
                        if (composer.x()) {
                            composer.L();
                            return unit;
                        }
                    }
                    // The section receives the value of activity.resumeCount.g() read during this
                    // pass, and changed is fixed at 0.
                    SettingsScreenKt.PermissionsSection(activity.resumeCount.g(), composer, 0);
                    return unit;
                }
            }
        }
    }
