/*
 * Shared building blocks for the setup status screens: two colour schemes, a wrapper that picks
 * one by night mode, a card, a check-status row, a tone pill and a switch row. Each composable
 * opens with composer.R and a fixed key and folds argument comparisons into a dirty bit mask. It
 * then either calls composer.L or emits its content, and finally stores a lambda holding its
 * arguments in the scope that composer.r returns. Most colours are read through
 * composer.k(e0.k0_2.a), so the scheme ThemedContent installs sets the palette of the other
 * members.
 */
package app.setup;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.ui.graphics.painter.Painter;

import com.lansalia.R;

import e0.d4_2;
import e0.e2_2;
import e0.i4_2;
import e0.j4_2;

import app.recompose.p2_2;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class StatusComponents {

    // ─── 颜色 ──────────────────────────────────────────────────

    public static final e0.i0_2 DarkColors = new e0.i0_2(
            a1.n0_2.d(4288931381L),
            a1.n0_2.d(4279443466L),
            a1.n0_2.d(4281022998L),
            a1.n0_2.d(4292475293L),
            g0.a_2.b,
            a1.n0_2.d(4288324526L),
            a1.n0_2.d(4279243285L),
            a1.n0_2.d(4280691507L),
            a1.n0_2.d(4293323245L),
            g0.a_2.k,
            g0.a_2.d,
            g0.a_2.l,
            g0.a_2.e,
            a1.n0_2.d(4279111699L),
            a1.n0_2.d(4293454831L),
            a1.n0_2.d(4279111699L),
            a1.n0_2.d(4293454831L),
            a1.n0_2.d(4280164904L),
            a1.n0_2.d(4288850613L),
            a1.n0_2.d(4288931381L),
            g0.a_2.c,
            g0.a_2.a,
            a1.n0_2.d(4294472049L),
            a1.n0_2.d(4281010698L),
            a1.n0_2.d(4282062103L),
            a1.n0_2.d(4294888138L),
            a1.n0_2.d(4282007883L),
            a1.n0_2.d(4280954936L),
            g0.a_2.f,
            g0.a_2.g,
            g0.a_2.j,
            a1.n0_2.d(4279638302L),
            a1.n0_2.d(4280033318L),
            a1.n0_2.d(4280559920L),
            g0.a_2.h,
            g0.a_2.i
    );

    /**
     * Built through e0.k0_2.e rather than the constructor used for DarkColors. ThemedContent uses
     * it whenever the night bits of uiMode are not 32.
     */
    public static final e0.i0_2 LightColors = e0.k0_2.e(
            a1.n0_2.d(4282343954L),
            a1.x_2.c,
            a1.n0_2.d(4293129668L),
            a1.n0_2.d(4279905797L),
            a1.n0_2.d(4283785324L),
            a1.x_2.c,
            a1.n0_2.d(4293257452L),
            a1.n0_2.d(4279967524L),
            a1.n0_2.d(4294309624L),
            a1.n0_2.d(4279572508L),
            a1.n0_2.d(4294309624L),
            a1.n0_2.d(4279572508L),
            a1.n0_2.d(4293323245L),
            a1.n0_2.d(4283390051L),
            a1.n0_2.d(4290782765L),
            a1.x_2.c,
            a1.n0_2.d(4294828771L),
            a1.n0_2.d(4284091152L),
            a1.n0_2.d(4291021264L),
            a1.n0_2.d(4292731366L),
            a1.x_2.c,
            a1.n0_2.d(4293980916L),
            a1.n0_2.d(4293454830L),
            808984080, 14
    );

    // ─── 公共组件 ───────

    public static final void StatusRow(boolean done, String label, String detail,
                                       boolean enabledFallback,
                                       l4.f_2 trailing, h0.p_2 composer, int changed, int defaults) {
        composer.R(941860493);
        // done adds 4 or 2 on every call, whatever changed says, while label and trailing add bits
        // only through changed.
        int dirty = (composer.g(done) ? 4 : 2) | changed;
        // detail is compared only when the caller left bits 7–8 of changed clear, so a caller that
        // already knows detail's state saves the composer.f call.
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(detail) ? 256 : 128;
        }
        // Bit 8 of defaults means enabledFallback was omitted: dirty gets 0xc00, and the value is
        // set to false before it is used.
        int fallbackDefault = defaults & 8;
        if (fallbackDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(enabledFallback) ? 2048 : 1024;
        }

        // 9363 selects bits 0, 1, 4, 7, 10 and 13, and skipping needs bit 0 clear with the rest
        // set. Unchanged done, detail and enabledFallback give 2, 128 and 1024, so 16 for label
        // and 8192 for trailing must come from changed.
        if ((dirty & 9363) == 9362 && composer.x()) {
            composer.L();
        } else {
            if (fallbackDefault != 0) {
                enabledFallback = false;
            }
            // The installed scheme supplies the done tint, the fallback tint and the grey used for
            // detail.
            e0.i0_2 colors = (e0.i0_2) composer.k(e0.k0_2.a);
            t0.q_2 rowMod = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.a, 48, Float.NaN);
            // The row started here is written as policy, then scope, then the hash (only when
            // composer.O is true or the stored hash differs), then the modifier. It is ended by
            // the last composer.p(true).
            r.z0_2 rowPolicy = r.y0_2.b(r.i_2.a, t0.b_2.n, composer, 48);
            int rowHash = composer.P;
            h0.k1_2 rowScope = composer.m();
            t0.q_2 modifier = t0.a_2.c(composer, rowMod);
            s1.k_2.b_3.getClass();
            s1.i_2 iApplier = s1.j_2.b;
            composer.T();
            if (composer.O) {
                composer.l(iApplier);
            } else {
                composer.c0();
            }
            s1.h_2 hRow = s1.j_2.f;
            h0.d_2.O(composer, rowPolicy, hRow);
            s1.h_2 hScope = s1.j_2.e;
            h0.d_2.O(composer, rowScope, hScope);
            s1.h_2 hId = s1.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.G(), rowHash)) {
                b.b_2.p(rowHash, composer, rowHash, hId);
            }
            s1.h_2 hMod = s1.j_2.d;
            h0.d_2.O(composer, modifier, hMod);

            // Status icon
            Painter checkPainter = p2.a_2.C(
                    done ? R.drawable.ic_circle_check
                            : R.drawable.ic_circle_alert, composer);

            // The tint is colors.a when done. Otherwise it is colors.s if enabledFallback is true,
            // else a fixed literal colour that does not follow the scheme and so stays the same in
            // dark mode.
            e0.w0_2.a(
                    checkPainter,
                    done ? "Done" : "Needed",
                    androidx.compose.foundation.layout.c_2.g(t0.n_2.a, 22F),
                    done ? colors.a
                            : enabledFallback ? colors.s : a1.n0_2.d(4293571336L), composer, 384, 0);

            // A 12-unit gap between the 22-unit icon and the text column.
            r.b_2.a(composer, androidx.compose.foundation.layout.c_2.k(12));

            // Labels
            r.b1_2 boxScope = r.b1_2.a;
            // The column's modifier comes from r.b1_2.a, and the same r.b1_2.a object is later
            // handed to trailing.
            t0.q_2 titleMod = boxScope.a(t0.n_2.a);
            // This column is nested inside the row and ends at the first composer.p(true), so both
            // texts land in it and trailing does not.
            r.r_2 colPolicy = r.p_2.a(r.i_2.c, t0.b_2.p, composer, 0);
            int colHash = composer.P;
            h0.k1_2 colScope = composer.m();
            t0.q_2 titleMod2 = t0.a_2.c(composer, titleMod);
            composer.T();
            if (composer.O) {
                composer.l(iApplier);
            } else {
                composer.c0();
            }
            h0.d_2.O(composer, colPolicy, hRow);
            h0.d_2.O(composer, colScope, hScope);
            if (composer.O || !Intrinsics.areEqual(composer.G(), colHash)) {
                b.b_2.p(colHash, composer, colHash, hId);
            }
            h0.d_2.O(composer, titleMod2, hMod);

            p2_2 typo = j4_2.a;
            b2.k0_2 titleStyle = ((i4_2) composer.k(typo)).j;
            d4_2.b(label, null, 0L, 0L,
                    g2.k_2.g,
                    null, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 196614, 0, 65502);

            b2.k0_2 subStyle = ((i4_2) composer.k(typo)).l;
            // dirty >> 6 & 0xe moves detail's flags from bits 7–9 down to bits 1–3. For example, a
            // dirty holding 256 passes 4, so the text call learns whether detail changed.
            d4_2.b(detail, null, colors.s, 0L, null, null, 0L, 0L, 0, false, 0, 0, subStyle, composer,
                    dirty >> 6 & 0xe, 0, 65530);

            composer.p(true);
            r.b_2.a(composer, androidx.compose.foundation.layout.c_2.k(8));
            // trailing follows an 8-unit gap, sits inside the row but after the column, and is
            // given flags 54.
            trailing.c(boxScope, composer, 54);
            composer.p(true);
        }
        // When composer.r returns a scope, its d gets a ComposeOptionLambda holding every argument
        // plus the caller's changed and defaults, not dirty.
        h0.q1_2 endRestart = composer.r();
        if (endRestart != null) endRestart.d = new ComposeOptionLambda(done, label, detail, enabledFallback, trailing, changed, defaults);
    }

    public static final void ThemedContent(p0.a_2 content, h0.p_2 composer, int changed) {
        composer.R(-1237314110);
        if ((changed & 3) != 2 || !composer.x()) {
            // uiMode & 48 keeps Configuration's night-mode bits, and 32 is the night value. For
            // example, uiMode 33 gives 32 and DarkColors, while uiMode 17 gives 16 and
            // LightColors.
            e0.y0_2.a((((Configuration) composer.k(t1.q0_2.a)).uiMode & 48) == 32
                    ? DarkColors : LightColors, null, null, content, composer, 3072);
        } else {
            composer.L();
        }
        h0.q1_2 endRestart = composer.r();
        // The stored StatusLambda has kind 2, which calls ThemedContent again with the same
        // content but passes h0.d_2.R(7) in place of changed.
        if (endRestart != null) endRestart.d = new StatusLambda(content, changed);
    }

    public static final void StatusCard(String title, int iconRes, String subtitle,
                                        p0.a_2 content, h0.p_2 composer, int changed, int defaults) {
        composer.R(-20048046);
        // iconRes adds 32 or 16 on every call, while title and content add bits only through
        // changed.
        int dirty = (composer.d(iconRes) ? 32 : 16) | changed;
        // Bit 4 of defaults means subtitle was omitted: dirty gets 0x180 and subtitle becomes
        // null.
        int subtitleDefault = defaults & 4;
        if (subtitleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.f(subtitle) ? 256 : 128;
        }
        // 1171 selects bits 0, 1, 4, 7 and 10. From HelperStatusItem, changed 3078 sets bits 1 and
        // 10, defaults 4 sets bit 7 and an unchanged iconRes gives 16, so that card skips whenever
        // composer.x() is true.
        if ((dirty & 1171) == 1170 && composer.x()) {
            composer.L();
        } else {
            if (subtitleDefault != 0) {
                subtitle = null;
            }
            t0.q_2 modifier = androidx.compose.foundation.layout.c_2.a;
            w.d_2 shape = w.e_2.a(20);
            p2_2 colorScheme = e0.k0_2.a;
            // The container colour is scheme field F, and the content colour comes from e0.k0_2.b
            // applied to it. The disabled content colour is that content colour passed with 0.38
            // to a1.x_2.b.
            long containerColor = ((e0.i0_2) composer.k(colorScheme)).F;
            long contentColor = e0.k0_2.b(containerColor, composer);
            long disabledContainerColor = a1.x_2.g;
            long disabledContentColor = a1.x_2.b(0.38F, contentColor);
            e0.i0_2 colors = (e0.i0_2) composer.k(colorScheme);
            // Default card colors are built once and cached on the color scheme
            e0.f0_2 defaultColors = colors.O;
            // On a scheme's first card, the four fallback colours are derived through e0.k0_2.c
            // and stored in colors.O. Because DarkColors and LightColors are static, later cards
            // that use the same scheme object reuse them.
            if (defaultColors == null) {
                long defaultContainer = e0.k0_2.c(colors, 39);
                long defaultContent = e0.k0_2.a(colors, e0.k0_2.c(colors, 39));
                long overlay = e0.k0_2.c(colors, g0.g_2.b);
                long defaultDisabledContainer = a1.n0_2.m(a1.x_2.b(g0.g_2.d, overlay), e0.k0_2.c(colors, 39));
                long defaultDisabledContent = a1.x_2.b(0.38F, e0.k0_2.a(colors, e0.k0_2.c(colors, 39)));
                defaultColors = new e0.f0_2(defaultContainer, defaultContent, defaultDisabledContainer,
                        defaultDisabledContent);
                colors.O = defaultColors;
            }
            // 16L marks an unspecified color
            long container = containerColor != 16L ? containerColor : defaultColors.a;
            // Each resolved colour falls back only when it equals 16L. For example, a
            // containerColor of 16L becomes defaultColors.a, while any other value is kept.
            long contentResolved = contentColor == 16L ? defaultColors.b_3 : contentColor;
            long disabledContainer = disabledContainerColor == 16L ? defaultColors.c : disabledContainerColor;
            long disabledContent = disabledContentColor == 16L ? defaultColors.d : disabledContentColor;
            // The card body is a ControllerCard holding content, iconRes, title and the possibly
            // null subtitle, wrapped through p0.f_2.b with key 811872800.
            e2_2.c(modifier, shape,
                    new e0.f0_2(container, contentResolved, disabledContainer, disabledContent),
                    null,
                    p0.f_2.b(811872800, new ControllerCard(content, iconRes, title, subtitle), composer),
                    composer, 196614);
        }
        h0.q1_2 endRestart = composer.r();
        // The restart lambda gets the caller's changed and defaults, so the omitted-subtitle bit
        // is kept rather than the derived dirty value.
        if (endRestart != null) endRestart.d = new ComposeTitleLambda(title, iconRes, subtitle, content, changed, defaults);
    }

    public static final void ToneLabel(String text, Tone tone, h0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(tone, "tone");
        composer.R(1212359115);
        int dirty = changed;
        // text adds 4 or 2, and tone's ordinal adds 32 or 16, only when changed leaves their bits
        // clear. Skipping at mask 19 then needs bit 0 clear with bits 1 and 4 set.
        if ((changed & 6) == 0) dirty |= composer.f(text) ? 4 : 2;
        if ((changed & 48) == 0) dirty |= composer.d(tone.ordinal()) ? 32 : 16;
        if ((dirty & 19) != 18 || !composer.x()) {
            e0.i0_2 colors = (e0.i0_2) composer.k(e0.k0_2.a);
            Pair pair;
            // Maps each Tone by ordinal to a background and foreground pair. OK uses scheme fields
            // c and d, WARN a fixed background with a foreground chosen by night mode, ERROR y and
            // z, and IDLE r and s. Each branch opens and ends its own keyed group.
            switch (tone.ordinal()) {
                case 0:
                    composer.Q(1140977015);
                    composer.p(false);
                    pair = new Pair(new a1.x_2(colors.c), new a1.x_2(colors.d));
                    break;
                case 1:
                    composer.Q(1140979173);
                    // Unlike the other branches, WARN reads the configuration inside its group,
                    // before composer.p(false).
                    pair = new Pair(new a1.x_2(a1.n0_2.c(871019272)),
                            new a1.x_2(a1.n0_2.d(((((Configuration) composer.k(t1.q0_2.a)).uiMode & 48) == 32)
                                    ? 4294829706L : 4285611794L)));
                    composer.p(false);
                    break;
                case 2:
                    composer.Q(1140982739);
                    composer.p(false);
                    pair = new Pair(new a1.x_2(colors.y), new a1.x_2(colors.z));
                    break;
                case 3:
                    composer.Q(1140984723);
                    composer.p(false);
                    pair = new Pair(new a1.x_2(colors.r), new a1.x_2(colors.s));
                    break;
                // Tone has four constants, so ordinals 0–3 cover every value. A fifth constant
                // would reach this branch and throw.
                default:
                    composer.Q(1140976235);
                    composer.p(false);
                    throw new kotlin.NoWhenBranchMatchedException();
            }

            long bg = ((a1.x_2) pair.getFirst()).a;
            long fg = ((a1.x_2) pair.getSecond()).a;
            // CornerSize with an int is a percentage, so 50 on all four corners rounds the
            // background into a pill whatever its height.
            CornerSize corner = CornerSizeKt.CornerSize(50);
            w.d_2 pillShape = new w.d_2(corner, corner, corner, corner);
            t0.n_2 base = t0.n_2.a;
            t0.q_2 pillMod = androidx.compose.foundation.layout.b_2.g(
                    androidx.compose.foundation.a_2.a(base, bg, pillShape), 12, 6);
            r.z0_2 rowPolicy = r.y0_2.b(r.i_2.a, t0.b_2.n, composer, 48);
            int rowHash = composer.P;
            h0.k1_2 rowScope = composer.m();
            t0.q_2 modifier = t0.a_2.c(composer, pillMod);
            s1.k_2.b_3.getClass();
            s1.i_2 iApplier = s1.j_2.b;
            composer.T();
            if (composer.O) {
                composer.l(iApplier);
            } else {
                composer.c0();
            }
            h0.d_2.O(composer, rowPolicy, s1.j_2.f);
            h0.d_2.O(composer, rowScope, s1.j_2.e);
            s1.h_2 hId = s1.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.G(), rowHash)) {
                b.b_2.p(rowHash, composer, rowHash, hId);
            }
            h0.d_2.O(composer, modifier, s1.j_2.d);

            // The dot and the gap after it both use dotSize, and the dot and the text are both
            // drawn in fg.
            float dotSize = 8;
            r.m_2.a(
                    androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.c_2.g(base, dotSize),
                            fg, w.e_2.a
                    ), composer, 0);
            r.b_2.a(composer, androidx.compose.foundation.layout.c_2.k(dotSize));
            // dirty & 0xe forwards text's comparison bits, combined with the fixed 0x30c00 flags
            // for the literal arguments.
            d4_2.b(text, null, fg, k1.c_2.D(13), g2.k_2.g, null, 0L, 0L, 0,
                    false, 0, 0, null, composer, dirty & 0xe | 0x30c00, 0, 131026);
            composer.p(true);
        } else {
            composer.L();
        }
        h0.q1_2 endRestart = composer.r();
        // The restart lambda keeps the caller's changed rather than dirty.
        if (endRestart != null) endRestart.d = new ComposeItemLambda(text, tone, changed);
    }

    public static final void SwitchRow(String title, String subtitle,
                                       boolean checked, l4.c_2 onChange,
                                       h0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        composer.R(-121520700);
        // Only checked is compared here, adding 256 or 128. Title, subtitle and onChange rely on
        // changed, so skipping at mask 1171 needs the caller to have set bits 1, 4 and 10.
        int dirty = changed | (composer.g(checked) ? 256 : 128);
        if ((dirty & 1171) != 1170 || !composer.x()) {
            t0.q_2 rowMod = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.a, 48, Float.NaN);
            r.z0_2 rowPolicy = r.y0_2.b(r.i_2.a, t0.b_2.n, composer, 48);
            int rowHash = composer.P;
            h0.k1_2 rowScope = composer.m();
            t0.q_2 modifier = t0.a_2.c(composer, rowMod);
            s1.k_2.b_3.getClass();
            s1.i_2 iApplier = s1.j_2.b;
            composer.T();
            if (composer.O) {
                composer.l(iApplier);
            } else {
                composer.c0();
            }
            s1.h_2 hRow = s1.j_2.f;
            h0.d_2.O(composer, rowPolicy, hRow);
            s1.h_2 hScope = s1.j_2.e;
            h0.d_2.O(composer, rowScope, hScope);
            s1.h_2 hId = s1.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.G(), rowHash)) {
                b.b_2.p(rowHash, composer, rowHash, hId);
            }
            s1.h_2 hMod = s1.j_2.d;
            h0.d_2.O(composer, modifier, hMod);

            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // Weight 1 with fill set gives the text column the width left after the gap and the
            // switch.
            LayoutWeightElement lw = new LayoutWeightElement(1.0f, true);
            r.r_2 colPolicy = r.p_2.a(r.i_2.c, t0.b_2.p, composer, 0);
            int colHash = composer.P;
            h0.k1_2 colScope = composer.m();
            t0.q_2 titleMod = t0.a_2.c(composer, new t0.q_2(lw));
            composer.T();
            if (composer.O) {
                composer.l(iApplier);
            } else {
                composer.c0();
            }
            h0.d_2.O(composer, colPolicy, hRow);
            h0.d_2.O(composer, colScope, hScope);
            if (composer.O || !Intrinsics.areEqual(composer.G(), colHash)) {
                b.b_2.p(colHash, composer, colHash, hId);
            }
            h0.d_2.O(composer, titleMod, hMod);

            p2_2 typo = j4_2.a;
            d4_2.b(title, null, 0L, 0L, null, null, 0L, 0L, 0,
                    false, 0, 0, ((i4_2) composer.k(typo)).j, composer, 6, 0, 65534);
            // A null subtitle still opens and ends an empty group under a different key, so the
            // two cases are kept apart and no second text is emitted.
            if (subtitle != null) {
                composer.Q(1311852396);
                b2.k0_2 subStyle = ((i4_2) composer.k(typo)).l;
                d4_2.b(subtitle, null, ((e0.i0_2) composer.k(e0.k0_2.a)).s, 0L, null, null, 0L, 0L, 0, false, 0, 0, subStyle, composer, 6, 0, 65530);
                composer.p(false);
            } else {
                composer.Q(1304809816);
                composer.p(false);
            }
            composer.p(true);

            r.b_2.a(composer, androidx.compose.foundation.layout.c_2.k(12));
            // (dirty >> 6) & 126 shifts the flags for checked and onChange down. For example, a
            // dirty of 0x100|0xc00 gives 52.
            androidx.compose.material3.a_2.a(checked, onChange, null, false, null, composer, (dirty >> 6) & 126);

            composer.p(true);
        } else {
            composer.L();
        }
        h0.q1_2 endRestart = composer.r();
        // The restart lambda gets the caller's changed together with all four arguments.
        if (endRestart != null) endRestart.d = new ComposeButtonLambda(title, subtitle, checked, onChange, changed);
    }
}
