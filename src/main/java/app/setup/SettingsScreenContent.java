/*
 * Builds one of two settings sections inside a composable f(composer, changed). The kind field
 * picks the branch, and that branch casts the three Object fields to its own types. Kind 0 shows
 * the auto-off switch backed by the "autoOffWd" preference, a stop button while helperRunning
 * holds true, and a note on Developer options. Other kinds show a box with the profile menu button
 * and its device dropdown, a row of four action buttons, three profile sliders, four profile
 * switches, the floating-button switch, the controller type section and a restore-layout button.
 * Callbacks are created once through the G/Z slot pattern; only the stop and duplicate actions are
 * rebuilt when h reports a change.
 */
package app.setup;


import app.hid.HidActionSupplier;
import e0.d4_2;
import e0.e2_2;
import e0.i0_2;
import e0.i4_2;
import e0.j4_2;
import e0.k0_2;

import app.recompose.o2_2;

import labels.ProfileLabel;

import overlay.Profile;
import overlay.ProfileStore;
import overlay.StickMode;

import settings.ProfileAction;
import settings.ProfileSetting;

import java.util.List;

import kotlin.math.MathKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/*
 * Settings screen sections: kind 0 holds the wireless-debugging options,
 * any other kind the overlay settings (profile menu, actions, sliders and switches).
 */
public final class SettingsScreenContent implements l4.e_2 {

    public final int kind;
    public final Object state;
    public final Object data;       // helper-running state for kind 0, device list otherwise
    public final Object holder;

    /**
     * f casts state, data and holder by kind, so they must match it. For 0 they are a coroutine
     * scope, a helper-running state and a retry state. For any other kind they are a
     * Profile, a device List and the holder the action buttons write to. A mismatch throws
     * ClassCastException.
     */
    public SettingsScreenContent(Object state, Object data, Object holder, int kind) {
        this.kind = kind;
        this.state = state;
        this.data = data;
        this.holder = holder;
    }

    @Override
    public final Object f(Object p3, Object p4) {
        y3.l_2 unit = y3.l_2.a;
        h0.t0_2 ifEqual = h0.l_2.a;
        // The holder is cast here only for non-zero kinds. Kind 0 keeps a h0.d1_2 retry state in
        // that field, and casting it to h0.z0_2 would throw ClassCastException.
        h0.z0_2 holder = kind == 0 ? null : (h0.z0_2) this.holder;
        Object data = this.data;
        Object state = this.state;

        switch (kind) {

            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) state;
                o2_2 helperRunning = (o2_2) data;
                h0.d1_2 retryState = (h0.d1_2) this.holder;
                h0.p_2 $composer = (h0.p_2) p3;
                // The body is skipped in favour of L only when the low two bits of p4 equal 2 and
                // x() returns true. For example, p4 = 6 gives 6 & 3 = 2.
                if ((((Integer) p4).intValue() & 3) == 2 && $composer.x()) {
                    $composer.L();
                } else {
                    // When G returns the ifEqual marker, a state seeded from the "autoOffWd"
                    // preference is built and handed to Z. The seed is false when the key is
                    // absent. Any other returned object is reused, so the preference is read only
                    // when that slot was empty.
                    Object autoOffSlot = $composer.G();
                    if (autoOffSlot == ifEqual) {
                        /* remember { mutableStateOf(ProfileStore.prefs.getBoolean("autoOffWd", false)) } */
                        autoOffSlot = h0.d_2.H(ProfileStore.prefs.getBoolean("autoOffWd", false), h0.t0_2.i);
                        $composer.Z(autoOffSlot);
                    }
                    h0.z0_2 autoOffWd = (h0.z0_2) autoOffSlot;
                    boolean autoOff = (Boolean) autoOffWd.getValue();
                    Object autoOffToggle = $composer.G();
                    if (autoOffToggle == ifEqual) {
                        // The toggle follows the same slot pattern, so the same PreferenceSetter
                        // instance reaches SwitchRow on later runs.
                        autoOffToggle = new PreferenceSetter(autoOffWd, 1);
                        $composer.Z(autoOffToggle);
                    }
                    StatusComponents.SwitchRow(
                                "Turn off Wireless debugging after start",
                                "More private. LansaLia turns it back on by itself when needed.",
                                autoOff,
                                (l4.c_2) autoOffToggle,
                                $composer,
                                3126);
                    // Both branches call Q with their own number and meet at the p(false) below,
                    // so the calls stay paired whether or not the stop button is drawn.
                    boolean enabled = (Boolean) helperRunning.getValue();
                    if (enabled) {
                        $composer.Q(22941092);
                        // The stop action is rebuilt whenever h reports a change for
                        // coroutineScope, so it never keeps an older scope. Otherwise the
                        // stored one is reused.
                        boolean scopeChanged = $composer.h(coroutineScope);
                        Object stopAction = $composer.G();
                        if (scopeChanged || stopAction == ifEqual) {
                            stopAction = new DeferredAction(0, coroutineScope, retryState);
                            $composer.Z(stopAction);
                        }
                        e2_2.g(
                (l4.a_2) stopAction, null, false, null, null, null, SettingsScreenKt.stopHelperLabel, $composer, 805306368, 510);
                    } else {
                        $composer.Q(697762200);
                    }
                    $composer.p(false);
                    b2.k0_2 code = ((i4_2) $composer.k(j4_2.a)).l;
                    d4_2.b(
                "Keep Developer options on. If you use \u201cRevoke debugging "
                    + "authorizations\u201d, pair again.",
                null, ((i0_2) $composer.k(k0_2.a)).s, 0L, null, null, 0L, 0L, 0, false, 0, 0, code, $composer, 6, 0, 65530);
                }
                return unit;
            }

            // Every kind other than 0 lands here, for example 1 or -1.
            default: {
                h0.t0_2 neverEqual = h0.t0_2.i;
                Profile profile = (Profile) state;
                List devices = (List) data;
                h0.p_2 $composer = (h0.p_2) p3;
                if ((((Integer) p4).intValue() & 3) == 2 && $composer.x()) {
                    $composer.L();
                } else {
                    Object value = $composer.G();
                    if (value == ifEqual) {
                        // collapsedState starts as false. StateSetter kinds 2 and 3 and
                        // DeviceListContent all receive it, and its value becomes the first
                        // argument to e0.s_2.a.
                        value = h0.d_2.H(Boolean.FALSE, neverEqual);
                        $composer.Z(value);
                    }
                    h0.z0_2 collapsedState = (h0.z0_2) value;
                    q1.g0_2 boxPolicy = r.m_2.e(t0.b_2.d, false);
                    int boxKeyHash = $composer.P;
                    h0.k1_2 boxLocals = $composer.m();
                    t0.n_2 modifier = t0.n_2.a;
                    t0.q_2 boxModifier = t0.a_2.c($composer, modifier);
                    s1.i_2 factory = s1.j_2.b;
                    $composer.T();
                    if ($composer.O) {
                        $composer.l(factory);
                    } else {
                        $composer.c0();
                    }
                    s1.h_2 setMeasurePolicy = s1.j_2.f;
                    h0.d_2.O($composer, boxPolicy, setMeasurePolicy);
                    s1.h_2 setLocals = s1.j_2.e;
                    h0.d_2.O($composer, boxLocals, setLocals);
                    s1.h_2 setKeyHash = s1.j_2.g;
                    // The key hash is handed on only when O is true or the stored value differs
                    // from boxKeyHash. An unchanged hash is therefore not written again.
                    if ($composer.O || !Intrinsics.areEqual($composer.G(), boxKeyHash)) {
                        b.b_2.p(boxKeyHash, $composer, boxKeyHash, setKeyHash);
                    }
                    s1.h_2 setModifier = s1.j_2.d;
                    h0.d_2.O($composer, boxModifier, setModifier);
                    /* Profile menu button and its dropdown */
                    Object toggleSlot = $composer.G();
                    if (toggleSlot == ifEqual) {
                        toggleSlot = new StateSetter(collapsedState, 2);
                        $composer.Z(toggleSlot);
                    }
                    l4.a_2 toggleMenu = (l4.a_2) toggleSlot;
                    t0.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                    // The menu button gets fillMaxWidth combined with 48 through c_2.c. Its label
                    // is ProfileLabel kind 3 built from the current profile.
                    e2_2.f(toggleMenu, androidx.compose.foundation.layout.c_2.c(fillMaxWidth, 48), false, null, null, null, null, p0.f_2.b(1108616390, new ProfileLabel(3, profile), $composer), $composer, 805306422, 508);
                    boolean enabled = (Boolean) collapsedState.getValue();
                    Object value6 = $composer.G();
                    if (value6 == ifEqual) {
                        value6 = new StateSetter(collapsedState, 3);
                        $composer.Z(value6);
                    }
                    e0.s_2.a(enabled, (l4.a_2) value6, null, 0L, null, null, null, 0L, 0.0F, 0.0F, p0.f_2.b(1867264761, new DeviceListContent(devices, collapsedState, 1), $composer), $composer, 48);
                    // This p(true) pairs with the T call of the box. The row below opens its own T
                    // and closes with the p(true) after the delete button.
                    $composer.p(true);
                    /* Row of profile actions */
                    r.j0_2 start = r.i_2.a;
                    r.z0_2 rowPolicy = r.y0_2.b(new r.f_2(8), t0.b_2.m, $composer, 6);
                    int count = $composer.P;
                    h0.k1_2 rowLocals = $composer.m();
                    t0.q_2 rowModifier = t0.a_2.c($composer, fillMaxWidth);
                    $composer.T();
                    if ($composer.O) {
                        $composer.l(factory);
                    } else {
                        $composer.c0();
                    }
                    h0.d_2.O($composer, rowPolicy, setMeasurePolicy);
                    h0.d_2.O($composer, rowLocals, setLocals);
                    // This is the same key-hash check as for the box, using the P value read into
                    // count before the row was set up.
                    if ($composer.O || !Intrinsics.areEqual($composer.G(), count)) {
                        b.b_2.p(count, $composer, count, setKeyHash);
                    }
                    h0.d_2.O($composer, rowModifier, setModifier);
                    Object value7 = $composer.G();
                    if (value7 == ifEqual) {
                        value7 = new StateSetter(holder, 4);
                        $composer.Z(value7);
                    }
                    l4.a_2 firstAction = (l4.a_2) value7;
                    r.b1_2 rowScope = r.b1_2.a;
                    e2_2.g(firstAction, rowScope.a(modifier), false, null, null, null, SettingsScreenKt.newProfileLabel, $composer, 805306374, 508);
                    // The duplicate action captures the profile, so it is rebuilt whenever h
                    // reports the profile changed. The new, rename and delete setters capture only
                    // holder and are kept from the first run.
                    boolean profileChanged = $composer.h(profile);
                    Object value8 = $composer.G();
                    if (profileChanged || value8 == ifEqual) {
                        value8 = new ProfileAction(4, profile);
                        $composer.Z(value8);
                    }
                    e2_2.g((l4.a_2) value8, rowScope.a(modifier), false, null, null, null, SettingsScreenKt.duplicateProfileLabel, $composer, 805306368, 508);
                    Object value9 = $composer.G();
                    if (value9 == ifEqual) {
                        value9 = new StateSetter(holder, 5);
                        $composer.Z(value9);
                    }
                    e2_2.g((l4.a_2) value9, rowScope.a(modifier), false, null, null, null, SettingsScreenKt.renameProfileLabel, $composer, 805306374, 508);
                    Object value10 = $composer.G();
                    if (value10 == ifEqual) {
                        value10 = new StateSetter(holder, 6);
                        $composer.Z(value10);
                    }
                    // Delete is enabled only when devices holds more than one entry. For example,
                    // a size of 1 disables it and a size of 2 enables it.
                    e2_2.g((l4.a_2) value10, rowScope.a(modifier), devices.size() > 1, null, null, null, SettingsScreenKt.deleteProfileLabel, $composer, 805306374, 504);
                    $composer.p(true);
                    /* Per-profile sliders (opacity / scale / dead-zone) */
                    float opacity = profile.opacity;
                    // Opacity is bounded to 0.15..1.0. roundToInt receives the value times 100, so the ends
                    // feed it 15 and 100 before "%" is added.
                    ClosedFloatingPointRange<Float> opacityRange = RangesKt.rangeTo(0.15F, 1.0F);
                    // The opacity, size and dead-zone labels all share this factor of 100.
                    float percent = 100;
                    // For example, opacity 0.456 becomes 45.6, roundToInt gives 46, and the label
                    // reads "46%".
                    String opacityText = MathKt.roundToInt(opacity * percent) + "%";
                    Object value12 = $composer.G();
                    if (value12 == ifEqual) {
                        // Each ProfileSetting is built from its number alone: 8, 9 and 3 for the
                        // sliders and 4 to 7 for the switches. Because none of them captures the
                        // profile, each stays in its first slot.
                        value12 = new ProfileSetting(8);
                        $composer.Z(value12);
                    }
                    SettingsScreenKt.SliderRow("Opacity", opacity, opacityRange, opacityText, (l4.c_2) value12, $composer, 24582);
                    float scale = profile.scale;
                    // A range of 0.6..1.5 shows as 60% to 150%. For example, a scale of 1.25 reads
                    // "125%".
                    ClosedFloatingPointRange<Float> scaleRange = RangesKt.rangeTo(0.6F, 1.5F);
                    String scaleText = MathKt.roundToInt(scale * percent) + "%";
                    Object value13 = $composer.G();
                    if (value13 == ifEqual) {
                        value13 = new ProfileSetting(9);
                        $composer.Z(value13);
                    }
                    SettingsScreenKt.SliderRow("Size", scale, scaleRange, scaleText, (l4.c_2) value13, $composer, 24582);
                    float deadzone = profile.deadzone;
                    // A range of 0.0..0.4 shows as 0% to 40%. For example, 0.125 gives 12.5, which
                    // roundToInt turns into 13, so the label reads "13%".
                    ClosedFloatingPointRange<Float> deadzoneRange = RangesKt.rangeTo(0.0F, 0.4F);
                    String deadzoneText = MathKt.roundToInt(percent * deadzone) + "%";
                    Object value14 = $composer.G();
                    if (value14 == ifEqual) {
                        value14 = new ProfileSetting(3);
                        $composer.Z(value14);
                    }
                    SettingsScreenKt.SliderRow("Stick dead zone", deadzone, deadzoneRange, deadzoneText, (l4.c_2) value14, $composer, 24582);
                    /* Floating / slide / diagonals / haptics toggles */
                    boolean floating = profile.stickMode == StickMode.FLOATING;
                    Object value15 = $composer.G();
                    if (value15 == ifEqual) {
                        value15 = new ProfileSetting(4);
                        $composer.Z(value15);
                    }
                    StatusComponents.SwitchRow("Floating sticks", "Stick center follows where your thumb lands", floating, (l4.c_2) value15, $composer, 3126);
                    boolean slide = profile.slide;
                    Object value16 = $composer.G();
                    if (value16 == ifEqual) {
                        value16 = new ProfileSetting(5);
                        $composer.Z(value16);
                    }
                    StatusComponents.SwitchRow("Slide between buttons", "Drag your thumb from A to B without lifting", slide, (l4.c_2) value16, $composer, 3126);
                    boolean diag = profile.diag;
                    Object value17 = $composer.G();
                    if (value17 == ifEqual) {
                        value17 = new ProfileSetting(6);
                        $composer.Z(value17);
                    }
                    StatusComponents.SwitchRow("D-pad diagonals", null, diag, (l4.c_2) value17, $composer, 3126);
                    boolean haptics = profile.haptics;
                    Object value18 = $composer.G();
                    if (value18 == ifEqual) {
                        value18 = new ProfileSetting(7);
                        $composer.Z(value18);
                    }
                    StatusComponents.SwitchRow("Vibrate on press", null, haptics, (l4.c_2) value18, $composer, 3126);
                    /* Floating button switch, backed by the "bubble" preference */
                    Object value19 = $composer.G();
                    if (value19 == ifEqual) {
                        // An absent "bubble" key defaults to true here, unlike "autoOffWd", which
                        // defaults to false.
                        value19 = h0.d_2.H(ProfileStore.prefs.getBoolean("bubble", true), neverEqual);
                        $composer.Z(value19);
                    }
                    h0.z0_2 bubbleState = (h0.z0_2) value19;
                    boolean bubble = (Boolean) bubbleState.getValue();
                    Object value20 = $composer.G();
                    if (value20 == ifEqual) {
                        value20 = new PreferenceSetter(bubbleState, 3);
                        $composer.Z(value20);
                    }
                    StatusComponents.SwitchRow("Floating button", "Quick hide / show / edit while playing", bubble, (l4.c_2) value20, $composer, 3126);
                    // This branch always passes true, while ToggleContent passes its own flag to
                    // the same section.
                    SettingsScreenKt.ControllerTypeSection(true, $composer, 6);
                    Object value21 = $composer.G();
                    if (value21 == ifEqual) {
                        value21 = new HidActionSupplier(4);
                        $composer.Z(value21);
                    }
                    e2_2.g((l4.a_2) value21, null, false, null, null, null, SettingsScreenKt.restoreDefaultLayoutLabel, $composer, 805306374, 510);
                }
                return unit;
            }
        }
    }
}
