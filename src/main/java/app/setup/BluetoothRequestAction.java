/*
 * Launches one of four Android requests through a Compose activity-result launcher, chosen by
 * kind. Kind 0 asks to make the device discoverable for 300 seconds, kind 1 asks for the Bluetooth
 * connect and advertise permissions, and kind 2 asks to turn Bluetooth on. Any other value asks
 * for the notification permission. The launcher must accept the input its kind sends: an Intent
 * for 0 and 2, a String array for 1, and a single String otherwise. Every call to a returns
 * y3.l_2.a.
 */
package app.setup;

import android.content.Intent;

import androidx.activity.compose.ManagedActivityResultLauncher;

public final class BluetoothRequestAction implements l4.a_2 {
    public final int kind;
    public final ManagedActivityResultLauncher host;

    public BluetoothRequestAction(ManagedActivityResultLauncher host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) host;
                // For kinds 0 and 2, a Throwable from launch is passed to p2.a_2.n, and a still
                // returns normally.
                try {
                    // The duration extra is in seconds, so this asks for five minutes of
                    // discoverability.
                    Intent requestDiscoverable =
                            new Intent("android.bluetooth.adapter.action.REQUEST_DISCOVERABLE")
                                    .putExtra(
                                            "android.bluetooth.adapter.extra.DISCOVERABLE_DURATION",
                                            300);
                    launcher.launch(requestDiscoverable);
                } catch (Throwable t) {
                    p2.a_2.n(t);
                }
                return y3.l_2.a;
            case 1:
                ((ManagedActivityResultLauncher) this.host)
                        .launch(
                                new String[] {
                                    "android.permission.BLUETOOTH_CONNECT",
                                    "android.permission.BLUETOOTH_ADVERTISE"
                                });
                return y3.l_2.a;
            case 2:
                ManagedActivityResultLauncher enableLauncher = (ManagedActivityResultLauncher) host;
                try {
                    enableLauncher.launch(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
                } catch (Throwable t) {
                    p2.a_2.n(t);
                }
                return y3.l_2.a;
            default:
                break;
        }
        ((ManagedActivityResultLauncher) host).launch("android.permission.POST_NOTIFICATIONS");
        return y3.l_2.a;
    }

    /* Always requests enabling Bluetooth. */
    public BluetoothRequestAction(r.a1_2 layoutScope, ManagedActivityResultLauncher host) {
        this.kind = 2;
        this.host = host;
    }
}
