package app.hid;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHidDevice;
import android.bluetooth.BluetoothHidDeviceAppSdpSettings;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;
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

    public static Context context;
    public static BluetoothHidDevice hidDevice;
    public static BluetoothDevice connectedDevice;
    public static boolean appRegistered;
    public static boolean active;
    /**
     * Starts OFF; stateAlias is the same object.
     */
    public static final MutableStateFlow state = StateFlowKt.MutableStateFlow(new Status(HidPhase.OFF, null, null, 6));
    public static final MutableStateFlow stateAlias = state;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final CallbackExecutor callbackExecutor = new CallbackExecutor(1);
    /**
     * Built once, on first use by registerHidApp.
     */
    public static final Lazy sdpDescriptor = LazyKt.lazy(new HidActionSupplier(0));
    public static final HidProfileListener profileListener = new HidProfileListener();
    public static final HidCallback hidCallback = new HidCallback();

    /**
     * Null when the service is missing or is not a BluetoothManager.
     */
    public static BluetoothAdapter bluetoothAdapter(Context c) {
        Object systemService = c.getSystemService("bluetooth");
        BluetoothManager bluetoothManager = systemService instanceof BluetoothManager ? (BluetoothManager) systemService : null;
        if (bluetoothManager != null) {
            return bluetoothManager.getAdapter();
        }
        return null;
    }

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
        BluetoothHidDevice bluetoothHidDevice = hidDevice;
        if (bluetoothHidDevice == null) {
            return;
        }
        String name = bluetoothDevice.getName();
        if (name == null) {
            name = bluetoothDevice.getAddress();
        }
        MutableStateFlow a0_2 = state;
        // CONNECTING is set before the request; CONNECTED comes later from
        // HidCallback.onConnectionStateChanged.
        a0_2.setValue(new Status(HidPhase.CONNECTING, name, null, 4));
        try {
            BluetoothDevice bluetoothDevice2 = connectedDevice;
            // Only one host is kept, so a different connected host is dropped first.
            if (bluetoothDevice2 != null && !bluetoothDevice2.equals(bluetoothDevice)) {
                bluetoothHidDevice.disconnect(bluetoothDevice2);
            }
            HidPhase hidPhase = HidPhase.ERROR;
            if (!bluetoothHidDevice.connect(bluetoothDevice)) {
                a0_2.setValue(new Status(hidPhase, null, "Connection request was rejected", 2));
            }
        } catch (Throwable th) {
            HidPhase hidPhase2 = HidPhase.ERROR;
            // The message may be null, leaving the ERROR status without text.
            String message = th.getMessage();
            a0_2.setValue(new Status(hidPhase2, null, message, 2));
        }
    }

    public static boolean hasConnectPermission(Context context) {
        // Below API 31 there is no BLUETOOTH_CONNECT runtime permission, so the check passes.
        return Build.VERSION.SDK_INT < 31 || context.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") == 0;
    }

    @SuppressLint({"MissingPermission"})
    public static void publishState() {
        // Derived only from connectedDevice: CONNECTED with the name or address, else READY.
        // Callers decide when READY is appropriate.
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
        MutableStateFlow a0_2 = state;
        a0_2.setValue(status);
    }

    @SuppressLint({"MissingPermission"})
    public static void registerHidApp() {
        BluetoothHidDevice bluetoothHidDevice = hidDevice;
        if (bluetoothHidDevice == null) {
            return;
        }
        SharedPreferences sharedPreferences = ProfileStore.prefs;
        // btName sets the name hosts see; a null value falls back to the same default.
        String string = sharedPreferences.getString("btName", "Xbox Wireless Controller");
        BluetoothHidDeviceAppSdpSettings bluetoothHidDeviceAppSdpSettings = new BluetoothHidDeviceAppSdpSettings(string == null ? "Xbox Wireless Controller" : string, "Gamepad", "LansaLia", (byte) 2, (byte[]) sdpDescriptor.getValue());
        MutableStateFlow a0_2 = state;
        boolean zRegisterApp;
        try {
            zRegisterApp = bluetoothHidDevice.registerApp(bluetoothHidDeviceAppSdpSettings, null, null, callbackExecutor, hidCallback);
        } catch (Throwable th) {
            HidPhase hidPhase2 = HidPhase.ERROR;
            String message = th.getMessage();
            a0_2.setValue(new Status(hidPhase2, null, message, 2));
            return;
        }
        // Success changes no state here; HidCallback.onAppStatusChanged publishes it.
        HidPhase hidPhase = HidPhase.ERROR;
        if (!zRegisterApp) {
            a0_2.setValue(new Status(hidPhase, null, "Another app is already using the Bluetooth HID profile", 2));
        }
    }

    public static void start(PadService service) {
        Context applicationContext = service.getApplicationContext();
        context = applicationContext;
        // active is set before any check, so a proxy that connects later goes on to register. It
        // stays true after a failed check.
        active = true;
        if (!hasConnectPermission(applicationContext)) {
            MutableStateFlow a0_2 = state;
            a0_2.setValue(new Status(HidPhase.NO_PERMISSION, null, null, 6));
            return;
        }
        BluetoothAdapter bluetoothAdapterBluetoothAdapter = bluetoothAdapter(applicationContext);
        HidPhase hidPhase = HidPhase.UNSUPPORTED;
        MutableStateFlow a0_2_1 = state;
        if (bluetoothAdapterBluetoothAdapter == null) {
            a0_2_1.setValue(new Status(hidPhase, null, "This device has no Bluetooth", 2));
            return;
        }
        if (!bluetoothAdapterBluetoothAdapter.isEnabled()) {
            a0_2_1.setValue(new Status(HidPhase.BT_DISABLED, null, null, 6));
            return;
        }
        // The proxy arrives asynchronously; HidProfileListener registers the app once it does.
        if (hidDevice == null) {
            a0_2_1.setValue(new Status(HidPhase.STARTING, null, null, 6));
            boolean profileProxy = false;
            try {
                profileProxy = bluetoothAdapterBluetoothAdapter.getProfileProxy(applicationContext, profileListener, 19);
            } catch (Throwable unused) {
            }
            // Either a false return or an exception means the profile is unavailable.
            if (!profileProxy) {
                a0_2_1.setValue(new Status(hidPhase, null, "Bluetooth HID device profile is not available on this phone", 2));
            }
            return;
        }
        // With the proxy already held, either register or republish the current state.
        if (!appRegistered) {
            registerHidApp();
        } else {
            publishState();
        }
    }

    /** Tear everything down. */
    @SuppressLint({"MissingPermission"})
    public static void stop() {
        // active is cleared first because the disconnect and unregister below trigger callbacks
        // that would otherwise post ERROR or reconnect.
        active = false;
        PadOutputs.bluetoothOutput.sender = null;
        BluetoothHidDevice bluetoothHidDevice = hidDevice;
        Context context2 = context;
        // Disconnect comes before unregistering; a throw from either ends this block quietly.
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
        // The proxy can only be closed with a context; a failure here does not stop the reset
        // below.
        if (bluetoothHidDevice != null && context2 != null) {
            try {
                BluetoothAdapter bluetoothAdapterBluetoothAdapter = bluetoothAdapter(context2);
                if (bluetoothAdapterBluetoothAdapter != null) {
                    bluetoothAdapterBluetoothAdapter.closeProfileProxy(19, bluetoothHidDevice);
                }
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
        // Fields are cleared and OFF is published even if the calls above failed.
        hidDevice = null;
        connectedDevice = null;
        appRegistered = false;
        MutableStateFlow a0_2 = state;
        a0_2.setValue(new Status(HidPhase.OFF, null, null, 6));
    }
}
