/*
 * Supplies CheckRow-scoped row content in two variants chosen by mode. Mode 0 offers a button
 * labelled allowNearbyDevicesLabel, and any other mode a button labelled allowNotificationsLabel.
 * Each variant wraps the shared launcher in a BluetoothRequestAction, keeps it through G()/Z() on
 * the composer, and rebuilds it only when h() reports a changed launcher or G() returns the
 * h0.l_2.a marker. Neither button is emitted while isLegacy is true.
 */
package app.setup;

import android.os.Build;

import androidx.activity.compose.ManagedActivityResultLauncher;

import e0.e2_2;

import kotlin.jvm.internal.Intrinsics;

public final class BluetoothPermissionRow implements l4.f_2 {
    /**
     * Selects the branch in c(): 0 gives the nearby-devices button, and any other value gives the
     * notifications button.
     */
    public final int mode;
    public final boolean isLegacy;
    public final ManagedActivityResultLauncher launcher;

    public BluetoothPermissionRow(boolean isLegacy, ManagedActivityResultLauncher launcher, int mode) {
        this.mode = mode;
        this.isLegacy = isLegacy;
        this.launcher = launcher;
    }

    @Override
    public final Object c(Object row, Object composer, Object composerFlags) {
        r.a1_2 scope;
        h0.p_2 composerObj;
        int flags;
        switch (this.mode) {
            case 0: {
                scope = (r.a1_2) row;
                composerObj = (h0.p_2) composer;
                flags = (Integer) composerFlags;
                Intrinsics.checkNotNullParameter(scope, "$this$CheckRow");
                // Flags are masked with 0x11, so x() is consulted only when bit 0x10 is set and
                // bit 0x01 is clear. For example, 16 qualifies but 17 or 0 do not. When x() then
                // returns true, the body is skipped and L() is called.
                if ((flags & 0x11) != 16 || !composerObj.x()) {
                    boolean legacy = this.isLegacy;
                    // The nearby-devices button needs both a non-legacy row and Android 12
                    // (VERSION_CODES.S) or later. Otherwise the else branch opens a group with a
                    // different key and emits nothing.
                    if (!legacy && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        composerObj.Q(1724250508);
                        ManagedActivityResultLauncher reqLauncher = this.launcher;
                        boolean invalidate = composerObj.h(reqLauncher);
                        Object context = composerObj.G();
                        if (invalidate || context == h0.l_2.a) {
                            // The int 1 selects which request BluetoothRequestAction makes, while
                            // the notifications branch passes 3.
                            context = new BluetoothRequestAction(reqLauncher, 1);
                            composerObj.Z(context);
                        }
                        l4.a_2 callback = (l4.a_2) context;
                        e2_2.d(callback, null, false, null, null, null, null, SettingsScreenKt.allowNearbyDevicesLabel, composerObj, 805306368, 510);
                    } else {
                        composerObj.Q(1906795415);
                    }
                    // Closes the group opened by whichever Q() ran, so each branch must keep
                    // exactly one Q() before this point.
                    composerObj.p(false);
                } else {
                    composerObj.L();
                }
                return y3.l_2.a;
            }
            default: {
                scope = (r.a1_2) row;
                composerObj = (h0.p_2) composer;
                flags = (Integer) composerFlags;
                Intrinsics.checkNotNullParameter(scope, "$this$CheckRow");
                if ((flags & 0x11) != 16 || !composerObj.x()) {
                    boolean legacy = this.isLegacy;
                    // Unlike mode 0, there is no SDK level check here: the notifications button is
                    // emitted whenever isLegacy is false.
                    if (!legacy) {
                        composerObj.Q(-715966441);
                        ManagedActivityResultLauncher reqLauncher = this.launcher;
                        boolean invalidate = composerObj.h(reqLauncher);
                        Object context = composerObj.G();
                        if (invalidate || context == h0.l_2.a) {
                            context = new BluetoothRequestAction(reqLauncher, 3);
                            composerObj.Z(context);
                        }
                        l4.a_2 callback = (l4.a_2) context;
                        e2_2.d(callback, null, false, null, null, null, null, SettingsScreenKt.allowNotificationsLabel, composerObj, 805306368, 510);
                    } else {
                        composerObj.Q(-727273680);
                    }
                    composerObj.p(false);
                } else {
                    composerObj.L();
                }
                return y3.l_2.a;
            }
        }
    }
}
