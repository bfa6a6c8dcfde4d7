package app.setup;

import android.content.Context;

import app.recompose.o2_2;

import overlay.ProfileStore;

import shizuku.ShizukuStatus;

import kotlinx.coroutines.CoroutineScope;

/*
 * Ways to start the helper yourself: the root row (only on a rooted device) and
 * the Shizuku row.
 */
public final class HelperOptionsContent implements l4.e_2 {

    public final boolean rooted;
    public final o2_2 helperRunning;
    public final CoroutineScope coroutineScope;
    public final Context context;
    public final h0.z0_2 busy;
    public final h0.z0_2 result;
    public final h0.d1_2 retry;
    public final o2_2 shizukuState;

    public HelperOptionsContent(boolean rooted, o2_2 helperRunning, CoroutineScope coroutineScope,
            Context context, h0.z0_2 busy, h0.z0_2 result,
            h0.d1_2 retry, o2_2 shizukuState) {
        this.rooted = rooted;
        this.helperRunning = helperRunning;
        this.coroutineScope = coroutineScope;
        this.context = context;
        this.busy = busy;
        this.result = result;
        this.retry = retry;
        this.shizukuState = shizukuState;
    }

    @Override
    public final Object f(Object p, Object p2_int) {
        h0.p_2 composer = (h0.p_2) p;

        if ((((Integer) p2_int).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            boolean rooted = this.rooted;
            // Both branches call Q with their own number and close at the p(false) below. The root
            // row exists only on a rooted device.
            if (rooted) {
                composer.Q(788793086);

                // The root row is marked done only when the helper runs and the helper mode equals
                // "root". A null mode would throw here.
                boolean enabled = (Boolean) this.helperRunning.getValue()
                        && ProfileStore.getHelperMode().equals("root");

                p0.a_2 enabled2 = p0.f_2.b(312868977, new CompatItemContent(0, this.coroutineScope, this.context, this.busy, this.result, this.retry), composer);
                StatusComponents.StatusRow(enabled,
                        "Root",
                        "Start the helper with root (Magisk/KernelSU).",
                        false,
                        enabled2,
                        composer,
                        25008,
                        8);
            } else {
                composer.Q(776824823);
            }

            composer.p(false);

            o2_2 shizukuState = this.shizukuState;
            boolean shizukuReady;
            // Shizuku counts as done only in READY.
            if ((ShizukuStatus) shizukuState.getValue() == ShizukuStatus.READY) {
                shizukuReady = true;
            } else {
                shizukuReady = false;
            }

            // NO_PERMISSION and READY have their own text, and every other status keeps the default.
            ShizukuStatus phase = (ShizukuStatus) shizukuState.getValue();
            String stickyDmg = "Optional. Not needed with the built-in activation.";
            if (phase == ShizukuStatus.NO_PERMISSION) { stickyDmg = "Running \u2014 allow LansaLia to use it."; } if (phase == ShizukuStatus.READY) { stickyDmg = "Detected and allowed \u2014 used if the built-in helper is off."; }
            StatusComponents.StatusRow(shizukuReady,
                    "Shizuku",
                    stickyDmg,
                    true,
                    p0.f_2.b(700747414, new ButtonContent(shizukuState, 0), composer),
                    composer,
                    27696,
                    0);
        }

        return y3.l_2.a;
    }
}
