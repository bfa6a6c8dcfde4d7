/*
 * Stand-in for the Bluetooth HID device profile and the remote host at its other end, a Robolectric shadow
 * on the test class path only (Robolectric 4.18.1 has no shadow of BluetoothHidDevice). It keeps the
 * registered app (its SDP settings and callback), answers registerApp/unregisterApp and connect/disconnect
 * through that callback on the app's executor, and records the reports sent to the connected host.
 */
package bthost;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHidDevice;
import android.bluetooth.BluetoothHidDeviceAppSdpSettings;
import android.bluetooth.BluetoothHidDeviceAppQosSettings;
import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(BluetoothHidDevice.class)
public class HidHost {
    public BluetoothHidDeviceAppSdpSettings sdp;
    public boolean registered;
    public BluetoothDevice host;
    public final List<byte[]> reports = new ArrayList<>();
    private Executor executor;
    private BluetoothHidDevice.Callback callback;

    /** A HID-device profile proxy backed by this shadow. */
    public static BluetoothHidDevice create(Context context, BluetoothAdapter adapter) {
        return ReflectionHelpers.callConstructor(BluetoothHidDevice.class,
                ClassParameter.from(Context.class, context), ClassParameter.from(BluetoothAdapter.class, adapter));
    }

    public static HidHost of(BluetoothHidDevice proxy) {
        return Shadow.extract(proxy);
    }

    @Implementation
    protected void __constructor__(Context context, BluetoothAdapter adapter) {
    }

    @Implementation
    protected boolean registerApp(BluetoothHidDeviceAppSdpSettings sdp, BluetoothHidDeviceAppQosSettings in,
            BluetoothHidDeviceAppQosSettings out, Executor executor, BluetoothHidDevice.Callback callback) {
        if (registered) return false;
        this.sdp = sdp;
        this.executor = executor;
        this.callback = callback;
        registered = true;
        executor.execute(() -> callback.onAppStatusChanged(null, true));
        return true;
    }

    @Implementation
    protected boolean unregisterApp() {
        if (!registered) return false;
        registered = false;
        executor.execute(() -> callback.onAppStatusChanged(null, false));
        return true;
    }

    /** The remote host opens the HID connection. */
    public void hostConnects(BluetoothDevice device) {
        host = device;
        executor.execute(() -> callback.onConnectionStateChanged(device, 2));
    }

    @Implementation
    protected boolean connect(BluetoothDevice device) {
        if (!registered) return false;
        hostConnects(device);
        return true;
    }

    @Implementation
    protected boolean disconnect(BluetoothDevice device) {
        if (!device.equals(host)) return false;
        host = null;
        executor.execute(() -> callback.onConnectionStateChanged(device, 0));
        return true;
    }

    @Implementation
    protected boolean sendReport(BluetoothDevice device, int id, byte[] data) {
        if (!device.equals(host)) return false;
        reports.add(data.clone());
        return true;
    }

    @Implementation
    protected boolean replyReport(BluetoothDevice device, byte type, byte id, byte[] data) {
        return device.equals(host);
    }

    @Implementation
    protected boolean reportError(BluetoothDevice device, byte error) {
        return device.equals(host);
    }

    @Implementation
    protected List<BluetoothDevice> getConnectedDevices() {
        return host == null ? Collections.emptyList() : Collections.singletonList(host);
    }
}
