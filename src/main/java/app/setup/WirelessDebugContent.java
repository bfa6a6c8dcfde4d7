/*
 * Draws an instruction text and then calls e2_2.b. Its first argument is a remembered StartupTask
 * of kind 0, built from the scope, the context, the busy and result states and the retry value.
 * Its third argument is the negation of SettingsScreenKt.isBusy(busyState), and startHelperLabel
 * is passed as well. The third argument is worked out again on every pass, while the task is
 * reused across passes.
 */
package app.setup;

import android.content.Context;

import e0.d4_2;
import e0.e2_2;
import e0.i4_2;
import e0.j4_2;

import kotlinx.coroutines.CoroutineScope;

public final class WirelessDebugContent implements l4.e_2 {
    public final CoroutineScope coroutineScope;
    public final Context context;
    public final h0.z0_2 busyState;
    public final h0.z0_2 resultState;
    public final h0.d1_2 retry;

    public WirelessDebugContent(CoroutineScope coroutineScope, Context context, h0.z0_2 busyState, h0.z0_2 resultState, h0.d1_2 retry) {
        this.coroutineScope = coroutineScope;
        this.context = context;
        this.busyState = busyState;
        this.resultState = resultState;
        this.retry = retry;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        h0.p_2 composer = (h0.p_2) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            d4_2.b("Wireless debugging needs Android 11. Connect the phone to a computer once, run “adb tcpip 5555”, then tap Start and accept the USB debugging prompt.", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((i4_2) composer.k(j4_2.a)).k, composer, 0, 0, 65534);
            // The StartupTask is rebuilt only when coroutineScope or context changes, or when nothing
            // is stored yet. A change to busyState, resultState or retry alone keeps the old
            // task.
            boolean changed = composer.h(this.coroutineScope) | composer.h(this.context);
            Object rememberedValue = composer.G();
            if (changed || rememberedValue == h0.l_2.a) {
                StartupTask startupTask = new StartupTask(0, this.coroutineScope, this.context, this.busyState, this.resultState, this.retry);
                composer.Z(startupTask);
                rememberedValue = startupTask;
            }
            e2_2.b((l4.a_2) rememberedValue, androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, 48), !SettingsScreenKt.isBusy(this.busyState), null, null, null, null, null, SettingsScreenKt.startHelperLabel, composer, 805306416, 504);
        }
        return y3.l_2.a;
    }
}
