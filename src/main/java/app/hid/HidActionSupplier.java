package app.hid;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHidDevice;
import android.content.ComponentName;
import android.os.RemoteException;

import binder.ShizukuRemote;

import com.lansalia.uhid.UhidService;

import java.util.ArrayList;

import core.UnitValue;
import flow.MutableState;
import functions.Callback;
import gamepad.util.GamepadUtilsKt;
import overlay.Profile;
import overlay.ProfileStore;
import pad.PadEncoder;
import pad.PadStyle;
import result.ResultUtils;
import shizuku.ServiceArgs;
import shizuku.ShizukuManager;
import status.ShizukuStatus;

/** One callback class for several small actions, chosen by {@link #action}. */
public final class HidActionSupplier implements Callback {
    public final int action;

    public HidActionSupplier(int action) {
        this.action = action;
    }

    /**
     * Each action returns its own value; actions 2, 3 and the default only have side effects and
     * return UnitValue.INSTANCE. Any action outside 0 to 3 resets the profile.
     */
    @Override
    public final Object get() {
        boolean granted = true;
        UnitValue unit = UnitValue.INSTANCE;
        switch (action) {
            case 0:
                // Action 0 feeds HidManager.sdpDescriptor, which evaluates it once, on the first
                // registration.
                return PadEncoder.buildInitPacket(PadStyle.STANDARD, 1);
            case 1: {
                ServiceArgs args = new ServiceArgs(new ComponentName("com.lansalia", UhidService.class.getName()));
                args.daemon = false;
                args.processSuffix = "vpad";
                args.version = 4;
                return args;
            }
            case 2: {
                MutableState shizukuState = ShizukuStatus.state;
                try {
                    // Nothing happens unless the binder is alive and a server version is reported.
                    // alwaysRequestPermission skips the check and always asks; a cached grant
                    // skips both the remote check and the request.
                    if (ShizukuManager.isBinderAlive() && ShizukuManager.serverVersion() != 0) {
                        if (ShizukuManager.alwaysRequestPermission) {
                            granted = false;
                        } else if (!ShizukuManager.permissionGranted) {
                            try {
                                granted = ((ShizukuRemote) ShizukuManager.requireService()).checkPermission();
                                ShizukuManager.permissionGranted = granted;
                            } catch (RemoteException e) {
                                throw new RuntimeException(e);
                            }
                        }
                        if (!granted) {
                            try {
                                ((ShizukuRemote) ShizukuManager.requireService()).requestPermission();
                            } catch (RemoteException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                } catch (Throwable e) {
                    // ignored
                }
                // Any failure, including the RemoteException rewrapped above, is swallowed, so the
                // permission request is best effort.
                return unit;
            }
            case 3: {
                BluetoothHidDevice hidDevice = HidManager.hidDevice;
                if (hidDevice != null) {
                    BluetoothDevice device = HidManager.connectedDevice;
                    if (device != null) {
                        try {
                            // A failure is caught so the caller always gets UnitValue.INSTANCE.
                            hidDevice.disconnect(device);
                        } catch (Throwable e) {
                            ResultUtils.createFailure(e);
                        }
                    }
                }
                return unit;
            }
            default: {
                Profile profile = ProfileStore.currentProfile();
                ArrayList controls = profile.controls;
                // Clearing first makes the defaults replace the list instead of being appended to
                // it.
                controls.clear();
                controls.addAll(GamepadUtilsKt.defaultControls());
                ProfileStore.save(profile);
                return unit;
            }
        }
    }
}
