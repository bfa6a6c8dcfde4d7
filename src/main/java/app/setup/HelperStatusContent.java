/*
 * Draws a status block in three parts. First comes one colored label chosen from helperRunning,
 * adbPaired and secureSettingsGranted. Next comes a progress row with an indicator and text, shown
 * when a progress message is pending or busyState reports busy. Last comes a result line, shown
 * when resultState holds a pair. The state holders are read during f, so each pass draws from
 * their values at that moment. Each branch opens with composer.Q and its own key and closes with
 * composer.p(false), so the calls stay paired whichever branch runs.
 */
package app.setup;

import androidx.compose.ui.Alignment;

import e0.c2_2;
import e0.d4_2;
import e0.i4_2;
import e0.j4_2;

import app.recompose.o2_2;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import overlay.ProfileStore;

public final class HelperStatusContent implements l4.e_2 {
    public final boolean adbPaired;
    public final boolean secureSettingsGranted;
    public final o2_2 helperRunning;
    public final o2_2 progress;
    public final h0.z0_2 busyState;
    public final h0.z0_2 resultState;

    public HelperStatusContent(boolean adbPaired, boolean secureSettingsGranted, o2_2 helperRunning, o2_2 progress, h0.z0_2 busyState, h0.z0_2 resultState) {
        this.adbPaired = adbPaired;
        this.secureSettingsGranted = secureSettingsGranted;
        this.helperRunning = helperRunning;
        this.progress = progress;
        this.busyState = busyState;
        this.resultState = resultState;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        h0.p_2 composer = (h0.p_2) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // The branches are tested in order, so a running helper is reported even when pairing
            // or the permission is missing. For example, adbPaired true and secureSettingsGranted
            // false with no running helper gives the WARN label.
            if (((Boolean) this.helperRunning.getValue()).booleanValue()) {
                composer.Q(-387680586);
                // The mode text is "root" when ProfileStore.getHelperMode() equals "root", and
                // "built-in" for every other value.
                StatusComponents.ToneLabel("Helper running (" + (ProfileStore.getHelperMode().equals("root") ? "root" : "built-in") + ")", Tone.OK, composer, 48);
                composer.p(false);
            } else if (this.adbPaired && this.secureSettingsGranted) {
                composer.Q(-387675913);
                StatusComponents.ToneLabel("Activated — starts automatically when needed (Wi-Fi)", Tone.OK, composer, 54);
                composer.p(false);
            } else if (this.adbPaired) {
                composer.Q(-387672546);
                StatusComponents.ToneLabel("Paired — tap Start helper", Tone.WARN, composer, 54);
                composer.p(false);
            } else {
                composer.Q(-387670030);
                StatusComponents.ToneLabel("Not activated", Tone.IDLE, composer, 54);
                composer.p(false);
            }
            String message = (String) this.progress.getValue();
            // Progress row while busy or while a message is pending
            if (message != null || SettingsScreenKt.isBusy(this.busyState)) {
                composer.Q(867241971);
                Alignment.Vertical alignment = t0.b_2.n;
                r.z0_2 measurePolicy = r.y0_2.b(r.i_2.a, alignment, composer, 48);
                int keyHash = composer.P;
                h0.k1_2 localMap = composer.m();
                t0.n_2 companion = t0.n_2.a;
                t0.q_2 modifier = t0.a_2.c(composer, companion);
                s1.k_2.b_3.getClass();
                s1.i_2 factory = s1.j_2.b;
                // When composer.O is true the node is created through factory; otherwise
                // composer.c0() runs. After that, the measure policy, the local map, the key hash
                // and the modifier are applied through h0.d_2.O and the setter objects from
                // s1.j_2.
                composer.T();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.c0();
                }
                h0.d_2.O(composer, measurePolicy, s1.j_2.f);
                h0.d_2.O(composer, localMap, s1.j_2.e);
                s1.h_2 setKeyHash = s1.j_2.g;
                // The key hash is written when composer.O is true, or when the value from
                // composer.G() differs from keyHash boxed as an Integer.
                if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(keyHash))) {
                    b.b_2.p(keyHash, composer, keyHash, setKeyHash);
                }
                h0.d_2.O(composer, modifier, s1.j_2.d);
                c2_2.a(androidx.compose.foundation.layout.c_2.g(companion, 18), 0L, 2, 0L, 0, composer, 390);
                r.b_2.a(composer, androidx.compose.foundation.layout.c_2.k(10));
                // Falls back to the fixed text "Working…" when busyState alone caused the row and
                // message is null.
                d4_2.b(message == null ? "Working…" : message, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((i4_2) composer.k(j4_2.a)).k, composer, 0, 0, 65534);
                // composer.p(true) pairs with the node started above, and composer.p(false) pairs
                // with composer.Q(867241971).
                composer.p(true);
                composer.p(false);
            } else {
                composer.Q(860371286);
                composer.p(false);
            }
            // result.getFirst() is read as the text and getSecond() as a Boolean that picks color w
            // or color a. If the second is null, unboxing throws.
            Pair result = (Pair) this.resultState.getValue();
            if (result == null) {
                composer.Q(867615954);
            } else {
                composer.Q(867615955);
                String resultText = (String) result.getFirst();
                long color;
                if (((Boolean) result.getSecond()).booleanValue()) {
                    composer.Q(-363790733);
                    color = ((e0.i0_2) composer.k(e0.k0_2.a)).w;
                } else {
                    composer.Q(-363789547);
                    color = ((e0.i0_2) composer.k(e0.k0_2.a)).a;
                }
                composer.p(false);
                d4_2.b(resultText, null, color, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((i4_2) composer.k(j4_2.a)).k, composer, 0, 0, 65530);
            }
            composer.p(false);
        }
        return y3.l_2.a;
    }
}
