/*
 * Draws one of two tester panels for a TesterActivity, chosen by mode. Mode 0 lists the names in
 * the activity's controllerNames. Any other mode shows the activity's status text, followed by
 * stick, trigger and D-pad readings taken from its axisValues map. Axis values missing from the
 * map are read as 0, so an axis that is never reported shows as zero. Field s of settings is
 * passed to the status text and to the empty-list message.
 */
package app.setup;

import android.view.MotionEvent;

import com.lansalia.ui.TesterActivity;

import e0.d4_2;
import e0.i4_2;
import e0.j4_2;

import java.util.Arrays;
import java.util.ListIterator;

import kotlin.jvm.internal.Intrinsics;

public final class TesterContent implements l4.e_2 {
    /**
     * 0 selects the controller list; every other value selects the axis readout.
     */
    public final int mode;
    public final TesterActivity activity;
    public final e0.i0_2 settings;

    public TesterContent(TesterActivity activity, e0.i0_2 settings, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.settings = settings;
    }

    /**
     * Both modes skip drawing when (flags & 3) == 2 and composer.x() is true, calling only
     * composer.L(). For example, flags 2 may skip, while flags 3 or 0 always draw.
     */
    @Override
    public final Object f(Object composerArg, Object changedArg) {
        int mode = this.mode;
        y3.l_2 unit = y3.l_2.a;
        e0.i0_2 settings = this.settings;
        switch (mode) {
            case 0: {
                r0.q_2 controllerList = this.activity.controllerNames;
                h0.p_2 composer = (h0.p_2) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if ((flags & 3) == 2) {
                    int[] values = TesterActivity.AXES;
                    if (composer.x()) {
                        composer.L();
                        return unit;
                    }
                }
                // An empty list shows a fallback message. Otherwise an empty group is opened under
                // a different key, so the p(false) that follows always closes exactly one group.
                if (controllerList.isEmpty()) {
                    composer.Q(1065891329);
                    d4_2.b("No controller detected.", null, settings.s, 0L, null, null, 0L, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 131066);
                } else {
                    composer.Q(-1323038211);
                }
                composer.p(false);
                // The names are drawn after that group is closed, with one text call per name in
                // list order, each using style l and g2.p_2.c.
                ListIterator iterator = controllerList.listIterator();
                while (true) {
                    a4.a_2 listCursor = (a4.a_2) iterator;
                    if (!listCursor.hasNext()) {
                        break;
                    }
                    String name = (String) listCursor.next();
                    b2.k0_2 textStyle = ((i4_2) composer.k(j4_2.a)).l;
                    d4_2.b(name, null, 0L, 0L, null, g2.p_2.c, 0L, 0L, 0, false, 0, 0, textStyle,
                            composer, 0, 0, 65470);
                }
                return unit;
            }
            default: {
                h0.p_2 composer = (h0.p_2) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if ((flags & 3) == 2) {
                    int[] values = TesterActivity.AXES;
                    if (composer.x()) {
                        composer.L();
                        return unit;
                    }
                }
                TesterActivity activity = this.activity;
                h0.g1_2 textState = activity.statusText;
                r0.t_2 axisValues = activity.axisValues;
                // The status text is read through getValue each time this runs.
                String value = (String) textState.getValue();
                b2.k0_2 textStyle = ((i4_2) composer.k(j4_2.a)).l;
                d4_2.b(value, null, settings.s, 0L, null, null, 0L, 0L, 0, false, 0, 0, textStyle,
                        composer, 0, 0, 65530);
                r.j0_2 modifier = r.i_2.a;
                // The stick readouts go into a node opened here with spacing 24 and closed by the
                // p(true) after the right stick, so the trigger and D-pad text lie outside it.
                r.z0_2 measurePolicy = r.y0_2.b(new r.f_2(24), t0.b_2.n, composer, 54);
                int compositeKeyHash = composer.P;
                h0.k1_2 materialized = composer.m();
                t0.q_2 contentModifier = t0.a_2.c(composer, t0.n_2.a);
                s1.k_2.b_3.getClass();
                s1.i_2 constructor = s1.j_2.b;
                composer.T();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.c0();
                }
                h0.d_2.O(composer, measurePolicy, s1.j_2.f);
                h0.d_2.O(composer, materialized, s1.j_2.e);
                s1.h_2 setCompositeKeyHash = s1.j_2.g;
                if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
                    b.b_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                h0.d_2.O(composer, contentModifier, s1.j_2.d);
                Float leftXRaw = (Float) axisValues.get(MotionEvent.AXIS_X);
                // zero is used only for a missing hat Y value further down.
                float zero = 0.0F;
                float leftX = leftXRaw != null ? leftXRaw.floatValue() : 0.0F;
                Float leftYRaw = (Float) axisValues.get(MotionEvent.AXIS_Y);
                // The left stick reads X and Y only, with no fallback axes.
                activity.StickIndicator("Left", leftX, leftYRaw != null ? leftYRaw.floatValue() : 0.0F, composer, 6);
                // Right stick: use Z (11) and RZ (14) when they are non-zero, otherwise RX (12) and RY (13).
                Float raw11 = (Float) axisValues.get(MotionEvent.AXIS_Z);
                float value11;
                if (raw11 != null) {
                    value11 = raw11;
                } else {
                    value11 = 0.0F;
                }
                Float value11Checked = value11;
                Float value14Checked = null;
                // A zero Z is treated like a missing one. With Z = 0.0 and RX = 0.4 the right X is
                // 0.4, while with Z = -0.3 it is -0.3 whatever RX holds. Since -0.0F == 0.0F,
                // negative zero also falls back.
                if (value11 == 0.0F) {
                    value11Checked = null;
                }
                float rightX;
                if (value11Checked != null) {
                    rightX = value11Checked;
                } else {
                    Float raw12 = (Float) axisValues.get(MotionEvent.AXIS_RX);
                    rightX = raw12 != null ? raw12.floatValue() : 0.0F;
                }
                Float raw14 = (Float) axisValues.get(MotionEvent.AXIS_RZ);
                float value14;
                if (raw14 != null) {
                    value14 = raw14;
                } else {
                    value14 = 0.0F;
                }
                Float value14Boxed = value14;
                // The same rule applies to RZ against RY, written the other way round: the boxed
                // value is kept only when it is non-zero.
                if (value14 != 0.0F) {
                    value14Checked = value14Boxed;
                }
                float rightY;
                if (value14Checked != null) {
                    rightY = value14Checked;
                } else {
                    Float raw13 = (Float) axisValues.get(MotionEvent.AXIS_RY);
                    rightY = raw13 != null ? raw13.floatValue() : 0.0F;
                }
                activity.StickIndicator("Right", rightX, rightY, composer, 6);
                composer.p(true);
                // Each trigger shows the larger of the two axes that may report it.
                Float raw17 = (Float) axisValues.get(MotionEvent.AXIS_LTRIGGER);
                float value17 = raw17 != null ? raw17.floatValue() : 0.0F;
                Float raw23 = (Float) axisValues.get(MotionEvent.AXIS_BRAKE);
                // For example, a missing LTRIGGER with BRAKE at 0.7 gives 0.7, and if both axes
                // are missing LT shows 0.
                float maxLt = Math.max(value17, raw23 != null ? raw23.floatValue() : 0.0F);
                Float raw18 = (Float) axisValues.get(MotionEvent.AXIS_RTRIGGER);
                float value18 = raw18 != null ? raw18.floatValue() : 0.0F;
                Float raw22 = (Float) axisValues.get(MotionEvent.AXIS_GAS);
                float maxRt = Math.max(value18, raw22 != null ? raw22.floatValue() : 0.0F);
                activity.TriggerIndicator("LT", maxLt, composer, 6);
                activity.TriggerIndicator("RT", maxRt, composer, 6);
                Float raw15 = (Float) axisValues.get(MotionEvent.AXIS_HAT_X);
                Float dpadX = raw15 != null ? raw15.floatValue() : 0.0F;
                Float raw16 = (Float) axisValues.get(MotionEvent.AXIS_HAT_Y);
                // %.0f prints whole numbers, so hat values of -1.0 and 1.0 appear as "D-pad: x=-1
                // y=1", and a missing hat axis prints 0.
                d4_2.b(String.format("D-pad: x=%.0f y=%.0f",
                        Arrays.copyOf(new Object[]{dpadX, Float.valueOf(raw16 != null ? raw16.floatValue() : zero)}, 2)),
                        null, 0L, 0L, null, g2.p_2.c, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131006);
                float spacing = 8;
                // Both spacings are 8, and the content is a TesterListContent for the same
                // activity and settings with mode 0.
                r.d0_2.a(null, new r.f_2(spacing), new r.f_2(spacing), 0, 0, null,
                        p0.f_2.b(-1936544087, new TesterListContent(activity, settings, 0), composer),
                        composer, 1573296);
                return unit;
            }
        }
    }
}
