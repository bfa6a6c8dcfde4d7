package app.setup;

import android.content.Context;

import com.lansalia.R;

import app.recompose.o2_2;
import app.recompose.z0_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * What devices holds depends on kind. kind 0 holds the paired-device List, 1 holds String menu
 * entries, and any other kind holds a Context. Kinds 0 and 1 also need state to be a z0_2.
 */
public final class DeviceListContent implements l4.f_2 {
    public final int kind;
    public final Object devices;
    public final o2_2 state;

    public DeviceListContent(Object devices, o2_2 state, int kind) {
        super();
        this.kind = kind;
        this.devices = devices;
        this.state = state;
    }

    @Override
    public final Object c(Object o, Object o1, Object o3) {
        switch (kind) {
            case 0: {
                List devices = (List) this.devices;
                // If state is not a z0_2, this cast throws ClassCastException.
                z0_2 state = (z0_2) this.state;
                s.c_2 itemScope = (s.c_2) o;
                h0.p_2 composer = (h0.p_2) o1;
                int changed = (Integer) o3;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    StatusComponents.StatusCard("Paired devices", R.drawable.ic_link, "Connect to a host you already paired with",
                            p0.f_2.b(-1867943460, new PairingScreen(devices, state, 0), composer), composer, 3462, 0);
                }
                return y3.l_2.a;
            }
            case 1: {
                Iterable entries = (List) this.devices;
                z0_2 state = (z0_2) this.state;
                r.s_2 columnScope = (r.s_2) o;
                h0.p_2 composer = (h0.p_2) o1;
                int changed = (Integer) o3;
                Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // Each element is cast to String, so a non-String entry throws
                    // ClassCastException.
                    for (String entry : (Iterable<String>) entries) {
                        p0.a_2 text = p0.f_2.b(664665209, new StatusLabel(entry, 1), composer);
                        // The click action is rebuilt when the entry changes or nothing is stored
                        // yet. A change to state alone keeps the old action.
                        boolean entryChanged = composer.f(entry);
                        Object remembered = composer.G();
                        if (entryChanged || remembered == h0.l_2.a) {
                            remembered = new DeferredAction(5, entry, state);
                            composer.Z(remembered);
                        }
                        // One menu item per entry, in list order. An empty list gives an empty
                        // menu.
                        e0.s_2.b(text, (l4.a_2) remembered, null, false, null, null, composer, 6);
                    }
                }
                return y3.l_2.a;
            }
            default: {
                Context context = (Context) this.devices;
                s.c_2 itemScope = (s.c_2) o;
                h0.p_2 composer = (h0.p_2) o1;
                int changed = (Integer) o3;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // Other kinds show the "Bluetooth controller" card, which passes the Context
                    // to DeviceRow kind 3.
                    StatusComponents.StatusCard("Bluetooth controller", R.drawable.ic_bluetooth,
                            "Use this phone as a wireless gamepad for a PC, TV or tablet",
                            p0.f_2.b(-1327818485, new PairingScreen(context, this.state, 3), composer), composer, 3462, 0);
                }
                return y3.l_2.a;
            }
        }
    }
}
