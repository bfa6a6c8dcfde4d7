/*
 * Orders Bluetooth devices by display name, using the hardware address when a device has no name,
 * so that bonded hosts can be listed in a stable order.
 */
package app.hid;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DeviceNameComparator implements Comparator {
    @Override
    @SuppressLint({"MissingPermission"})
    public final int compare(Object obj, Object obj2) {
        BluetoothDevice bluetoothDevice = (BluetoothDevice) obj;
        String name = bluetoothDevice.getName();
        if (name == null) {
            name = bluetoothDevice.getAddress();
        }
        BluetoothDevice bluetoothDevice2 = (BluetoothDevice) obj2;
        String name2 = bluetoothDevice2.getName();
        if (name2 == null) {
            name2 = bluetoothDevice2.getAddress();
        }
        // Kotlin's compareValues puts a null before any string and otherwise uses natural String
        // order, so the comparison is case-sensitive.
        return ComparisonsKt.compareValues(name, name2);
    }
}
