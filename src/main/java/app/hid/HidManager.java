/*
 * Holds the Bluetooth HID-device session as static state shared with HidCallback and
 * HidProfileListener, and publishes progress as Status values on a single state flow. start checks
 * permission, the adapter and whether Bluetooth is on, then requests the HID-device profile proxy.
 * HidProfileListener stores that proxy and calls registerHidApp; the registration callback then
 * lets HidCallback reconnect the remembered host. stop clears the active flag first, so a proxy
 * that arrives afterwards is torn down by the listener.
 */
package app.hid;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHidDevice;
import android.bluetooth.BluetoothHidDeviceAppSdpSettings;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.lansalia.service.PadService;

import java.util.List;
import java.util.Set;

import concurrent.CallbackExecutor;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.CollectionsKt;
import overlay.ProfileStore;
import pad.PadOutputs;

/** Owns the Bluetooth HID-device lifecycle. */
public abstract class HidManager {

    /**
     * Application context saved by start; HidCallback uses it to list bonded devices, and stop
     * uses it to close the proxy.
     */
    public static Context context;
    /**
     * Profile proxy stored by HidProfileListener; it is null until the proxy connects, and again
     * after stop or a service disconnect.
     */
    public static BluetoothHidDevice hidDevice;
    /**
     * The current host, set on a connected event and cleared on disconnect, unplug, service loss
     * or stop.
     */
    public static BluetoothDevice connectedDevice;
    public static boolean appRegistered;
    /**
     * True from start until stop; it decides whether late events report an error or cause a
     * teardown.
     */
    public static boolean active;
    /**
     * Starts at OFF; flag 6 clears both the host and the message.
     */
    public static final MutableStateFlow state = StateFlowKt.MutableStateFlow(new Status(HidPhase.OFF, null, null, 6));
    /**
     * This is the same flow object as state, not a copy.
     */
    public static final MutableStateFlow stateAlias = state;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * registerApp delivers HidCallback events on this executor.
     */
    public static final CallbackExecutor callbackExecutor = new CallbackExecutor(1);
    /**
     * The descriptor bytes are built on first use by HidActionSupplier action 0 and then reused
     * for every registration.
     */
    public static final Lazy sdpDescriptor = LazyKt.lazy(new HidActionSupplier(0));
    public static final HidProfileListener profileListener = new HidProfileListener();
    public static final HidCallback hidCallback = new HidCallback();

    /**
     * Returns null when the bluetooth system service is missing or is not a BluetoothManager.
     */
    public static BluetoothAdapter bluetoothAdapter(Context c) {
        Object systemService = c.getSystemService("bluetooth");
        BluetoothManager bluetoothManager = systemService instanceof BluetoothManager ? (BluetoothManager) systemService : null;
        if (bluetoothManager != null) {
            return bluetoothManager.getAdapter();
        }
        return null;
    }

    /**
     * Returns the bonded devices sorted by DeviceNameComparator; a missing permission, no adapter,
     * a null bonded set or any exception each give an empty list.
     */
    @SuppressLint({"MissingPermission"})
    public static List listBondedDevices(Context context) {
        List devices;
        try {
            if (!hasConnectPermission(context)) {
                return CollectionsKt.emptyList();
            }
            BluetoothAdapter bluetoothAdapterBluetoothAdapter = bluetoothAdapter(context);
            if (bluetoothAdapterBluetoothAdapter == null) {
                devices = null;
            } else {
                Set<BluetoothDevice> bondedDevices = bluetoothAdapterBluetoothAdapter.getBondedDevices();
                devices = bondedDevices == null ? null : CollectionsKt.sortedWith(CollectionsKt.toList(bondedDevices), new DeviceNameComparator());
            }
            return devices != null ? devices : CollectionsKt.emptyList();
        } catch (Throwable unused) {
            return CollectionsKt.emptyList();
        }
    }

    /**
     * Connects to the given host. Disconnects the current host first if a different one is connected.
     */
    @SuppressLint({"MissingPermission"})
    public static void connectDevice(BluetoothDevice bluetoothDevice) {
        // Does nothing until the profile proxy exists.
        BluetoothHidDevice bluetoothHidDevice = hidDevice;
        if (bluetoothHidDevice == null) {
            return;
        }
        String name = bluetoothDevice.getName();
        if (name == null) {
            name = bluetoothDevice.getAddress();
        }
        // CONNECTING is set before the request, so observers see progress even if the request then
        // fails.
        state.setValue(new Status(HidPhase.CONNECTING, name, null, 4));
        try {
            BluetoothDevice bluetoothDevice2 = connectedDevice;
            // Only one host is kept: a different current host is disconnected first, while
            // reconnecting the same host skips the disconnect.
            if (bluetoothDevice2 != null && !bluetoothDevice2.equals(bluetoothDevice)) {
                bluetoothHidDevice.disconnect(bluetoothDevice2);
            }
            // A false return sets an error with no host; if the request is accepted, CONNECTING
            // stays until HidCallback gets the connected event.
            if (!bluetoothHidDevice.connect(bluetoothDevice)) {
                state.setValue(new Status(HidPhase.ERROR, null, "Connection request was rejected", 2));
            }
        } catch (Throwable th) {
            // Any exception becomes an error whose message is the exception's message, which may
            // be null.
            state.setValue(new Status(HidPhase.ERROR, null, th.getMessage(), 2));
        }
    }

    public static boolean hasConnectPermission(Context context) {
        // Below API level S there is no runtime BLUETOOTH_CONNECT grant, so the check passes.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S || context.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressLint({"MissingPermission"})
    public static void publishState() {
        // The status depends on connectedDevice alone: a host named Pad gives CONNECTED with host
        // Pad, and no host gives READY.
        BluetoothDevice bluetoothDevice = connectedDevice;
        Status status;
        if (bluetoothDevice != null) {
            String name = bluetoothDevice.getName();
            if (name == null) {
                name = bluetoothDevice.getAddress();
            }
            status = new Status(HidPhase.CONNECTED, name, null, 4);
        } else {
            status = new Status(HidPhase.READY, null, null, 6);
        }
        state.setValue(status);
    }

    @SuppressLint({"MissingPermission"})
    public static void registerHidApp() {
        BluetoothHidDevice bluetoothHidDevice = hidDevice;
        if (bluetoothHidDevice == null) {
            return;
        }
        // The advertised name comes from the btName preference, with a built-in default that is
        // also used when the stored value is null.
        String string = ProfileStore.prefs.getString("btName", "Xbox Wireless Controller");
        BluetoothHidDeviceAppSdpSettings bluetoothHidDeviceAppSdpSettings = new BluetoothHidDeviceAppSdpSettings(string == null ? "Xbox Wireless Controller" : string, "Gamepad", "LansaLia", BluetoothHidDevice.SUBCLASS2_GAMEPAD, (byte[]) sdpDescriptor.getValue());
        boolean zRegisterApp;
        try {
            // Both QoS settings are passed as null; the registration result arrives later through
            // hidCallback on callbackExecutor.
            zRegisterApp = bluetoothHidDevice.registerApp(bluetoothHidDeviceAppSdpSettings, null, null, callbackExecutor, hidCallback);
        } catch (Throwable th) {
            state.setValue(new Status(HidPhase.ERROR, null, th.getMessage(), 2));
            return;
        }
        if (!zRegisterApp) {
            // A false return is reported as another app holding the HID profile.
            state.setValue(new Status(HidPhase.ERROR, null, "Another app is already using the Bluetooth HID profile", 2));
        }
    }

    public static void start(PadService service) {
        Context applicationContext = service.getApplicationContext();
        // Saved before any check, so callbacks can use the context even when start returns early.
        context = applicationContext;
        active = true;
        // Checks run in this order: permission, adapter, enabled, proxy; the first one that fails
        // sets its phase and returns.
        if (!hasConnectPermission(applicationContext)) {
            state.setValue(new Status(HidPhase.NO_PERMISSION, null, null, 6));
            return;
        }
        BluetoothAdapter bluetoothAdapterBluetoothAdapter = bluetoothAdapter(applicationContext);
        HidPhase hidPhase = HidPhase.UNSUPPORTED;
        if (bluetoothAdapterBluetoothAdapter == null) {
            state.setValue(new Status(hidPhase, null, "This device has no Bluetooth", 2));
            return;
        }
        if (!bluetoothAdapterBluetoothAdapter.isEnabled()) {
            state.setValue(new Status(HidPhase.BT_DISABLED, null, null, 6));
            return;
        }
        // Without a proxy, start only requests one; registration follows in
        // HidProfileListener.onServiceConnected, so STARTING lasts until then.
        if (hidDevice == null) {
            state.setValue(new Status(HidPhase.STARTING, null, null, 6));
            boolean profileProxy = false;
            try {
                profileProxy = bluetoothAdapterBluetoothAdapter.getProfileProxy(applicationContext, profileListener, BluetoothProfile.HID_DEVICE);
            } catch (Throwable unused) {
            }
            // A refused request and an exception both end in UNSUPPORTED with a message.
            if (!profileProxy) {
                state.setValue(new Status(hidPhase, null, "Bluetooth HID device profile is not available on this phone", 2));
            }
            return;
        }
        // When a proxy is already held, start registers if needed or otherwise just republishes
        // the state.
        if (!appRegistered) {
            registerHidApp();
        } else {
            publishState();
        }
    }

    /** Tear everything down. */
    @SuppressLint({"MissingPermission"})
    public static void stop() {
        // Cleared first, so a proxy that connects after stop is closed by HidProfileListener
        // instead of being registered.
        active = false;
        PadOutputs.bluetoothOutput.sender = null;
        BluetoothHidDevice bluetoothHidDevice = hidDevice;
        Context context2 = context;
        // Disconnect and unregister share one try block, so an exception during the disconnect
        // also skips unregisterApp.
        try {
            BluetoothDevice bluetoothDevice = connectedDevice;
            if (bluetoothDevice != null && bluetoothHidDevice != null) {
                bluetoothHidDevice.disconnect(bluetoothDevice);
            }
            if (appRegistered && bluetoothHidDevice != null) {
                bluetoothHidDevice.unregisterApp();
            }
        } catch (Throwable unused) {
        }
        // The proxy is closed only when both the proxy and the saved context exist; any failure is
        // caught.
        if (bluetoothHidDevice != null && context2 != null) {
            try {
                BluetoothAdapter bluetoothAdapterBluetoothAdapter = bluetoothAdapter(context2);
                if (bluetoothAdapterBluetoothAdapter != null) {
                    bluetoothAdapterBluetoothAdapter.closeProfileProxy(BluetoothProfile.HID_DEVICE, bluetoothHidDevice);
                }
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
        // The fields are reset even if the calls above failed, and the state always ends at OFF.
        hidDevice = null;
        connectedDevice = null;
        appRegistered = false;
        state.setValue(new Status(HidPhase.OFF, null, null, 6));
    }
}
