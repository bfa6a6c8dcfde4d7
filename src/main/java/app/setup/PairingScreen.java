/*
 * Provides four composable bodies chosen by mode, all sharing one guard: when the low two flag
 * bits equal 2 and x() is true, L() is called and nothing is emitted. Mode 0 lists the paired
 * Bluetooth devices in payload, showing a hint when the list is empty and otherwise one row per
 * device with a connect or disconnect button based on the Status in stateHolder. Mode 1 emits a
 * delete-confirm button for a Profile, and mode 2 a save-name button whose third argument depends
 * on the name being non-blank. Any other mode shows a pairing hint plus a button running a
 * NavigationAction for the payload Context. Click actions are kept through G()/Z() and rebuilt
 * when their key changes.
 */
package app.setup;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;

import app.hid.HidActionSupplier;
import app.hid.HidPhase;
import app.hid.Status;

import bluetooth.DeviceAction;

import e0.d4_2;
import e0.e2_2;
import e0.i4_2;
import e0.j4_2;

import app.recompose.o2_2;
import app.recompose.p2_2;

import overlay.Profile;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PairingScreen implements l4.e_2 {
    /**
     * Selects the body in f() and also fixes how payload is cast: a List of BluetoothDevice for 0,
     * a Profile for 1, an l4.c_2 listener for 2, and a Context otherwise.
     */
    public final int mode;
    public final Object payload;
    /**
     * Read as a Status in mode 0 and as a String name in mode 2. Modes 1 and 2 pass it into their
     * DeferredAction, and the default mode hands it to ButtonContent.
     */
    public final o2_2 stateHolder;

    public PairingScreen(Object payload, o2_2 stateHolder, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object f(Object composerValue, Object flagsValue) {
        int connected;
        switch (this.mode) {
            case 0: {
                List devices = (List) this.payload;
                o2_2 stateHolder = (h0.z0_2) this.stateHolder;
                h0.p_2 composer = (h0.p_2) composerValue;
                // (flags & 3) == 2 holds when bit 0 is clear and bit 1 is set, e.g. 2 or 6 but not
                // 3. Only then is x() consulted.
                if ((((Integer) flagsValue).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    String text;
                    // An empty list shows only this hint; the loop below then runs zero times, so
                    // no rows follow.
                    if (devices.isEmpty()) {
                        composer.Q(1987690951);
                        b2.k0_2 bodyStyle = ((i4_2) composer.k(j4_2.a)).k;
                        text = "No paired devices yet. Tap \u201cMake visible\u201d, then add this phone from the other device's Bluetooth settings.";
                        d4_2.b(text,
                                null,
                                ((e0.i0_2) composer.k(e0.k0_2.a)).s,
                                0L,
                                null,
                                null,
                                0L,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                bodyStyle,
                                composer,
                                6,
                                0,
                                65530);
                    } else {
                        // The non-empty branch still opens a group, so the p(false) below always
                        // has exactly one group to close.
                        composer.Q(1979346278);
                    }
                    composer.p(false);
                    Iterator iterator = devices.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object device = iterator.next();
                        // index is the current device's position and index2 the next one. index
                        // only advances after a row has been fully emitted.
                        int index2 = index + 1;
                        // index can only be negative after wrapping past Integer.MAX_VALUE. In
                        // that case p2.a_2.F() is called and the loop ends with a throw.
                        if (index < 0) {
                            p2.a_2.F();
                            throw null;
                        }
                        BluetoothDevice device2 = (BluetoothDevice) device;
                        // Every row after the first is preceded by an e2_2.e call using colour B,
                        // so n devices give n - 1 such calls.
                        if (index > 0) {
                            composer.Q(-1232735070);
                            e2_2.e(null, 0.0f, ((e0.i0_2) composer.k(e0.k0_2.a)).B, composer, 0);
                        } else {
                            composer.Q(431207651);
                        }
                        composer.p(false);
                        // The row counts as connected when the current host matches this device's name (or address)
                        if (((Status) stateHolder.getValue()).phase == HidPhase.CONNECTED) {
                            String host = ((Status) stateHolder.getValue()).host;
                            text = device2.getName();
                            if (text == null) {
                                text = device2.getAddress();
                            }
                            // The comparison uses the name whenever one exists, so two paired
                            // devices sharing the host's name would both count as connected.
                            connected = Intrinsics.areEqual(host, text) ? 1 : 0;
                        } else {
                            connected = 0;
                        }
                        t0.q_2 pairingRowModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 52, Float.NaN);
                        Alignment.Vertical centerVertically = t0.b_2.n;
                        r.z0_2 pairingRowLayout = r.y0_2.b(r.i_2.a, centerVertically, composer, 48);
                        int flags = composer.P;
                        h0.k1_2 compositionLocal = composer.m();
                        t0.q_2 pairingRowScope = t0.a_2.c(composer, pairingRowModifier);
                        s1.i_2 applier = s1.j_2.b;
                        // Node emission runs in a fixed order: T(), then l(applier) when O is true
                        // or c0() otherwise, then h0.d_2.O hands over the layout, the composition
                        // locals and the modifier with the set, put and update handlers, and the
                        // flags with the capture handler. The inner box repeats the same order,
                        // and each node is later closed by its own p(true).
                        composer.T();
                        if (composer.O) {
                            composer.l(applier);
                        } else {
                            composer.c0();
                        }
                        s1.h_2 set = s1.j_2.f;
                        h0.d_2.O(composer, pairingRowLayout, set);
                        s1.h_2 put = s1.j_2.e;
                        h0.d_2.O(composer, compositionLocal, put);
                        s1.h_2 capture = s1.j_2.g;
                        // The capture step runs only when O is true or the stored value differs
                        // from the current P, so an unchanged P skips it.
                        if (composer.O || !Intrinsics.areEqual(composer.G(), flags)) {
                            b.b_2.p(flags, composer, flags, capture);
                        }
                        s1.h_2 update = s1.j_2.d;
                        h0.d_2.O(composer, pairingRowScope, update);

                        if (1.0f > 0.0f) {
                            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                            Alignment.Horizontal topStart = t0.b_2.p;
                            r.r_2 boxLayout = r.p_2.a(r.i_2.c, topStart, composer, 0);
                            int boxFlags = composer.P;
                            h0.k1_2 boxCompositionLocal = composer.m();
                            t0.q_2 boxMod = t0.a_2.c(composer, new t0.q_2(layoutWeightElement));
                            composer.T();
                            if (composer.O) {
                                composer.l(applier);
                            } else {
                                composer.c0();
                            }
                            h0.d_2.O(composer, boxLayout, set);
                            h0.d_2.O(composer, boxCompositionLocal, put);
                            if (composer.O || !Intrinsics.areEqual(composer.G(), boxFlags)) {
                                b.b_2.p(boxFlags, composer, boxFlags, capture);
                            }
                            h0.d_2.O(composer, boxMod, update);
                            // A device without a name is titled "Unknown device", while the
                            // address line below still tells such devices apart.
                            String text3 = device2.getName();
                            if (text3 == null) {
                                text3 = "Unknown device";
                            }

                            p2_2 local = j4_2.a;
                            b2.k0_2 titleStyle = ((i4_2) composer.k(local)).j;
                            d4_2.b(text3,
                                    null,
                                    0L,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    titleStyle,
                                    composer,
                                    0,
                                    0,
                                    65534);
                            String address = device2.getAddress();
                            // A null address fails this check and throws, aborting the rest of the
                            // list.
                            Intrinsics.checkNotNullExpressionValue(address, "getAddress(...)");

                            b2.k0_2 bodyStyle = ((i4_2) composer.k(local)).l;

                            d4_2.b(address,
                                    null,
                                    ((e0.i0_2) composer.k(e0.k0_2.a)).s,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    bodyStyle,
                                    composer,
                                    0,
                                    0,
                                    65530);
                            // Closes the weighted inner box holding the name and address; the
                            // button that follows is emitted after it, inside the row.
                            composer.p(true);
                            h0.t0_2 empty = h0.l_2.a;
                            // A connected row gets a disconnect button. Its HidActionSupplier(3)
                            // is built only when G() returns the h0.l_2.a marker, with no key
                            // check.
                            if (connected != 0) {
                                composer.Q(-1858277636);
                                Object disconnect = composer.G();
                                if (disconnect == empty) {
                                    disconnect = new HidActionSupplier(3);
                                    composer.Z(disconnect);
                                }
                                e2_2.f((l4.a_2) disconnect,
                                        null,
                                        false,
                                        null,
                                        null,
                                        null,
                                        null,
                                        SettingsScreenKt.disconnectLabel,
                                        composer,
                                        805306374,
                                        510);
                                composer.p(false);
                            } else {
                                composer.Q(-1858274421);
                                // The connect action is keyed on the device via h(device2), so a
                                // different device at this position gets a fresh DeviceAction(2,
                                // device2).
                                boolean connectKey = composer.h(device2);
                                Object connect = composer.G();
                                if (connectKey || connect == empty) {
                                    connect = new DeviceAction(2, device2);
                                    composer.Z(connect);
                                }
                                // connectEnabled is true only in HidPhase.READY; CONNECTED and
                                // every other phase pass false to e2_2.d.
                                boolean connectEnabled = ((Status) stateHolder.getValue()).phase == HidPhase.READY;
                                e2_2.d((l4.a_2) connect,
                                        null,
                                        connectEnabled,
                                        null,
                                        null,
                                        null,
                                        null,
                                        SettingsScreenKt.connectLabel,
                                        composer,
                                        805306368,
                                        506);
                                composer.p(false);
                            }
                            // Closes the row node, and only then is index moved on to the next
                            // device.
                            composer.p(true);
                            index = index2;
                        } else {
                            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                        }
                    }
                }
                return y3.l_2.a;
            }
            case 1: {
                Profile profile = (Profile) this.payload;
                h0.z0_2 stateHolder = (h0.z0_2) this.stateHolder;
                h0.p_2 composer = (h0.p_2) composerValue;
                if ((((Integer) flagsValue).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // DeferredAction(3, profile, stateHolder) is rebuilt when h() reports a
                    // different profile. stateHolder is not part of the key.
                    boolean remove = composer.h(profile);
                    Object lambda = composer.G();
                    if (remove || lambda == h0.l_2.a) {
                        lambda = new DeferredAction(3, profile, stateHolder);
                        composer.Z(lambda);
                    }
                    l4.a_2 onClick = (l4.a_2) lambda;
                    e2_2.g(onClick,
                            null,
                            false,
                            null,
                            null,
                            null,
                            SettingsScreenKt.confirmDeleteLabel,
                            composer,
                            805306368,
                            510);
                }
                return y3.l_2.a;
            }
            case 2: {
                l4.c_2 listener = (l4.c_2) this.payload;
                o2_2 stateHolder = (h0.z0_2) this.stateHolder;
                h0.p_2 composer = (h0.p_2) composerValue;
                if ((((Integer) flagsValue).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // The listener is checked with f() rather than h(), which the other keys in
                    // this file use.
                    boolean invalid = composer.f(listener);
                    Object lambda = composer.G();
                    if (invalid || lambda == h0.l_2.a) {
                        lambda = new DeferredAction(6, listener, stateHolder);
                        composer.Z(lambda);
                    }
                    l4.a_2 onClick = (l4.a_2) lambda;

                    // invalid is reused to hold whether the current name has non-whitespace text:
                    // "" and "   " give false, while " Pad " gives true. It becomes the third
                    // argument to e2_2.g, where mode 1 passes false.
                    invalid = !kotlin.text.StringsKt.isBlank((String) stateHolder.getValue());

                    e2_2.g(onClick,
                            null,
                            invalid,
                            null,
                            null,
                            null,
                            SettingsScreenKt.saveNameLabel,
                            composer,
                            805306368,
                            506);
                }
                return y3.l_2.a;
            }
            default: {
                Context context = (Context) this.payload;
                h0.p_2 composer = (h0.p_2) composerValue;
                if ((((Integer) flagsValue).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    b2.k0_2 bodyStyle = ((i4_2) composer.k(j4_2.a)).k;
                    String reason = "Pair this phone from the other device's Bluetooth settings. No Shizuku needed.";
                    d4_2.b(reason, null, ((e0.i0_2) composer.k(e0.k0_2.a)).s, 0L, null, null, 0L, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530);
                    // NavigationAction(context, 9) is rebuilt whenever h() reports a different
                    // Context.
                    boolean enable = composer.h(context);
                    Object onClick = composer.G();
                    if (enable || onClick == h0.l_2.a) {
                        onClick = new NavigationAction(context, 9);
                        composer.Z(onClick);
                    }

                    t0.q_2 enableRowModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, 48);
                    // The button body comes from p0.f_2.b under key 1580241373 wrapping
                    // ButtonContent(stateHolder, 2). The modifier built by c_2.c with 48 goes in
                    // the second argument, where the other buttons here pass null.
                    p0.a_2 enableContent = p0.f_2.b(1580241373, new ButtonContent(this.stateHolder, 2), composer);

                    e2_2.d((l4.a_2) onClick,
                            enableRowModifier,
                            false,
                            null,
                            null,
                            null,
                            null,
                            enableContent,
                            composer,
                            805306416,
                            508);
                }
                return y3.l_2.a;
            }
        }
    }
}
