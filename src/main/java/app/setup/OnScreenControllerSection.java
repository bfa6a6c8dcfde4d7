/*
 * Supplies one lazy-list item: a status card whose body is a SetupScreen built from the section's
 * ten fields. Each o2_2 holder is unwrapped through its real field and cast to
 * androidx.compose.runtime.State before SetupScreen receives it. The composable helper then adapts
 * SetupScreen to the two-argument function that the card content expects.
 */
package app.setup;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;

import com.lansalia.R;

import app.recompose.o2_2;

import kotlin.jvm.internal.Intrinsics;

public final class OnScreenControllerSection implements l4.f_2 {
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

    public OnScreenControllerSection(int refreshKey, boolean canDrawOverlays, boolean notificationsEnabled, boolean batteryUnrestricted, o2_2 helperState, o2_2 padStatus, o2_2 activationState, o2_2 shizukuState, Context context, ManagedActivityResultLauncher notificationLauncher) {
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
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        s.c_2 lazyItemScope = (s.c_2) scopeArg;
        h0.p_2 composer = (h0.p_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Mask 17 keeps bits 0 and 4 of the changed flags. The card is skipped through
        // composer.L() only when these read 16 (bit 4 set, bit 0 clear) and composer.x() returns
        // true. For example, 16 gives 16 & 17 = 16 and may skip, while 17 gives 17 and builds the
        // card.
        if ((intValue & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            StatusComponents.StatusCard("On-screen controller", R.drawable.ic_gamepad, "Touch controls that this phone sees as a real Xbox controller", p0.f_2.b(-1112989332, composable(new SetupScreen(this.refreshKey, this.canDrawOverlays, this.notificationsEnabled, this.batteryUnrestricted, (androidx.compose.runtime.State) this.helperState.real, (androidx.compose.runtime.State) this.padStatus.real, (androidx.compose.runtime.State) this.activationState.real, (androidx.compose.runtime.State) this.shizukuState.real, this.context, this.notificationLauncher)), composer), composer, 3462, 0);
        }
        return y3.l_2.a;
    }

    /**
     * A composable compiled from Kotlin takes the real Composer, not its stand-in. It is called by its own invoke:
     * the Compose compiler writes no Function2 bridge into a class whose supertype is a composable function type.
     */
    static kotlin.jvm.functions.Function2<Object, Object, Object> composable(SetupScreen content) {
        // The returned lambda casts its first argument to h0.p_2, passes that object's real field
        // and the changed value, cast to Integer, to content.invoke, and returns
        // kotlin.Unit.INSTANCE.
        return (composer, changed) -> {
            content.invoke(((h0.p_2) composer).real, (Integer) changed);
            return kotlin.Unit.INSTANCE;
        };
    }
}
