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
    public final boolean serviceEnabled;
    public final boolean permissionGranted;
    public final Context appContext;
    public final z0_2 pendingState;
    public final ManagedActivityResultLauncher onPairClick;
    public final ManagedActivityResultLauncher onUnpairClick;
    public final o2_2 modeState;
    public final ManagedActivityResultLauncher onConnectClick;

    public StatusItemContent(boolean serviceEnabled, boolean permissionGranted, Context appContext, z0_2 pendingState, ManagedActivityResultLauncher onPairClick, ManagedActivityResultLauncher onUnpairClick, o2_2 modeState, ManagedActivityResultLauncher onConnectClick) {
        super();
        this.serviceEnabled = serviceEnabled;
        this.permissionGranted = permissionGranted;
        this.appContext = appContext;
        this.pendingState = pendingState;
        this.onPairClick = onPairClick;
        this.onUnpairClick = onUnpairClick;
        this.modeState = modeState;
        this.onConnectClick = onConnectClick;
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
            TesterStatusContent label = new TesterStatusContent(serviceEnabled, permissionGranted, appContext, pendingState, onPairClick, onUnpairClick, modeState, onConnectClick);
            StatusComponents.StatusCard("Status", R.drawable.ic_bluetooth, null, p0.f_2.b(-689953408, label, composer), composer, 3078, 4);
        }
        return y3.l_2.a;
    }
}
