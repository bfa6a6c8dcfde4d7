/*
 * Fills a LazyColumn scope with the setup page's items in a fixed order: the intro header, the
 * on-screen controller section, a device list, an item built from refreshKey, the how-it-works
 * card and a bottom spacer. The constructor takes h0.z0_2 state objects and stores them in o2_2
 * fields, and those fields are what the sections receive. Each item made with p0.a_2 carries its
 * own integer key and true.
 */
package app.setup;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;

import app.recompose.o2_2;

import kotlin.jvm.internal.Intrinsics;

public final class SetupListContent implements l4.c_2 {
    public final int refreshKey;
    public final boolean canDrawOverlays;
    public final boolean notificationsEnabled;
    public final boolean batteryUnrestricted;
    public final o2_2 helperState;
    public final o2_2 padStatus;
    public final o2_2 activationState;
    public final o2_2 shizukuState;
    public final Context context;
    public final ManagedActivityResultLauncher notificationLauncher;

    public SetupListContent(int refreshKey, boolean canDrawOverlays, boolean notificationsEnabled, boolean batteryUnrestricted, h0.z0_2 helperState, h0.z0_2 padStatus, h0.z0_2 activationState, h0.z0_2 shizukuState, Context context, ManagedActivityResultLauncher notificationLauncher) {
        this.refreshKey = refreshKey;
        this.canDrawOverlays = canDrawOverlays;
        this.notificationsEnabled = notificationsEnabled;
        this.batteryUnrestricted = batteryUnrestricted;
        this.helperState = helperState;
        this.padStatus = padStatus;
        this.activationState = activationState;
        this.shizukuState = shizukuState;
        this.context = context;
        this.notificationLauncher = notificationLauncher;
    }

    @Override
    public final Object h(Object scopeArg) {
        s.g_2 lazyListScope = (s.g_2) scopeArg;
        // h fails at once with Kotlin's null-check exception when the scope is null, before any
        // item is added.
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        s.g_2.a(lazyListScope, SettingsScreenKt.introHeader);
        // The section gets every field, in the same order; refreshKey also goes to the profiles card.
        s.g_2.a(lazyListScope, new p0.a_2(2129976163, new OnScreenControllerSection(this.refreshKey, this.canDrawOverlays, this.notificationsEnabled, this.batteryUnrestricted, this.helperState, this.padStatus, this.activationState, this.shizukuState, this.context, this.notificationLauncher), true));
        // DeviceListContent receives only the context, helperState and the fixed kind 2.
        s.g_2.a(lazyListScope, new p0.a_2(1915147010, new DeviceListContent(this.context, this.helperState, 2), true));
        // ItemContentLambda receives only refreshKey. The fields are final, so a new refreshKey
        // value reaches this item only through a new SetupListContent instance.
        s.g_2.a(lazyListScope, new p0.a_2(1700317857, new ItemContentLambda(this.refreshKey), true));
        s.g_2.a(lazyListScope, SettingsScreenKt.howItWorksCard);
        // The spacer is added last, so it follows every other item in the list.
        s.g_2.a(lazyListScope, SettingsScreenKt.bottomSpacer);
        return y3.l_2.a;
    }
}
