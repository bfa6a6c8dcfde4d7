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
    public final boolean serviceEnabled;
    public final boolean permissionGranted;
    public final Context appContext;
    public final z0_2 pendingState;
    public final ManagedActivityResultLauncher onPairClick;
    public final ManagedActivityResultLauncher onUnpairClick;
    public final o2_2 modeState;
    public final ManagedActivityResultLauncher onConnectClick;
    public final List devices;

    public ConnectionScreenContent(boolean serviceEnabled, boolean permissionGranted, Context appContext, z0_2 pendingState, ManagedActivityResultLauncher onPairClick, ManagedActivityResultLauncher onUnpairClick, z0_2 modeState, ManagedActivityResultLauncher onConnectClick, List devices) {
        super();
        this.serviceEnabled = serviceEnabled;
        this.permissionGranted = permissionGranted;
        this.appContext = appContext;
        this.pendingState = pendingState;
        this.onPairClick = onPairClick;
        this.onUnpairClick = onUnpairClick;
        this.modeState = modeState;
        this.onConnectClick = onConnectClick;
        this.devices = devices;
    }

    @Override
    public final Object h(Object o) {
        s.g_2 scope = (s.g_2) o;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        s.g_2.a(scope, SettingsScreenKt.bluetoothIntro);
        boolean serviceEnabled = this.serviceEnabled;
        z0_2 pendingState = this.pendingState;
        o2_2 modeState = this.modeState;
        StatusItemContent statusContent = new StatusItemContent(serviceEnabled, this.permissionGranted, this.appContext, pendingState, this.onPairClick, this.onUnpairClick, modeState, this.onConnectClick);
        // The status card is always added, so it stays directly under the leading item whether or
        // not the device list follows.
        s.g_2.a(scope, new p0.a_2(-1539238217, statusContent, true));
        // Paired devices are only listed while Bluetooth mode is on
        if (((HelperState) modeState.getValue()).running && serviceEnabled) {
            // The list also needs serviceEnabled, not only Bluetooth mode. pendingState is the
            // state the device rows read.
            DeviceListContent deviceList = new DeviceListContent(this.devices, pendingState, 0);
            s.g_2.a(scope, new p0.a_2(1161640979, deviceList, true));
        }
        s.g_2.a(scope, SettingsScreenKt.bluetoothTipsCard);
        return y3.l_2.a;
    }
}
