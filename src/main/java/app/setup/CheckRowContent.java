package app.setup;

import android.content.Context;

import e0.e2_2;

import app.recompose.o2_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * An action button inside a CheckRow. It is enabled only while pairingDone is true and
 * busy holds false.
 */
public final class CheckRowContent implements l4.f_2 {
    public final CoroutineScope coroutineScope;
    public final Context context;
    public final boolean pairingDone;
    public final h0.z0_2 busy;
    public final h0.z0_2 result;
    public final h0.d1_2 retry;
    public final o2_2 helperRunning;

    public CheckRowContent(CoroutineScope coroutineScope, Context context, boolean pairingDone, h0.z0_2 busy, h0.z0_2 result, h0.d1_2 retry, o2_2 helperRunning) {
        this.coroutineScope = coroutineScope;
        this.context = context;
        this.pairingDone = pairingDone;
        this.busy = busy;
        this.result = result;
        this.retry = retry;
        this.helperRunning = helperRunning;
    }

    @Override
    public final Object c(Object scope, Object composerArg, Object changedArg) {
        Object remembered;
        r.a1_2 checkRowScope = (r.a1_2) scope;
        h0.p_2 composer = (h0.p_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        Intrinsics.checkNotNullParameter(checkRowScope, "$this$CheckRow");
        if ((intValue & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            StartupTask val;
            CoroutineScope coroutineScope = this.coroutineScope;
            // Only coroutineScope and context are change keys. If busy, result or retry
            // change by themselves, the previously remembered StartupTask keeps being used.
            boolean scopeChanged = composer.h(coroutineScope);
            Context context = this.context;
            boolean changed = scopeChanged | composer.h(context);
            remembered = composer.G();
            h0.z0_2 busy = this.busy;
            // Recreate the click handler only when its inputs changed or nothing is remembered yet.
            if (changed || remembered == h0.l_2.a) {
                val = new StartupTask(1, coroutineScope, context, busy, this.result, retry);
                composer.Z(val);
                remembered = val;
            }
            e2_2.b((l4.a_2) remembered, null, pairingDone && !SettingsScreenKt.isBusy(busy), null, null, null, null, null, p0.f_2.b(-644834148, new ButtonContent(helperRunning, 1), composer), composer, 805306368, 506);
        }
        return y3.l_2.a;
    }
}
