/*
 * Handles the one-argument callback h. It first increases retryCounter by one, then returns early
 * unless the HelperState held by overlayState reports running. Otherwise it calls startPadService
 * with the stored context and the "com.lansalia.BT_START" action.
 */
package app.setup;

import android.content.Context;

import com.lansalia.service.PadService;

import app.recompose.o2_2;


import gamepad.util.GamepadUtilsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

/* Counts the attempt and restarts Bluetooth in the pad service when the helper is running. */
public final class StartServiceClick implements l4.c_2 {
    public final Context context;
    public final h0.d1_2 retryCounter;
    public final o2_2 overlayState;

    public StartServiceClick(Context context, h0.d1_2 retryCounter, h0.z0_2 overlayState) {
        this.context = context;
        this.retryCounter = retryCounter;
        this.overlayState = overlayState;
    }

    @Override
    public final Object h(Object p) {
        h0.d1_2 d = this.retryCounter;
        // The count rises before the running check, so a call made while the helper is stopped
        // still counts. For example, 2 becomes 3.
        d.h(d.g() + 1);
        if (!((HelperState) this.overlayState.getValue()).running) {
            return y3.l_2.a;
        }
        MutableStateFlow<Object> state = PadService.state;
        GamepadUtilsKt.startPadService(this.context, "com.lansalia.BT_START");
        return y3.l_2.a;
    }
}
