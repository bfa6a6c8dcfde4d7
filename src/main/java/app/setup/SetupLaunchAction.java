/*
 * Starts pairing work on each a() call. It first sets runningState to true and clears errorState
 * to null. Only then does it build a PairingCoroutine from the context, the code, running, attempt
 * and error holders, and the scope, and hand it to v4.v_2.o with that same CoroutineScope. Because
 * both writes happen before the call, the coroutine is created only after the running flag is set
 * and any earlier error is gone.
 */
package app.setup;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

public final class SetupLaunchAction implements l4.a_2 {
    public final CoroutineScope coroutineScope;
    public final h0.z0_2 runningState;
    public final h0.z0_2 errorState;
    public final Context context;
    public final h0.z0_2 codeState;
    /**
     * An h0.d1_2, a different holder type from the three h0.z0_2 states. This class never reads or
     * writes it and only passes it on to PairingCoroutine.
     */
    public final h0.d1_2 attemptCounter;

    public SetupLaunchAction(CoroutineScope coroutineScope, h0.z0_2 runningState, h0.z0_2 errorState, Context context, h0.z0_2 codeState, h0.d1_2 attemptCounter) {
        this.coroutineScope = coroutineScope;
        this.runningState = runningState;
        this.errorState = errorState;
        this.context = context;
        this.codeState = codeState;
        this.attemptCounter = attemptCounter;
    }

    @Override
    public final Object a() {
        Boolean trueValue = Boolean.TRUE;
        h0.z0_2 running = this.runningState;
        running.setValue(trueValue);
        h0.z0_2 error = this.errorState;
        error.setValue(null);
        Context ctx = this.context;
        h0.z0_2 code = this.codeState;
        h0.d1_2 attempts = this.attemptCounter;
        CoroutineScope scope = this.coroutineScope;
        v4.v_2.o(scope, null, new PairingCoroutine(ctx, code, running, attempts, error, scope, null), 3);
        return y3.l_2.a;
    }
}
