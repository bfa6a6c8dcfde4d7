/*
 * Builds a three-level content lambda for a Bluetooth activity, chosen by the step field. Step 0
 * creates a step 1 instance of this class and hands it to StatusComponents.ThemedContent. Step 1
 * creates a step 2 instance and hands it to v3_2.a. Any other step calls
 * SettingsScreenKt.ConnectionModeScreen with the activity's resume count. Every level is given the
 * same activity, so the innermost level reads the count of the activity passed in at the outermost
 * level.
 */
package app.setup;

import com.lansalia.ui.BluetoothActivity;

import e0.v3_2;

public final class BluetoothScreenContent implements l4.e_2 {
    public final BluetoothActivity activity;
    public final int step;

    public BluetoothScreenContent(BluetoothActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        int step = this.step;
        y3.l_2 unit = y3.l_2.a;
        BluetoothActivity activity = this.activity;
        // Each step draws one nested layer of the screen and hands the next step to it
        switch (step) {
            case 0: {
                h0.p_2 composer = (h0.p_2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The drawing is skipped only when the low two bits of the changed flags equal 2
                // and composer.x() returns true; then composer.L() runs instead. For example, a
                // changed value of 6 gives 6 & 3 = 2, while 5 gives 1 and draws.
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    StatusComponents.ThemedContent(p0.f_2.b(-1744051547, new BluetoothScreenContent(activity, 1), composer), composer, 6);
                }
                return unit;
            }
            case 1: {
                h0.p_2 composer = (h0.p_2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    v3_2.a(androidx.compose.foundation.layout.c_2.b, null, 0L, 0L, 0.0f, 0.0f, p0.f_2.b(841100138, new BluetoothScreenContent(activity, 2), composer), composer, 12582918, 126);
                }
                return unit;
            }
            default: {
                h0.p_2 composer = (h0.p_2) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2) {
                    if (composer.x()) {
                        composer.L();
                        return unit;
                    }
                }
                // The resume count is read each time this branch runs, so every resume refreshes the screen.
                SettingsScreenKt.ConnectionModeScreen(activity.resumeCount.getIntValue(), composer, 0);
                return unit;
            }
        }
    }
}
