/*
 * Dispatches one two-argument function on variant to seven bodies, numbered 8 to 14. Each body
 * takes a p_2 as the first argument and an Integer as the second, and returns l_2.a. Variants 8,
 * 10, 11 and 13 pass one fixed label to d4_2.b, variant 9 passes each of four hint lines, variant
 * 12 builds one numbered row per setup step, and variant 14 calls SettingsScreenKt.AppIntroHeader.
 * Every body except 14 first tests the Integer's low two bits together with x() on the p_2, and
 * calls L() instead of its work when both hold.
 */
package app.support;

import app.setup.SettingsScreenKt;
import app.bridge.b_2;
import e0.d4_2;
import e0.i4_2;
import e0.j4_2;
import h0.d_2;
import h0.k1_2;
import app.recompose.p_2;

import kotlin.jvm.internal.Intrinsics;

import r.y0_2;
import r.z0_2;


import y3.l_2;

/**
 * Implements f of l4.e_2 with several unrelated two-argument bodies; variant picks which one runs,
 * and only the app's bodies 8–14 remain (the library ones are under library-copies/).
 */
public final class SetupScreenFunction implements l4.e_2 {
    // Selects which of the merged function bodies runs.
    public final int variant;

    /**
     * The marker byte is not read; only variant decides which body runs, so it must be one of 8 to
     * 14 or f throws.
     */
    public SetupScreenFunction(byte marker, int variant) {
        this.variant = variant;
    }

    /**
     * Casts the arguments without checks: a first argument that is not a p_2, or a second that is
     * not an Integer, throws ClassCastException, and a null Integer throws NullPointerException on
     * unboxing.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 8:
                p_2 pairingComposer = (p_2)obj;
                Integer pairingChanged = (Integer)obj2;
                // The L() branch is taken only when the low two bits of pairingChanged equal 2 and
                // x() returns true. For example, 6 & 3 is 2, but 7 & 3 is 3, so a value of 7
                // always reaches d4_2.b.
                if ((pairingChanged.intValue() & 3) == 2 && pairingComposer.x()) {
                    pairingComposer.L();
                } else {
                    // The trailing 6, 0 and 0x1FFFE are the flag arguments shared by variants 8,
                    // 10, 11 and 13; only the label string differs between them.
                    d4_2.b(
                            "Pairing code",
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
                            null,
                            pairingComposer,
                            6,
                            0,
                            0x1FFFE);
                }
                // Every body that completes returns this same l_2.a value.
                return l_2.a;
    
            case 9:
                p_2 hintsComposer = (p_2)obj;
                Integer hintsChanged = (Integer)obj2;
                // Written as the negation of the test in variant 8, so the hint lines are passed
                // on exactly when that test fails, and L() runs otherwise.
                if ((hintsChanged.intValue() & 3) != 2 || !hintsComposer.x()) {
                    for (Object hint : p2.a_2.y(
                            new String[]{"Windows / Linux / Mac: Settings → Bluetooth → Add device → pick this phone. It appears as a standard gamepad (use Steam Input or a game that supports DirectInput controllers).", "Android TV / tablets / phones: pair from Bluetooth settings; games see a normal gamepad.", "Xbox and PlayStation consoles only accept their own licensed controllers, so they are not supported.", "If a host does not see the phone, tap “Make visible” and pair again. Some phone makers disable the Bluetooth HID profile."})) {
                        // Each hint gets a bullet prefix and the style read from the k field of
                        // the i4_2 that k(j4_2.a) returns, which is the same lookup variant 12
                        // uses for step text.
                        d4_2.b(
                                "• " + (String) hint,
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
                                ((i4_2)hintsComposer.k(j4_2.a)).k,
                                hintsComposer,
                                0,
                                0,
                                0xFFFE);
                    }
                } else {
                    hintsComposer.L();
                }
                return l_2.a;
    
            case 10:
                p_2 controllerNameComposer = (p_2)obj;
                Integer controllerNameChanged = (Integer)obj2;
                if ((controllerNameChanged.intValue() & 3) == 2 && controllerNameComposer.x()) {
                    controllerNameComposer.L();
                } else {
                    d4_2.b(
                            "Controller name (applied when started)",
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
                            null,
                            controllerNameComposer,
                            6,
                            0,
                            0x1FFFE);
                }
                return l_2.a;
    
            case 11:
                p_2 nameComposer = (p_2)obj;
                Integer nameChanged = (Integer)obj2;
                if ((nameChanged.intValue() & 3) == 2 && nameComposer.x()) {
                    nameComposer.L();
                } else {
                    d4_2.b(
                            "Name",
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
                            null,
                            nameComposer,
                            6,
                            0,
                            0x1FFFE);
                }
                return l_2.a;
    
            case 12:
                p_2 stepsComposer = (p_2)obj;
                Integer stepsChanged = (Integer)obj2;
                if ((stepsChanged.intValue() & 3) != 2 || !stepsComposer.x()) {
                    // index counts rows from 0, so number gives 1 to 4 for the four steps and also
                    // becomes the next index.
                    int index = 0;
    
                    for (Object stepItem : p2.a_2.y(
                            new String[]{"Activate once: LansaLia pairs with the phone's own Wireless debugging (Developer options).", "It then starts a tiny helper that creates a virtual Xbox 360 controller — the same thing a USB controller does.", "After a reboot just tap Start overlay: LansaLia turns Wireless debugging on and restarts the helper by itself (needs Wi-Fi).", "Rooted? Use root in Activation. Already use Shizuku? It works too."})) {
                        int number = index + 1;
                        if (index < 0) {
                            p2.a_2.F();
                            throw null;
                        }
                        String step = (String) stepItem;
    
                        z0_2 measurePolicy = y0_2.b(r.i_2.a, t0.b_2.m, stepsComposer, 0);
                        // The key is read from P before T() is called, and it is compared with G()
                        // below to decide whether b_2.p must run again.
                        int compoundKey = stepsComposer.P;
                        k1_2 localMap = stepsComposer.m();
                        t0.q_2 modifier = t0.a_2.c(stepsComposer, t0.n_2.a);
                        s1.k_2.b_3.getClass();
                        s1.i_2 nodeFactory = s1.j_2.b;
                        stepsComposer.T();
                        // When O is true the row is created through l(nodeFactory); otherwise c0()
                        // is called instead.
                        if (stepsComposer.O) {
                            stepsComposer.l(nodeFactory);
                        } else {
                            stepsComposer.c0();
                        }
                        d_2.O(stepsComposer, measurePolicy, s1.j_2.f);
                        d_2.O(stepsComposer, localMap, s1.j_2.e);
                        s1.h_2 setKeyHash = s1.j_2.g;
                        // b_2.p runs when O is true or when G() no longer equals the key boxed as
                        // an Integer, so an unchanged key skips it.
                        if (stepsComposer.O || !Intrinsics.areEqual(stepsComposer.G(), Integer.valueOf(compoundKey))) {
                            b_2.p(compoundKey, stepsComposer, compoundKey, setKeyHash);
                        }
                        d_2.O(stepsComposer, modifier, s1.j_2.d);
                        // The number label, for example "3." for the third step, is passed first
                        // with c_2.k(22) and g2.k_2.h. It uses different flag values from the step
                        // text that follows.
                        d4_2.b(
                                number + ".",
                                androidx.compose.foundation.layout.c_2.k(22),
                                0L,
                                0L,
                                g2.k_2.h,
                                null,
                                0L,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                stepsComposer,
                                0x30030,
                                0,
                                0x1FFDC);
                        d4_2.b(
                                step,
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
                                ((i4_2)stepsComposer.k(j4_2.a)).k,
                                stepsComposer,
                                0,
                                0,
                                0xFFFE);
                        // Called once per step after both d4_2.b calls, matching the single T()
                        // call made earlier in the same iteration.
                        stepsComposer.p(true);
                        index = number;
                    }
                } else {
                    stepsComposer.L();
                }
                return l_2.a;
    
            case 13:
                p_2 removalComposer = (p_2)obj;
                Integer removalChanged = (Integer)obj2;
                if ((removalChanged.intValue() & 3) == 2 && removalComposer.x()) {
                    removalComposer.L();
                } else {
                    d4_2.b(
                            "Its layout and settings will be removed. This cannot be undone.",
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
                            null,
                            removalComposer,
                            6,
                            0,
                            0x1FFFE);
                }
                return l_2.a;
    
            case 14:
                p_2 headerComposer = (p_2)obj;
                ((Integer)obj2).intValue();
                SettingsScreenKt.AppIntroHeader(d_2.R(1), headerComposer);
                return l_2.a;
    
            default:
                // Any variant outside 8 to 14 ends here; for example, variant 3 throws
                // IllegalArgumentException with the message "variant 3".
                throw new IllegalArgumentException("variant " + this.variant);
        }
    }

    /**
     * The int argument is ignored; instances built this way always run body 14.
     */
    public SetupScreenFunction(int ignored) {
        this.variant = 14;
    }
}
