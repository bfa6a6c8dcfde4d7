package app.setup;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;

import com.lansalia.R;

import app.recompose.o2_2;
import app.recompose.z0_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lazy-list item that puts a TesterStatusContent inside the "Status" section card. It carries the
 * same values ConnectionScreenContent hands on.
 */
public final class StatusItemContent implements l4.f_2 {
    public final boolean nearbyGranted;
    public final boolean bluetoothOn;
    public final Context appContext;
    public final z0_2 connectionState;
    public final ManagedActivityResultLauncher onNearbyGrant;
    public final ManagedActivityResultLauncher onBluetoothEnable;
    public final o2_2 helperState;
    public final ManagedActivityResultLauncher onMakeVisible;

    public StatusItemContent(boolean nearbyGranted, boolean bluetoothOn, Context appContext, z0_2 connectionState, ManagedActivityResultLauncher onNearbyGrant, ManagedActivityResultLauncher onBluetoothEnable, o2_2 helperState, ManagedActivityResultLauncher onMakeVisible) {
        super();
        this.nearbyGranted = nearbyGranted;
        this.bluetoothOn = bluetoothOn;
        this.appContext = appContext;
        this.connectionState = connectionState;
        this.onNearbyGrant = onNearbyGrant;
        this.onBluetoothEnable = onBluetoothEnable;
        this.helperState = helperState;
        this.onMakeVisible = onMakeVisible;
    }

    @Override
    public final Object c(Object o, Object o1, Object o3) {
        s.c_2 itemScope = (s.c_2) o;
        h0.p_2 composer = (h0.p_2) o1;
        int changed = (Integer) o3;
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Same skip test as the other items: mask 0x11 equal to 16, plus composer.x().
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            // A new TesterStatusContent is built on every non-skipped pass, carrying all eight
            // values unchanged.
            TesterStatusContent label = new TesterStatusContent(nearbyGranted, bluetoothOn, appContext, connectionState, onNearbyGrant, onBluetoothEnable, helperState, onMakeVisible);
            StatusComponents.StatusCard("Status", R.drawable.ic_bluetooth, null, p0.f_2.b(-689953408, label, composer), composer, 3078, 4);
        }
        return y3.l_2.a;
    }
}
