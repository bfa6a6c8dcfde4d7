/*
 * Receives the HID-device profile proxy requested by HidManager.start, stores it in HidManager,
 * then registers the app or tears down. It also clears the whole session when the Bluetooth
 * service goes away.
 */
package app.hid;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothHidDevice;
import android.bluetooth.BluetoothProfile;

import pad.PadOutputs;

public final class HidProfileListener implements BluetoothProfile.ServiceListener {
    @Override
    @SuppressLint({"MissingPermission"})
    public final void onServiceConnected(int i, BluetoothProfile bluetoothProfile) {
        if (i != BluetoothProfile.HID_DEVICE) {
            return;
        }
        // A proxy of another type is stored as null, and registerHidApp then does nothing.
        HidManager.hidDevice = bluetoothProfile instanceof BluetoothHidDevice ? (BluetoothHidDevice) bluetoothProfile : null;
        // If stop ran while the proxy was pending, stop runs again here to close this late proxy.
        if (!HidManager.active) {
            HidManager.stop();
        } else {
            HidManager.registerHidApp();
        }
    }

    @Override
    public final void onServiceDisconnected(int i) {
        if (i == BluetoothProfile.HID_DEVICE) {
            HidManager.hidDevice = null;
            HidManager.appRegistered = false;
            HidManager.connectedDevice = null;
            PadOutputs.bluetoothOutput.sender = null;
            if (HidManager.active) {
                HidManager.state.setValue(new Status(HidPhase.ERROR, null, "Bluetooth service stopped", 2));
            }
        }
    }
}
