/*
 * Draws four StatusRow steps in order. Each step is marked done from a constructor flag, or from
 * helperRunning for the last one. Between steps 3 and 4 it adds a row with a code text field and a
 * Pair button, and then calls e2_2.e. The code text lives in a state created once through the G/Z
 * slot. That state is shared by the field's PreferenceSetter and by SetupLaunchAction, which also
 * receives busy, result and attemptCounter. Each step body comes from its own content class, built
 * with the same context, launcher, scope and state holders.
 */
package app.setup;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;

import e0.d4_2;
import e0.e2_2;
import e0.i0_2;
import e0.i4_2;
import e0.j4_2;
import e0.k0_2;

import app.recompose.o2_2;
import app.recompose.p2_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/*
 * Guided setup steps: developer options, wireless debugging, pairing (with a
 * pairing-code field for split screen) and starting the helper.
 */
public final class SetupStepsContent implements l4.e_2 {

    public final boolean devOptionsEnabled;
    public final Boolean wirelessEnabled;
    public final boolean wifiConnected;
    public final boolean pairingDone;
    public final Context context;
    public final boolean secureSettingsGranted;
    public final h0.d1_2 attemptCounter;
    public final ManagedActivityResultLauncher pairLauncher;
    public final CoroutineScope coroutineScope;
    public final h0.z0_2 busy;
    public final h0.z0_2 result;
    public final o2_2 helperRunning;

    public SetupStepsContent(boolean devOptionsEnabled, Boolean wirelessEnabled, boolean wifiConnected,
            boolean pairingDone, Context context, boolean secureSettingsGranted, h0.d1_2 attemptCounter,
            ManagedActivityResultLauncher pairLauncher, CoroutineScope coroutineScope, h0.z0_2 busy,
            h0.z0_2 result, o2_2 helperRunning) {
        this.devOptionsEnabled = devOptionsEnabled;
        this.wirelessEnabled = wirelessEnabled;
        this.wifiConnected = wifiConnected;
        this.pairingDone = pairingDone;
        this.context = context;
        this.secureSettingsGranted = secureSettingsGranted;
        this.attemptCounter = attemptCounter;
        this.pairLauncher = pairLauncher;
        this.coroutineScope = coroutineScope;
        this.busy = busy;
        this.result = result;
        this.helperRunning = helperRunning;
    }

    @Override
    public final Object f(Object p, Object p2_int) {
        h0.p_2 composer = (h0.p_2) p;

        if ((((Integer) p2_int).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            boolean enabled = this.devOptionsEnabled;
            Context context = this.context;

            // The step 1 flag is also passed to PermissionRowContent and PermissionCheckRow, so
            // the bodies of steps 2 and 3 receive whether step 1 is done.
            p0.a_2 body = p0.f_2.b(1109104595, new ActionRowContent(enabled, context, 0), composer);
            StatusComponents.StatusRow(
                enabled,
                "1. Developer options",
                "Settings \u2192 About phone \u2192 Software information \u2192 tap Build number 7 times.",
                false,
                body,
                composer,
                25008,
                8);

            Boolean wirelessEnabled = this.wirelessEnabled;
            // wirelessEnabled is a nullable Boolean, and areEqual with TRUE treats both null and
            // false as not done.
            boolean wirelessOn = Intrinsics.areEqual(wirelessEnabled, Boolean.TRUE);
            boolean wifiOk = this.wifiConnected;
            // Without Wi-Fi, the hint asks for it first.
            String hintDevicePlace = !wifiOk
                    ? "Connect to Wi-Fi first, then turn on Developer options \u2192 Wireless debugging."
                    : "Developer options \u2192 Wireless debugging \u2192 On (allow on this network).";
            boolean secureSettingsGranted = this.secureSettingsGranted;

            p0.a_2 badge = p0.f_2.b(-1682573686, new PermissionRowContent(wirelessEnabled, secureSettingsGranted,
                    wifiOk, context, enabled,
                    this.attemptCounter), composer);

            StatusComponents.StatusRow(
                wirelessOn,
                "2. Wireless debugging",
                hintDevicePlace,
                false,
                badge,
                composer,
                24624,
                8);

            boolean pairingDone = this.pairingDone;

            p0.a_2 pairBody = p0.f_2.b(265156747, new PermissionCheckRow(context, this.pairLauncher, enabled, pairingDone), composer);
            StatusComponents.StatusRow(
                pairingDone,
                "3. Pair LansaLia",
                "Tap Pair, choose \u201cPair device with pairing code\u201d, then type the code in LansaLia's notification.",
                false,
                pairBody,
                composer,
                25008,
                8);

            // Pairing-code entry for split screen: a code field and the pair action.
            Object code = composer.G();
            h0.t0_2 empty = h0.l_2.a;
            if (code == empty) {
                // The code state starts as an empty string, so the Pair button starts disabled.
                code = h0.d_2.H("", h0.t0_2.i);
                composer.Z(code);
            }
            h0.z0_2 code2 = (h0.z0_2) code;

            b2.k0_2 statusText = ((i4_2) composer.k(j4_2.a)).l;
            p2_2 colorSchemeLocal = k0_2.a;
            d4_2.b("Using split screen? You can also type the code here:", null, ((i0_2) composer.k(colorSchemeLocal)).s, 0L, null, null, 0L, 0L, 0, false, 0, 0, statusText, composer, 6, 0, 65530);

            Alignment.Vertical centerVertically = t0.b_2.n;
            r.j0_2 start = r.i_2.a;
            r.z0_2 rowPolicy = r.y0_2.b(new r.f_2(10), centerVertically, composer, 54);

            int keyHash = composer.P;
            h0.k1_2 locals = composer.m();
            t0.q_2 rowModifier = t0.a_2.c(composer, t0.n_2.a);
            s1.i_2 factory = s1.j_2.b;
            composer.T();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.c0();
            }

            h0.d_2.O(composer, rowPolicy, s1.j_2.f);
            h0.d_2.O(composer, locals, s1.j_2.e);

            s1.h_2 setKeyHash = s1.j_2.g;
            // The key hash is handed on only when O is true or the stored value differs from
            // keyHash.
            if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
                b.b_2.p(keyHash, composer, keyHash, setKeyHash);
            }

            h0.d_2.O(composer, rowModifier, s1.j_2.d);

            String value = (String) code2.getValue();
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // Weight 1.0 with fill set to true gives the text field the width left over in the row
            // after the Pair button.
            LayoutWeightElement layoutweightelement = new LayoutWeightElement(1.0F, true);

            x.l0_2 imeaction = new x.l0_2(123);
            Object obj = composer.G();
            if (obj == empty) {
                obj = new PreferenceSetter(code2, 0);
                composer.Z(obj);
            }

            e0.r1_2.a(value, (l4.c_2) obj, layoutweightelement, false, null, SettingsScreenKt.pairingCodeLabel, null, imeaction, null, true, 0, 0, null, null, composer, 1572912, 12779520, 8224696);

            CoroutineScope scope = this.coroutineScope;
            h0.z0_2 busy = this.busy;
            h0.z0_2 result = this.result;

            boolean obj1 = composer.h(scope);
            // Using |= rather than || means h(context) is called even when h(scope) already
            // returned true. The action is rebuilt if either of the two changed.
            obj1 |= composer.h(context);
            Object obj2 = composer.G();
            if (obj1 || obj2 == empty) {
                SetupLaunchAction action = new SetupLaunchAction(scope, busy, result, context, code2, this.attemptCounter);
                composer.Z(action);
                obj2 = action;
            }

            // Pair is enabled only for exactly 6 characters while busy holds false.
            // For example, "12345" or "1234567" keeps it disabled.
            e2_2.f((l4.a_2) obj2, null, ((String) code2.getValue()).length() == 6 && !SettingsScreenKt.isBusy(busy), null, null, null, null, SettingsScreenKt.pairLabel, composer, 805306368, 506);

            composer.p(true);

            e2_2.e(null, 0.0F, ((i0_2) composer.k(colorSchemeLocal)).B, composer, 0);

            o2_2 step4 = this.helperRunning;

            // Step 4 shows as done exactly when helperRunning holds true.
            boolean step4Ready = (Boolean) step4.getValue();
            // The step 4 body receives pairingDone and the helperRunning state along with the
            // scope, context, busy, result and attemptCounter.
            p0.a_2 step4Body = p0.f_2.b(-2082080116, new CheckRowContent(scope, context, pairingDone, busy, result, this.attemptCounter, step4), composer);
            StatusComponents.StatusRow(
                step4Ready,
                "4. Start helper",
                "Runs until the phone restarts. Starting the overlay does this automatically.",
                false,
                step4Body,
                composer,
                25008,
                8);
        }

        return y3.l_2.a;
    }
}
