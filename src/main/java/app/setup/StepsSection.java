/*
 * Adds the Steps card, with a subtitle, to a lazy list. Its body is a SetupStepsContent that
 * receives all twelve fields in declaration order. The section itself reads none of these fields;
 * they are captured at construction and passed through unchanged whenever the card body is built.
 */
package app.setup;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;

import com.lansalia.R;

import app.recompose.o2_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class StepsSection implements l4.f_2 {
    public final boolean developerEnabled;
    /**
     * Unlike the other flags, wirelessEnabled is a boxed Boolean, so it can hold null; it is
     * passed on here without being unboxed.
     */
    public final Boolean wirelessEnabled;
    public final boolean wifiConnected;
    public final boolean adbPaired;
    public final Context context;
    public final boolean secureSettingsGranted;
    public final h0.d1_2 retry;
    public final ManagedActivityResultLauncher launcher;
    public final CoroutineScope coroutineScope;
    public final h0.z0_2 busy;
    public final h0.z0_2 result;
    public final o2_2 helperRunning;

    public StepsSection(boolean developerEnabled, Boolean wirelessEnabled, boolean wifiConnected, boolean adbPaired, Context context, boolean secureSettingsGranted, h0.d1_2 retry, ManagedActivityResultLauncher launcher, CoroutineScope coroutineScope, h0.z0_2 busy, h0.z0_2 result, o2_2 helperRunning) {
        this.developerEnabled = developerEnabled;
        this.wirelessEnabled = wirelessEnabled;
        this.wifiConnected = wifiConnected;
        this.adbPaired = adbPaired;
        this.context = context;
        this.secureSettingsGranted = secureSettingsGranted;
        this.retry = retry;
        this.launcher = launcher;
        this.coroutineScope = coroutineScope;
        this.busy = busy;
        this.result = result;
        this.helperRunning = helperRunning;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        s.c_2 lazyItemScope = (s.c_2) scopeArg;
        h0.p_2 composer = (h0.p_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Skipping needs both conditions: the changed flags masked by 17 must equal 16, and
        // composer.x() must return true. Otherwise a new SetupStepsContent is built on this pass.
        if ((intValue & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            // The 3462 flag value matches the on-screen controller card, which also passes a
            // subtitle. The cards without a subtitle pass 3078 instead.
            StatusComponents.StatusCard("Steps", R.drawable.ic_circle_check, "Do these once. After a reboot LansaLia handles it.", p0.f_2.b(-1900378136, new SetupStepsContent(this.developerEnabled, this.wirelessEnabled, this.wifiConnected, this.adbPaired, this.context, this.secureSettingsGranted, this.retry, this.launcher, this.coroutineScope, this.busy, this.result, this.helperRunning), composer), composer, 3462, 0);
        }
        return y3.l_2.a;
    }
}
