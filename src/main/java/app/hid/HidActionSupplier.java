package app.hid;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHidDevice;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.RemoteException;


import com.lansalia.uhid.UhidService;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import gamepad.util.GamepadUtilsKt;
import overlay.Profile;
import overlay.ProfileStore;
import pad.PadEncoder;
import pad.PadStyle;
import kotlin.ResultKt;
import rikka.shizuku.Shizuku;
import shizuku.ShizukuManager;

/** One callback class for several small actions, chosen by {@link #action}. */
public final class HidActionSupplier implements l4.a_2 {
    public final int action;

    public HidActionSupplier(int action) {
        this.action = action;
    }

    /**
     * Each action returns its own value; actions 2, 3 and the default only have side effects and
     * return Unit.INSTANCE. Any action outside 0 to 3 resets the profile.
     */
    @Override
    public final Object invoke() {
        boolean granted = true;
        Unit unit = Unit.INSTANCE;
        switch (action) {
            case 0:
                // Action 0 feeds HidManager.sdpDescriptor, which evaluates it once, on the first
                // registration.
                return PadEncoder.buildReportDescriptor(PadStyle.STANDARD, 1);
            case 1: {
                Shizuku.UserServiceArgs args = new Shizuku.UserServiceArgs(new ComponentName("com.lansalia", UhidService.class.getName()));
                args.daemon(false);
                args.processNameSuffix("vpad");
                args.version(4);
                return args;
            }
            case 2: {
                MutableStateFlow shizukuState = ShizukuManager.availability;
                try {
                    // Nothing happens unless the binder is alive and a server version is reported.
                    if (Shizuku.pingBinder() && Shizuku.getVersion() != 0) {
                        if (Shizuku.checkSelfPermission() != PackageManager.PERMISSION_GRANTED) {
                            // The result listener ignores the request code.
                            Shizuku.requestPermission(0);
                        }
                    }
                } catch (Throwable e) {
                    // ignored
                }
                // Any failure, including a RemoteException that Shizuku rewraps, is swallowed, so the
                // permission request is best effort.
                return unit;
            }
            case 3: {
                BluetoothHidDevice hidDevice = HidManager.hidDevice;
                if (hidDevice != null) {
                    BluetoothDevice device = HidManager.connectedDevice;
                    if (device != null) {
                        try {
                            // A failure is caught so the caller always gets Unit.INSTANCE.
                            hidDevice.disconnect(device);
                        } catch (Throwable e) {
                            ResultKt.createFailure(e);
                        }
                    }
                }
                return unit;
            }
            default: {
                Profile profile = ProfileStore.getActiveProfile();
                ArrayList controls = profile.controls;
                // Clearing first makes the defaults replace the list instead of being appended to
                // it.
                controls.clear();
                controls.addAll(GamepadUtilsKt.defaultButtonLayout());
                ProfileStore.saveProfile(profile);
                return unit;
            }
        }
    }
}
