package callbacks;

import android.content.Context;

import app.setup.SettingsScreenKt;
import gamepad.util.GamepadUtilsKt;

/**
 * Function1 group. Kind 3: result of the notification-permission request on the Activation
 * screen; once granted, pairing goes on as it does when the permission is already there (the
 * pairing notification, then the developer settings). Kind 6: a slider's onValueChange, which
 * writes the float state.
 */
public final class CallbackLambda implements l4.c_2 {
    public final int kind;
    public final Object target;

    public CallbackLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object h(Object value) {
        if (kind == 6) {
            ((h0.c1_2) target).real.setFloatValue((Float) value);
        } else if ((Boolean) value) {
            Context context = (Context) target;
            GamepadUtilsKt.startPairingService(context);
            SettingsScreenKt.openDeveloperSettings(context);
        }
        return y3.l_2.a;
    }
}
