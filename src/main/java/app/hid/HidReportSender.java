/*
 * Lets the pad output channel send input reports to one host through the BluetoothHidDevice proxy
 * given at construction.
 */
package app.hid;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHidDevice;

import pad.PadSender;

/** The [PadSender] adapter for a single connected host. */
public final class HidReportSender implements PadSender {
    public final BluetoothHidDevice hidDevice;
    public final BluetoothDevice device;

    public HidReportSender(BluetoothHidDevice bluetoothHidDevice, BluetoothDevice bluetoothDevice) {
        this.hidDevice = bluetoothHidDevice;
        this.device = bluetoothDevice;
    }

    @Override
    public final void send(byte[] bArr) {
        // Every report goes out with id 1, and the boolean result of sendReport is discarded.
        this.hidDevice.sendReport(this.device, 1, bArr);
    }
}
