package app.setup;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;


import app.recompose.o2_2;
import app.recompose.z0_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * LazyColumn content for the connection screen. Items are added in a fixed order: the leading
 * item, the status card, the paired-device card when allowed, then the trailing item.
 */
public final class ConnectionScreenContent implements l4.c_2 {
    public final boolean nearbyGranted;
    public final boolean bluetoothOn;
    public final Context appContext;
    public final z0_2 connectionState;
    public final ManagedActivityResultLauncher onNearbyGrant;
    public final ManagedActivityResultLauncher onBluetoothEnable;
    public final o2_2 helperState;
    public final ManagedActivityResultLauncher onMakeVisible;
    public final List devices;

    public ConnectionScreenContent(boolean nearbyGranted, boolean bluetoothOn, Context appContext, z0_2 connectionState, ManagedActivityResultLauncher onNearbyGrant, ManagedActivityResultLauncher onBluetoothEnable, z0_2 helperState, ManagedActivityResultLauncher onMakeVisible, List devices) {
        super();
        this.nearbyGranted = nearbyGranted;
        this.bluetoothOn = bluetoothOn;
        this.appContext = appContext;
        this.connectionState = connectionState;
        this.onNearbyGrant = onNearbyGrant;
        this.onBluetoothEnable = onBluetoothEnable;
        this.helperState = helperState;
        this.onMakeVisible = onMakeVisible;
        this.devices = devices;
    }

    @Override
    public final Object h(Object o) {
        s.g_2 scope = (s.g_2) o;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        s.g_2.a(scope, SettingsScreenKt.bluetoothIntro);
        boolean nearbyGranted = this.nearbyGranted;
        z0_2 connectionState = this.connectionState;
        o2_2 helperState = this.helperState;
        StatusItemContent statusContent = new StatusItemContent(nearbyGranted, this.bluetoothOn, this.appContext, connectionState, this.onNearbyGrant, this.onBluetoothEnable, helperState, this.onMakeVisible);
        // The status card is always added, so it stays directly under the leading item whether or
        // not the device list follows.
        s.g_2.a(scope, new p0.a_2(-1539238217, statusContent, true));
        // Paired devices are only listed while Bluetooth mode is on
        if (((HelperState) helperState.getValue()).running && nearbyGranted) {
            // The list also needs nearbyGranted, not only Bluetooth mode. connectionState is the
            // state the device rows read.
            DeviceListContent deviceList = new DeviceListContent(this.devices, connectionState, 0);
            s.g_2.a(scope, new p0.a_2(1161640979, deviceList, true));
        }
        s.g_2.a(scope, SettingsScreenKt.bluetoothTipsCard);
        return y3.l_2.a;
    }
}
