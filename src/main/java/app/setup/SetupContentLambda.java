/*
 * Draws one small piece of UI per instance, chosen by the caseIndex fixed at construction. The
 * pieces are button labels, labels with a leading icon, two-line title and body items, a tips
 * card, an intro header, or a plain spacer item. The c method casts its three untyped arguments to
 * the scope, composer and int flags that the chosen case expects and checks that the scope is
 * non-null. It then either takes the skip path or emits that case's content. The final caseIndex
 * is the only state, so an instance draws the same thing on every call.
 */
package app.setup;

import com.lansalia.R;

import e0.d4_2;
import e0.i4_2;
import e0.j4_2;

import app.recompose.p2_2;

import kotlin.jvm.internal.Intrinsics;

// One class backs several composable lambdas; caseIndex picks which content is drawn.
public final class SetupContentLambda implements l4.f_2 {
    /**
     * Read only by the switch in c. The values 0 to 28 select a named case, and every other int,
     * negative ones included, falls through to the default spacer item.
     */
    public final int caseIndex;

    /**
     * There is no range check here: an index such as 40 or -1 is stored as given and only shows
     * its effect when c runs, where it draws the default item.
     */
    public SetupContentLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * scope is cast to s.c_2 in cases 0, 9, 12, 19 and the default, and to r.a1_2 in every other
     * case, so a mismatched scope throws ClassCastException before anything is drawn. flagsValue
     * is unboxed to int, so a null there throws NullPointerException. Every branch returns
     * y3.l_2.a.
     */
    @Override
    public final Object c(Object scope, Object composerValue, Object flagsValue) {
        // No case falls through, because each block ends in its own return. A new case needs its
        // own return too, or it would run into the next block.
        switch (caseIndex) {
            case 0:
                {
                    s.c_2 itemScope = (s.c_2) scope;
                    h0.p_2 composer = (h0.p_2) composerValue;
                    // Only bits 0x10 and 0x01 of flags matter to the skip test below. With 16, 16
                    // & 0x11 is 16 and the group may skip if composer.x() is also true. With 17
                    // the result is 17, with 1 it is 1, and with 0 it is 0, and all three always
                    // draw. With 18 the result is 16 again.
                    int flags = (Integer) flagsValue;
                    // checkNotNullParameter throws when itemScope is null. The "$this$item" string
                    // only names the receiver in that error and has no effect on what is drawn.
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // Nothing changed and the composer may skip this group.
                    if ((flags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        r.r_2 measurePolicy = r.p_2.a(r.i_2.c, t0.b_2.p, composer, 0);
                        // The hash is captured before composer.T() runs and is used twice
                        // afterwards: as the value compared with composer.G() and as the first and
                        // third arguments to b.b_2.p.
                        int compositeKeyHash = composer.P;
                        h0.k1_2 localMap = composer.m();
                        t0.q_2 modifier = t0.a_2.c(composer, t0.n_2.a);
                        s1.k_2.b_3.getClass();
                        s1.i_2 setCompositeKeyHash = s1.j_2.b;
                        composer.T();
                        // Exactly one of composer.l(setCompositeKeyHash) and composer.c0() runs,
                        // chosen by composer.O. The same flag is read again in the hash test
                        // below, where a true value forces the hash block to run.
                        if (composer.O) {
                            composer.l(setCompositeKeyHash);
                        } else {
                            composer.c0();
                        }
                        // Each h0.d_2.O call pairs one value with its own s1.j_2 key:
                        // measurePolicy with f, localMap with e and modifier with d. The hash step
                        // sits between the localMap and modifier writes. Case 9 repeats this exact
                        // sequence, so both copies have to change together to keep the two items
                        // alike.
                        h0.d_2.O(composer, measurePolicy, s1.j_2.f);
                        h0.d_2.O(composer, localMap, s1.j_2.e);
                        s1.h_2 setCompositeHashBlock = s1.j_2.g;
                        // b.b_2.p runs when composer.O is true or when composer.G() differs from
                        // the captured hash. For example, a stored 42 against a captured 42 with O
                        // false skips it, while a stored 42 against 57 runs it. areEqual compares
                        // the boxed int by value and accepts a null from G().
                        if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
                            b.b_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeHashBlock);
                        }
                        h0.d_2.O(composer, modifier, s1.j_2.d);
                        // Both texts read their colours from the value provided under j4_2.a, cast
                        // to i4_2: the title takes field f and the body takes field k. Any other
                        // type stored under that key throws ClassCastException here.
                        p2_2 contentColorKey = j4_2.a;
                        b2.k0_2 activeColor = ((i4_2) composer.k(contentColorKey)).f;
                        // The title passes g2.k_2.i and the colour, followed by 196614 and 65502.
                        // 196614 is 0x30006, that is 3 << 16 plus 6. 65502 is 0xFFDE: bits 0 to 15
                        // are all set except bits 0 and 5.
                        d4_2.b("Activation", null, 0L, 0L, g2.k_2.i, null, 0L, 0L, 0, false, 0, 0, activeColor, composer,
                                196614, 0, 65502);
                        b2.k0_2 bodyColor = ((i4_2) composer.k(contentColorKey)).k;
                        // The body also passes a third argument, field s of the value under
                        // e0.k0_2.a cast to e0.i0_2. Its mask, 65530, is 0xFFFA: bits 0 to 15 are
                        // set except bits 0 and 2. This differs from the 0x1FFFE used by the
                        // single-label cases.
                        d4_2.b("One-time setup, all inside LansaLia — no PC, no root, no extra apps. Android only lets debugging tools create controllers, so LansaLia uses the phone's own Wireless debugging to start a tiny helper.",
                                null, ((e0.i0_2) composer.k(e0.k0_2.a)).s, 0L, null, null, 0L, 0L, 0, false, 0, 0, bodyColor, composer, 0,
                                0, 65530);
                        // composer.p(true) is the last call of this branch and runs only after
                        // both texts are emitted. Case 9 closes its item the same way.
                        composer.p(true);
                    }
                    return y3.l_2.a;
                }
            // Cases 1 to 8, 10, 11, 13 to 15, 17 and 20 to 24 each draw one d4_2.b text. Every one
            // of them passes only the label string, 6, 0 and 131070, and they differ only in the
            // string and in the receiver name checked.
            case 1:
                {
                    r.a1_2 buttonScope = (r.a1_2) scope;
                    h0.p_2 composer = (h0.p_2) composerValue;
                    int flags = (Integer) flagsValue;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$FilledTonalButton");
                    if ((flags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // 131070 is 0x1FFFE: bits 1 to 16 are set and only bit 0 is clear. The
                        // same 6, 0, 131070 tail ends the label call of every button case, the
                        // icon ones included.
                        d4_2.b("Open", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return y3.l_2.a;
                }
            // Draws "Turn on", the same label as case 14. The two indexes are independent, so
            // editing one leaves the other unchanged.
            case 2:
                {
                    r.a1_2 buttonScope = (r.a1_2) scope;
                    h0.p_2 composer = (h0.p_2) composerValue;
                    int flags = (Integer) flagsValue;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$FilledTonalButton");
                    if ((flags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        d4_2.b("Turn on", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return y3.l_2.a;
                }
            // Draws exactly what case 1 draws, with the same receiver name. The indexes are
            // separate, so a change to one does not reach the other.
            case 3:
                {
                    r.a1_2 buttonScope = (r.a1_2) scope;
                    h0.p_2 composer = (h0.p_2) composerValue;
                    int flags = (Integer) flagsValue;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$FilledTonalButton");
                    if ((flags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        d4_2.b("Open", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return y3.l_2.a;
                }
            // The receiver is checked under the OutlinedButton name rather than the
            // FilledTonalButton name used by cases 1 to 3. The cast to r.a1_2 is the same, and the
            // name only changes the null error message.
            case 4:
                {
                    r.a1_2 buttonScope = (r.a1_2) scope;
                    h0.p_2 composer = (h0.p_2) composerValue;
                    int flags = (Integer) flagsValue;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                    if ((flags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        d4_2.b("Pair", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return y3.l_2.a;
                }
            // Uses the plain Button receiver name. The label is the only argument that separates
            // this case from the other Button-named single-label case, 15.
            case 5:
                {
                    r.a1_2 buttonScope = (r.a1_2) scope;
                    h0.p_2 composer = (h0.p_2) composerValue;
                    int flags = (Integer) flagsValue;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                    if ((flags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        d4_2.b("Start helper", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return y3.l_2.a;
                }
            // This is the only case drawing "Use root". As elsewhere, the cast to r.a1_2 and the
            // null check come before the skip test, so a wrong scope fails even when the group
            // would skip.
            case 6:
                {
                    r.a1_2 buttonScope = (r.a1_2) scope;
                    h0.p_2 composer = (h0.p_2) composerValue;
                    int flags = (Integer) flagsValue;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$FilledTonalButton");
                    if ((flags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        d4_2.b("Use root", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return y3.l_2.a;
                }
            // "Allow" is drawn identically by cases 7, 13, 21, 23 and 24. Each index stays its own
            // branch, so a label change has to be made in each one that should change.
            case 7:
                {
                    r.a1_2 buttonScope = (r.a1_2) scope;
                    h0.p_2 composer = (h0.p_2) composerValue;
                    int flags = (Integer) flagsValue;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$FilledTonalButton");
                    if ((flags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        d4_2.b("Allow", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return y3.l_2.a;
                }
            // Checked under the TextButton receiver name, shared with cases 20 and 22.
            case 8:
                {
                    r.a1_2 buttonScope = (r.a1_2) scope;
                    h0.p_2 composer = (h0.p_2) composerValue;
                    int flags = (Integer) flagsValue;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                    if ((flags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        d4_2.b("Stop helper", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return y3.l_2.a;
                }
            // Follows the same node sequence as case 0 with a different title and a one-sentence
            // body. The only numeric difference is that the body call passes 6 where case 0 passes
            // 0 before the final two ints.
            case 9:
                {
                    s.c_2 itemScope = (s.c_2) scope;
                    h0.p_2 composer = (h0.p_2) composerValue;
                    int flags = (Integer) flagsValue;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((flags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        r.r_2 measurePolicy = r.p_2.a(r.i_2.c, t0.b_2.p, composer, 0);
                        int compositeKeyHash = composer.P;
                        h0.k1_2 localMap = composer.m();
                        t0.q_2 modifier = t0.a_2.c(composer, t0.n_2.a);
                        s1.k_2.b_3.getClass();
                        s1.i_2 setCompositeKeyHash = s1.j_2.b;
                        composer.T();
                        if (composer.O) {
                            composer.l(setCompositeKeyHash);
                        } else {
                            composer.c0();
                        }
                        h0.d_2.O(composer, measurePolicy, s1.j_2.f);
                        h0.d_2.O(composer, localMap, s1.j_2.e);
                        s1.h_2 setCompositeHashBlock = s1.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
                            b.b_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeHashBlock);
                        }
                        h0.d_2.O(composer, modifier, s1.j_2.d);
                        p2_2 contentColorKey = j4_2.a;
                        b2.k0_2 activeColor = ((i4_2) composer.k(contentColorKey)).f;
                        // The same 196614 and 65502 as case 0's title, so both titles are drawn
                        // with identical trailing ints and only the string changes.
                        d4_2.b("Bluetooth controller", null, 0L, 0L, g2.k_2.i, null, 0L, 0L, 0, false, 0, 0, activeColor, composer,
                                196614, 0, 65502);
                        b2.k0_2 bodyColor = ((i4_2) composer.k(contentColorKey)).k;
                        d4_2.b("Your phone becomes a wireless gamepad for another device.", null,
                                ((e0.i0_2) composer.k(e0.k0_2.a)).s, 0L, null, null, 0L, 0L, 0, false, 0, 0, bodyColor, composer, 6, 0,
                                65530);
                        composer.p(true);
                    }
                    return y3.l_2.a;
                }
            // An OutlinedButton-named case whose label is the counterpart of case 11's "Connect".
            // The two differ only in string and receiver name.
            case 10:
                {
                    r.a1_2 buttonScope = (r.a1_2) scope;
                    h0.p_2 composer = (h0.p_2) composerValue;
                    int flags = (Integer) flagsValue;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                    if ((flags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        d4_2.b("Disconnect", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return y3.l_2.a;
                }
            // A FilledTonalButton-named label with the same argument tail as every other
            // single-label case.
            case 11:
                {
                    r.a1_2 buttonScope = (r.a1_2) scope;
                    h0.p_2 composer = (h0.p_2) composerValue;
                    int flags = (Integer) flagsValue;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$FilledTonalButton");
                    if ((flags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        d4_2.b("Connect", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return y3.l_2.a;
                }
            case 12:
                {
                    s.c_2 itemScope = (s.c_2) scope;
                    h0.p_2 composer = (h0.p_2) composerValue;
                    int flags = (Integer) flagsValue;
                    // Like the other list items, this case casts to s.c_2. The StatusCard call
                    // ends with 3078, which is 0xC06 (3 << 10 plus 6), and 4.
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((flags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // What the card holds is defined by SettingsScreenKt.bluetoothTips,
                        // not here. This case supplies only the title, the icon and the numeric
                        // arguments.
                        StatusComponents.StatusCard("Tips", R.drawable.ic_circle_alert, null, SettingsScreenKt.bluetoothTips, composer, 3078, 4);
                    }
                    return y3.l_2.a;
                }
            // Same output as case 7. The label is fixed here, so nothing passed in at call time
            // can change it.
            case 13:
                {
                    r.a1_2 buttonScope = (r.a1_2) scope;
                    h0.p_2 composer = (h0.p_2) composerValue;
                    int flags = (Integer) flagsValue;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$FilledTonalButton");
                    if ((flags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        d4_2.b("Allow", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return y3.l_2.a;
                }
            // Same output as case 2. Kept as a separate index, so callers that pick 14 are
            // unaffected by edits to case 2.
            case 14:
                {
                    r.a1_2 buttonScope = (r.a1_2) scope;
                    h0.p_2 composer = (h0.p_2) composerValue;
                    int flags = (Integer) flagsValue;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$FilledTonalButton");
                    if ((flags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        d4_2.b("Turn on", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return y3.l_2.a;
                }
            // One of six cases checked under the plain Button name. Unlike 16, 18, 25 and 26, this
            // one draws no icon.
            case 15:
                {
                    r.a1_2 buttonScope = (r.a1_2) scope;
                    h0.p_2 composer = (h0.p_2) composerValue;
                    int flags = (Integer) flagsValue;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                    if ((flags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        d4_2.b("Stop Bluetooth mode", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                131070);
                    }
                    return y3.l_2.a;
                }
            // Cases 16, 18, 25, 26, 27 and 28 make the same three calls in this order: the icon
            // from a drawable, then r.b_2.a with c_2.k(8), then the label. They differ only in
            // drawable, label and receiver name.
            case 16:
                {
                    r.a1_2 buttonScope = (r.a1_2) scope;
                    h0.p_2 composer = (h0.p_2) composerValue;
                    int flags = (Integer) flagsValue;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                    if ((flags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // p2.a_2.C takes the drawable id and the composer. The icon call then
                        // takes null, a modifier from c_2.g(t0.n_2.a, 18), 0L, and finally 432 and
                        // 8. 432 is 0x1B0, with bits 4, 5, 7 and 8 set, and 8 is bit 3 alone.
                        e0.w0_2.a(p2.a_2.C(R.drawable.ic_play, composer), null,
                                androidx.compose.foundation.layout.c_2.g(t0.n_2.a, 18), 0L, composer, 432, 8);
                        r.b_2.a(composer, androidx.compose.foundation.layout.c_2.k(8));
                        d4_2.b("Start Bluetooth mode", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                131070);
                    }
                    return y3.l_2.a;
                }
            // Same three-call layout as case 16, with ic_gamepad as the icon and "Open controller"
            // as the label.
            case 17:
                {
                    r.a1_2 buttonScope = (r.a1_2) scope;
                    h0.p_2 composer = (h0.p_2) composerValue;
                    int flags = (Integer) flagsValue;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                    if ((flags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        d4_2.b("Make visible", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return y3.l_2.a;
                }
            case 18:
                {
                    r.a1_2 buttonScope = (r.a1_2) scope;
                    h0.p_2 composer = (h0.p_2) composerValue;
                    int flags = (Integer) flagsValue;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                    if ((flags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        e0.w0_2.a(p2.a_2.C(R.drawable.ic_gamepad, composer), null,
                                androidx.compose.foundation.layout.c_2.g(t0.n_2.a, 18), 0L, composer, 432, 8);
                        r.b_2.a(composer, androidx.compose.foundation.layout.c_2.k(8));
                        d4_2.b("Open controller", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                131070);
                    }
                    return y3.l_2.a;
                }
            // Hands the whole item to SettingsScreenKt.AppIntroHeader with 0 and the composer.
            // Nothing else is emitted here.
            case 19:
                {
                    s.c_2 itemScope = (s.c_2) scope;
                    h0.p_2 composer = (h0.p_2) composerValue;
                    int flags = (Integer) flagsValue;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((flags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        SettingsScreenKt.AppIntroHeader(0, composer);
                    }
                    return y3.l_2.a;
                }
            // A TextButton-named label. It draws "Save", which appears in no other case.
            case 20:
                {
                    r.a1_2 buttonScope = (r.a1_2) scope;
                    h0.p_2 composer = (h0.p_2) composerValue;
                    int flags = (Integer) flagsValue;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                    if ((flags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        d4_2.b("Save", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return y3.l_2.a;
                }
            // Third of the five identical "Allow" cases. The receiver, label and argument tail all
            // match cases 7, 13, 23 and 24.
            case 21:
                {
                    r.a1_2 buttonScope = (r.a1_2) scope;
                    h0.p_2 composer = (h0.p_2) composerValue;
                    int flags = (Integer) flagsValue;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$FilledTonalButton");
                    if ((flags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        d4_2.b("Allow", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return y3.l_2.a;
                }
            // A TextButton-named label, drawing "Cancel" with the common single-label tail.
            case 22:
                {
                    r.a1_2 buttonScope = (r.a1_2) scope;
                    h0.p_2 composer = (h0.p_2) composerValue;
                    int flags = (Integer) flagsValue;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                    if ((flags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        d4_2.b("Cancel", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return y3.l_2.a;
                }
            // Identical to case 21 in every argument. Only the index that selects it differs.
            case 23:
                {
                    r.a1_2 buttonScope = (r.a1_2) scope;
                    h0.p_2 composer = (h0.p_2) composerValue;
                    int flags = (Integer) flagsValue;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$FilledTonalButton");
                    if ((flags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        d4_2.b("Allow", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return y3.l_2.a;
                }
            // Identical to cases 21 and 23. This is the last of the single-label cases in the
            // switch.
            case 24:
                {
                    r.a1_2 buttonScope = (r.a1_2) scope;
                    h0.p_2 composer = (h0.p_2) composerValue;
                    int flags = (Integer) flagsValue;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$FilledTonalButton");
                    if ((flags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        d4_2.b("Allow", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return y3.l_2.a;
                }
            // Icon-and-label layout with ic_square as the icon. It is one of the four Button-named
            // icon cases.
            case 25:
                {
                    r.a1_2 buttonScope = (r.a1_2) scope;
                    h0.p_2 composer = (h0.p_2) composerValue;
                    int flags = (Integer) flagsValue;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                    if ((flags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        e0.w0_2.a(p2.a_2.C(R.drawable.ic_square, composer), null,
                                androidx.compose.foundation.layout.c_2.g(t0.n_2.a, 18), 0L, composer, 432, 8);
                        r.b_2.a(composer, androidx.compose.foundation.layout.c_2.k(8));
                        d4_2.b("Stop overlay", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return y3.l_2.a;
                }
            // Uses the same ic_play drawable as case 16 but with its own label. Changing the icon
            // for one does not affect the other.
            case 26:
                {
                    r.a1_2 buttonScope = (r.a1_2) scope;
                    h0.p_2 composer = (h0.p_2) composerValue;
                    int flags = (Integer) flagsValue;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                    if ((flags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        e0.w0_2.a(p2.a_2.C(R.drawable.ic_play, composer), null,
                                androidx.compose.foundation.layout.c_2.g(t0.n_2.a, 18), 0L, composer, 432, 8);
                        r.b_2.a(composer, androidx.compose.foundation.layout.c_2.k(8));
                        d4_2.b("Start overlay", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                131070);
                    }
                    return y3.l_2.a;
                }
            // Icon-and-label layout checked under the OutlinedButton name, with ic_pencil as the
            // icon.
            case 27:
                {
                    r.a1_2 buttonScope = (r.a1_2) scope;
                    h0.p_2 composer = (h0.p_2) composerValue;
                    int flags = (Integer) flagsValue;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                    if ((flags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        e0.w0_2.a(p2.a_2.C(R.drawable.ic_pencil, composer), null,
                                androidx.compose.foundation.layout.c_2.g(t0.n_2.a, 18), 0L, composer, 432, 8);
                        r.b_2.a(composer, androidx.compose.foundation.layout.c_2.k(8));
                        d4_2.b("Edit layout", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return y3.l_2.a;
                }
            // Last named case: the OutlinedButton name with ic_activity. Index 29 and above skip
            // past it to the default.
            case 28:
                {
                    r.a1_2 buttonScope = (r.a1_2) scope;
                    h0.p_2 composer = (h0.p_2) composerValue;
                    int flags = (Integer) flagsValue;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                    if ((flags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        e0.w0_2.a(p2.a_2.C(R.drawable.ic_activity, composer), null,
                                androidx.compose.foundation.layout.c_2.g(t0.n_2.a, 18), 0L, composer, 432, 8);
                        r.b_2.a(composer, androidx.compose.foundation.layout.c_2.k(8));
                        d4_2.b("Test input", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return y3.l_2.a;
                }
            // Reached for every caseIndex outside 0 to 28, for example 29 or -1. It expects an
            // s.c_2 scope, so an out-of-range index paired with an r.a1_2 scope throws
            // ClassCastException instead of drawing.
            default:
                {
                    s.c_2 itemScope = (s.c_2) scope;
                    h0.p_2 composer = (h0.p_2) composerValue;
                    int flags = (Integer) flagsValue;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((flags & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // The float 8 goes to c_2.c with t0.n_2.a, and the result goes to r.b_2.a.
                        // The icon cases call the same r.b_2.a, but there its argument comes from
                        // c_2.k(8).
                        float spacing = 8;
                        r.b_2.a(composer, androidx.compose.foundation.layout.c_2.c(t0.n_2.a, spacing));
                    }
                    return y3.l_2.a;
                }
        }
    }
}
