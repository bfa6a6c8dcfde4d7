/*
 * Fills a lazy column with the setup screen's sections in a fixed order. The order is the
 * activation intro, a helper status item, then either the wireless steps section or a
 * compatibility item, then the other-ways section, and finally the options section. The fields are
 * captured once at construction and passed to the section objects. Those objects receive the same
 * busy, result and retry holders and the same coroutine scope.
 */
package app.setup;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;

import app.recompose.o2_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class LazyListContent implements l4.c_2 {
    public final boolean wirelessSupported;
    public final boolean adbPaired;
    public final boolean secureSettingsGranted;
    public final o2_2 helperRunning;
    public final o2_2 progress;
    public final h0.z0_2 busy;
    public final h0.z0_2 result;
    public final boolean developerEnabled;
    public final Boolean wirelessEnabled;
    public final boolean wifiConnected;
    public final Context appContext;
    public final h0.d1_2 retry;
    public final ManagedActivityResultLauncher launcher;
    public final CoroutineScope coroutineScope;
    public final boolean rooted;
    public final o2_2 shizukuState;

    /**
     * wirelessEnabled is a boxed Boolean that may be null; it is passed to the steps section
     * without a check.
     */
    public LazyListContent(boolean wirelessSupported, boolean adbPaired, boolean secureSettingsGranted, h0.z0_2 helperRunning, h0.z0_2 progress, h0.z0_2 busy, h0.z0_2 result, boolean developerEnabled, Boolean wirelessEnabled, boolean wifiConnected, Context appContext, h0.d1_2 retry, ManagedActivityResultLauncher launcher, CoroutineScope coroutineScope, boolean rooted, h0.z0_2 shizukuState) {
        this.wirelessSupported = wirelessSupported;
        this.adbPaired = adbPaired;
        this.secureSettingsGranted = secureSettingsGranted;
        this.helperRunning = helperRunning;
        this.progress = progress;
        this.busy = busy;
        this.result = result;
        this.developerEnabled = developerEnabled;
        this.wirelessEnabled = wirelessEnabled;
        this.wifiConnected = wifiConnected;
        this.appContext = appContext;
        this.retry = retry;
        this.launcher = launcher;
        this.coroutineScope = coroutineScope;
        this.rooted = rooted;
        this.shizukuState = shizukuState;
    }

    /**
     * Each call adds exactly five items. Every item after the intro is wrapped in a p0.a_2 with
     * its own fixed number and true.
     */
    @Override
    public final Object h(Object scope) {
        boolean adbPaired;
        boolean secureSettingsGranted;
        o2_2 helperRunning;
        h0.z0_2 busy;
        h0.z0_2 result;
        s.g_2 lazyScope = (s.g_2) scope;
        Intrinsics.checkNotNullParameter(lazyScope, "$this$LazyColumn");
        // The intro is added as given, with no wrapper.
        s.g_2.a(lazyScope, SettingsScreenKt.activationIntro);
        adbPaired = this.adbPaired;
        secureSettingsGranted = this.secureSettingsGranted;
        helperRunning = this.helperRunning;
        busy = this.busy;
        result = this.result;
        // progress is read only by this status item; no later section receives it.
        HelperStatusItem statusItem = new HelperStatusItem(adbPaired, secureSettingsGranted, helperRunning, this.progress, busy, result);
        s.g_2.a(lazyScope, new p0.a_2(452747779, statusItem, true));
        boolean wirelessSupported = this.wirelessSupported;
        Context appContext = this.appContext;
        h0.d1_2 retry = this.retry;
        CoroutineScope coroutineScope = this.coroutineScope;
        // Exactly one of the two middle items is added. Only the steps section receives
        // developerEnabled, wirelessEnabled, wifiConnected and launcher.
        if (wirelessSupported) {
            // The argument order differs from the field order: adbPaired and secureSettingsGranted
            // come after the developer, wireless and Wi-Fi values.
            StepsSection stepsSection = new StepsSection(developerEnabled, wirelessEnabled, wifiConnected, adbPaired, appContext, secureSettingsGranted, retry, launcher, coroutineScope, busy, result, helperRunning);
            s.g_2.a(lazyScope, new p0.a_2(1837408351, stepsSection, true));
        } else {
            h0.z0_2 busyTemp;
            h0.d1_2 retryTemp;
            Context context;
            CoroutineScope coroutineScopeTemp;
            // The assignments back from the temporaries leave the locals unchanged. Both branches
            // therefore hand the same coroutineScope, context, busy state and retry counter to the later
            // sections.
            CompatItemContent compatItemContent = new CompatItemContent(1, coroutineScopeTemp = coroutineScope, context = appContext, busyTemp = busy, result, retryTemp = retry);
            appContext = context;
            retry = retryTemp;
            coroutineScope = coroutineScopeTemp;
            busy = busyTemp;
            s.g_2.a(lazyScope, new p0.a_2(-518729418, compatItemContent, true));
        }
        // rooted and shizukuState are used only by this section.
        OtherWaysSection otherWaysSection = new OtherWaysSection(rooted, helperRunning, coroutineScope, appContext, busy, result, retry, shizukuState);
        s.g_2.a(lazyScope, new p0.a_2(1532289826, otherWaysSection, true));
        // The options section, added last, receives only the scope, helperRunning and retry.
        OptionsSection optionsSection = new OptionsSection(coroutineScope, helperRunning, retry);
        s.g_2.a(lazyScope, new p0.a_2(-1683135423, optionsSection, true));
        return y3.l_2.a;
    }
}
