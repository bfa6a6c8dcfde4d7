package bluetooth;

import android.bluetooth.BluetoothDevice;

import app.hid.HidManager;

/** Click actions on a paired-device row: kind 2 connects to that host. */
public final class DeviceAction implements l4.a_2 {
    public final int kind;
    public final BluetoothDevice device;

    public DeviceAction(int kind, BluetoothDevice device) {
        this.kind = kind;
        this.device = device;
    }

    @Override
    public final Object a() {
        HidManager.connectDevice(device);
        return y3.l_2.a;
    }
}
