/*
 * Renders a card body from four nested nodes: a box holding an icon, a text node with a title and
 * an optional subtitle, and then a caller-supplied content slot. Each node is opened with
 * composer.T(). It is then created with composer.l(constructor) when composer.O is true or reused
 * through composer.c0() otherwise, and given its measure policy, locals, key hash and modifier.
 * Each node is later closed by composer.p(true). The closing calls must mirror the openings, so
 * that the slot ends up inside the outermost node after the node holding the icon and text.
 */
package app.setup;

import androidx.compose.ui.Alignment;

import e0.d4_2;
import e0.i4_2;
import e0.j4_2;

import app.recompose.p2_2;

import kotlin.jvm.internal.Intrinsics;

public final class ControllerCard implements l4.f_2 {
    /**
     * Invoked last with the composer and 0, so its content follows the icon and text inside the
     * outer node.
     */
    public final p0.a_2 contentSlot;
    public final int iconRes;
    public final String title;
    /**
     * May be null; the text node then holds only the title.
     */
    public final String subtitle;

    public ControllerCard(p0.a_2 contentSlot, int iconRes, String title, String subtitle) {
        this.contentSlot = contentSlot;
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Casts the arguments and rejects a null card scope. When bit 16 of the flags is set, bit 1 is
     * clear and composer.x() is true, it calls only composer.L() and emits nothing.
     */
    @Override
    public final Object c(Object scope, Object composerArg, Object changedArg) {
        r.s_2 cardScope = (r.s_2) scope;
        h0.p_2 composer = (h0.p_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        if ((intValue & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            t0.q_2 outerModifier = androidx.compose.foundation.layout.b_2.f(20);
            r.j0_2 modifier = r.i_2.a;
            r.f_2 spacing = new r.f_2(14);
            Alignment.Horizontal horizontal = t0.b_2.p;
            // The outer node's policy uses a spacing of 14 and the horizontal value that the text
            // node reuses later.
            r.r_2 columnPolicy = r.p_2.a(spacing, horizontal, composer, 6);
            int compositeKeyHash = composer.P;
            h0.k1_2 materialized = composer.m();
            t0.q_2 outerMaterialized = t0.a_2.c(composer, outerModifier);
            s1.k_2.b_3.getClass();
            s1.i_2 constructor = s1.j_2.b;
            composer.T();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            s1.h_2 setMeasurePolicy = s1.j_2.f;
            h0.d_2.O(composer, columnPolicy, setMeasurePolicy);
            s1.h_2 setModifier = s1.j_2.e;
            h0.d_2.O(composer, materialized, setModifier);
            s1.h_2 setCompositeKeyHash = s1.j_2.g;
            // The key hash is written when a node is being created or when composer.G() differs
            // from the current hash, so an unchanged hash causes no write.
            if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
                b.b_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            s1.h_2 setContent = s1.j_2.d;
            h0.d_2.O(composer, outerMaterialized, setContent);
            Alignment.Vertical arrangement = t0.b_2.n;
            r.z0_2 contentPolicy = r.y0_2.b(r.i_2.a, arrangement, composer, 48);
            int compositeKeyHash2 = composer.P;
            h0.k1_2 materialized2 = composer.m();
            t0.n_2 companion = t0.n_2.a;
            t0.q_2 companionMaterialized = t0.a_2.c(composer, companion);
            composer.T();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            h0.d_2.O(composer, contentPolicy, setMeasurePolicy);
            h0.d_2.O(composer, materialized2, setModifier);
            if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKeyHash2)) {
                b.b_2.p(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
            }
            h0.d_2.O(composer, companionMaterialized, setContent);
            t0.q_2 paddedModifier = androidx.compose.foundation.layout.c_2.g(companion, 36);
            p2_2 settingsLocal = e0.k0_2.a;
            // The box modifier gets 36 and then a background built from field c of the value read
            // through settingsLocal and from w.e_2.a(10).
            t0.q_2 backgroundModifier = androidx.compose.foundation.a_2.a(paddedModifier, ((e0.i0_2) composer.k(settingsLocal)).c, w.e_2.a(10));
            q1.g0_2 boxPolicy = r.m_2.e(t0.b_2.h, false);
            int compositeKeyHash3 = composer.P;
            h0.k1_2 materialized3 = composer.m();
            t0.q_2 backgroundMaterialized = t0.a_2.c(composer, backgroundModifier);
            composer.T();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            h0.d_2.O(composer, boxPolicy, setMeasurePolicy);
            h0.d_2.O(composer, materialized3, setModifier);
            if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKeyHash3)) {
                b.b_2.p(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKeyHash);
            }
            h0.d_2.O(composer, backgroundMaterialized, setContent);
            // The icon painter comes from iconRes, is sized with 20, and uses field d of the same
            // settings value.
            e0.w0_2.a(p2.a_2.C(this.iconRes, composer), null, androidx.compose.foundation.layout.c_2.g(companion, 20),
                    ((e0.i0_2) composer.k(settingsLocal)).d, composer, 432, 0);
            // Closes the box node, so the spacer and text node that follow are its siblings.
            composer.p(true);
            float spacerHeight = 12;
            r.b_2.a(composer, androidx.compose.foundation.layout.c_2.k(spacerHeight));
            r.r_2 secondPolicy = r.p_2.a(r.i_2.c, horizontal, composer, 0);
            int compositeKeyHash4 = composer.P;
            h0.k1_2 materialized4 = composer.m();
            t0.q_2 companionMaterialized2 = t0.a_2.c(composer, companion);
            composer.T();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            h0.d_2.O(composer, secondPolicy, setMeasurePolicy);
            h0.d_2.O(composer, materialized4, setModifier);
            if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKeyHash4)) {
                b.b_2.p(compositeKeyHash4, composer, compositeKeyHash4, setCompositeKeyHash);
            }
            h0.d_2.O(composer, companionMaterialized2, setContent);
            p2_2 typographyLocal = j4_2.a;
            b2.k0_2 titleStyle = ((i4_2) composer.k(typographyLocal)).h;
            g2.k_2 titleFont = g2.k_2.h;
            d4_2.b(this.title, null, 0L, 0L, titleFont, null, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
            String subtitleText = this.subtitle;
            if (subtitleText != null) {
                // Both branches open a group with their own key, so the p(false) after them always
                // has exactly one group to close, with or without a subtitle.
                composer.Q(-1369542316);
                b2.k0_2 subtitleStyle = ((i4_2) composer.k(typographyLocal)).l;
                d4_2.b(subtitleText, null, ((e0.i0_2) composer.k(settingsLocal)).s, 0L, null, null, 0L, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65530);
            } else {
                composer.Q(-1374106446);
            }
            composer.p(false);
            // These two calls close the text node and then the node that holds the icon and text,
            // in that order.
            composer.p(true);
            composer.p(true);
            Integer slotIndex = 0;
            this.contentSlot.f(composer, slotIndex);
            // Closes the outer node opened first, after the slot has emitted its content.
            composer.p(true);
        }
        return y3.l_2.a;
    }
}
