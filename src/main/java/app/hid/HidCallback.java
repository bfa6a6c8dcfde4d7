/*
 * Reacts to Bluetooth HID-device events by updating the shared static fields and state flow in
 * HidManager, and by attaching or detaching the Bluetooth output channel's sender. When the app is
 * registered, the remembered host is reconnected. A connection saves that host under the btHost
 * preference and attaches a HidReportSender, and a disconnect or unplug clears the sender again.
 * Report requests from the host are answered from the output channel's last stored state.
 */
package app.hid;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHidDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import java.util.Arrays;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import overlay.ProfileStore;
import pad.PadOutputChannel;
import pad.PadOutputs;

public final class HidCallback extends BluetoothHidDevice.Callback {
    @Override
    public final void onAppStatusChanged(BluetoothDevice bluetoothDevice, boolean registered) {
        // Recorded first so that HidManager.start can choose between registering and republishing,
        // and stop can tell whether unregisterApp is needed.
        HidManager.appRegistered = registered;
        if (!registered) {
            // Clearing the sender detaches the output channel from the host.
            PadOutputs.bluetoothOutput.sender = null;
            // Lost registration is reported as an error only while active; after stop() the OFF
            // state that stop set is left alone.
            if (HidManager.active) {
                HidManager.state.setValue(new Status(HidPhase.ERROR, null, "Bluetooth HID registration was lost", 2));
                return;
            }
            return;
        }
        // Shows READY, or CONNECTED if a host is already current, before any reconnect is tried.
        HidManager.publishState();
        Context context = HidManager.context;
        if (context != null) {
            // With no device in the callback, the saved btHost address is matched against the
            // bonded devices; an unknown or no-longer-bonded address leaves bluetoothDevice null
            // and nothing is connected.
            if (bluetoothDevice == null) {
                String string = ProfileStore.prefs.getString("btHost", null);
                bluetoothDevice = null;
                if (string != null) {
                    // Reconnect to the last host if it is still bonded.
                    Iterator it = HidManager.listBondedDevices(context).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        if (Intrinsics.areEqual(((BluetoothDevice) next).getAddress(), string)) {
                            bluetoothDevice = (BluetoothDevice) next;
                            break;
                        }
                    }
                }
            }
            BluetoothDevice bluetoothDevice2 = bluetoothDevice;
            // The reconnect is skipped when a host is already connected, so a registration event
            // never replaces a live connection.
            if (bluetoothDevice2 == null || HidManager.connectedDevice != null) {
                return;
            }
            HidManager.connectDevice(bluetoothDevice2);
        }
    }

    @Override
    @SuppressLint({"MissingPermission"})
    public final void onConnectionStateChanged(BluetoothDevice bluetoothDevice, int state) {
        // A disconnect from a device other than the current host is ignored; with no current host,
        // any disconnect still clears the sender.
        if (state == BluetoothProfile.STATE_DISCONNECTED) {
            if (Intrinsics.areEqual(HidManager.connectedDevice, bluetoothDevice) || HidManager.connectedDevice == null) {
                HidManager.connectedDevice = null;
                PadOutputs.bluetoothOutput.sender = null;
                // READY is republished only while active and registered, so the status set by
                // stop() or by lost registration stays in place.
                if (!HidManager.active || !HidManager.appRegistered) {
                    return;
                }
                HidManager.publishState();
                return;
            }
            return;
        }
        // Apart from connecting and connected, every other state is ignored.
        if (state != BluetoothProfile.STATE_CONNECTING) {
            if (state != BluetoothProfile.STATE_CONNECTED) {
                return;
            }
            // The host becomes current and its address is saved, so onAppStatusChanged can
            // reconnect to it after the next registration.
            HidManager.connectedDevice = bluetoothDevice;
            String address = bluetoothDevice.getAddress();
            ProfileStore.prefs.edit().putString("btHost", address).apply();
            BluetoothHidDevice bluetoothHidDevice = HidManager.hidDevice;
            if (bluetoothHidDevice != null) {
                // Reports reach this host only once the sender is attached; without a profile
                // proxy the state still shows CONNECTED.
                PadOutputs.bluetoothOutput.attach(new HidReportSender(bluetoothHidDevice, bluetoothDevice));
            }
            HidManager.publishState();
            return;
        }
        // While connecting, the host's name is shown, or its address when it has no name, until a
        // connected or disconnected event follows.
        String name = bluetoothDevice.getName();
        if (name == null) {
            name = bluetoothDevice.getAddress();
        }
        HidManager.state.setValue(new Status(HidPhase.CONNECTING, name, null, 4));
    }

    /**
     * The requested report id and bufferSize are not checked.
     */
    @Override
    @SuppressLint({"MissingPermission"})
    public final void onGetReport(BluetoothDevice bluetoothDevice, byte type, byte id, int bufferSize) {
        BluetoothHidDevice bluetoothHidDevice = HidManager.hidDevice;
        if (bluetoothHidDevice == null) {
            return;
        }
        // Only requests for the input report are answered; all others get an error
        // reply.
        if (type != BluetoothHidDevice.REPORT_TYPE_INPUT) {
            bluetoothHidDevice.reportError(bluetoothDevice, BluetoothHidDevice.ERROR_RSP_UNSUPPORTED_REQ);
            return;
        }
        PadOutputChannel padOutputChannel2 = PadOutputs.bluetoothOutput;
        byte[] bArrCopyOf;
        // The last state is copied while holding the channel's lock, so the reply gets its own
        // array rather than the one the channel keeps.
        synchronized (padOutputChannel2.lock) {
            byte[] lastState = padOutputChannel2.lastState;
            bArrCopyOf = Arrays.copyOf(lastState, lastState.length);
        }
        // The reply always uses report id 1, the same id HidReportSender sends with.
        bluetoothHidDevice.replyReport(bluetoothDevice, type, (byte) 1, bArrCopyOf);
    }

    /**
     * Every set-report from the host is answered with success; its data is not used.
     */
    @Override
    @SuppressLint({"MissingPermission"})
    public final void onSetReport(BluetoothDevice bluetoothDevice, byte type, byte id, byte[] data) {
        BluetoothHidDevice bluetoothHidDevice = HidManager.hidDevice;
        if (bluetoothHidDevice != null) {
            bluetoothHidDevice.reportError(bluetoothDevice, BluetoothHidDevice.ERROR_RSP_SUCCESS);
        }
    }

    @Override
    @SuppressLint({"MissingPermission"})
    public final void onVirtualCableUnplug(BluetoothDevice bluetoothDevice) {
        // Only an unplug of the current host clears it and the sender, after which publishState
        // falls back to READY.
        if (Intrinsics.areEqual(HidManager.connectedDevice, bluetoothDevice)) {
            HidManager.connectedDevice = null;
            PadOutputs.bluetoothOutput.sender = null;
            HidManager.publishState();
        }
    }
}
