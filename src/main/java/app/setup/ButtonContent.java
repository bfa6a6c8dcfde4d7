package app.setup;

import app.hid.HidActionSupplier;
import shizuku.ShizukuStatus;

import e0.d4_2;
import e0.e2_2;

import app.recompose.o2_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 is the permission row, 1 is the Start/Restart label, and any other kind is the
 * Bluetooth-mode label. state must hold ServiceStatus, Boolean or ConnectionState to match, or the
 * cast throws ClassCastException.
 */
public final class ButtonContent implements l4.f_2 {
    public final int kind;
    public final o2_2 state;

    public ButtonContent(o2_2 state, int kind) {
        super();
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object c(Object o, Object o1, Object o3) {
        switch (kind) {
            case 0: {
                r.a1_2 rowScope = (r.a1_2) o;
                h0.p_2 composer = (h0.p_2) o1;
                int changed = (Integer) o3;
                Intrinsics.checkNotNullParameter(rowScope, "$this$CheckRow");
                // Skips when changed under mask 0x11 equals 16 (e.g. 16 or 18) and composer.x()
                // holds.
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // Each branch passes its own key to composer.Q, and both fall through to
                    // composer.p(false). Returning early from either branch would skip that call.
                    if ((ShizukuStatus) state.getValue() == ShizukuStatus.NO_PERMISSION) {
                        composer.Q(-891598208);
                        Object remembered = composer.G();
                        // A HidActionSupplier is made only when the stored value equals h0.l_2.a.
                        // After that the stored one is reused.
                        if (remembered == h0.l_2.a) {
                            remembered = new HidActionSupplier(2);
                            composer.Z(remembered);
                        }
                        e2_2.d((l4.a_2) remembered, null, false, null, null, null, null, SettingsScreenKt.allowShizukuLabel, composer, 805306374, 510);
                    } else {
                        composer.Q(-1882563572);
                    }
                    composer.p(false);
                }
                return y3.l_2.a;
            }
            case 1: {
                r.a1_2 rowScope = (r.a1_2) o;
                h0.p_2 composer = (h0.p_2) o1;
                int changed = (Integer) o3;
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // "Restart" when the Boolean is true, otherwise "Start".
                    d4_2.b(((Boolean) state.getValue()).booleanValue() ? "Restart" : "Start", null, 0L, 0L, null, null,
                            0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return y3.l_2.a;
            }
            default: {
                r.a1_2 rowScope = (r.a1_2) o;
                h0.p_2 composer = (h0.p_2) o1;
                int changed = (Integer) o3;
                Intrinsics.checkNotNullParameter(rowScope, "$this$FilledTonalButton");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // The label depends only on ConnectionState.enabled.
                    d4_2.b(((HelperState) state.getValue()).running ? "Bluetooth mode is on \u2014 open" : "Set up Bluetooth mode",
                            null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return y3.l_2.a;
            }
        }
    }
}
