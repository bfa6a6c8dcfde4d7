package app.setup;

import com.lansalia.ui.TesterActivity;

import e0.v3_2;

/**
 * Kinds chain downward. kind 0 wraps kind 1 in appTheme, kind 1 places kind 2 through v3_2.a, and
 * kind 2 calls testerScreen(0). Any other kind calls testerScreen with h0.d_2.R(1).
 */
public final class TesterScreenContent implements l4.e_2 {
    public final int kind;
    public final TesterActivity activity;

    // Always builds the top-level content; the kind argument is ignored.
    public TesterScreenContent(TesterActivity activity, int kind) {
        this.kind = 3;
        this.activity = activity;
    }

    @Override
    public final Object f(Object o, Object o1) {
        int kind = this.kind;
        y3.l_2 unit = y3.l_2.a;
        TesterActivity activity = this.activity;
        switch (kind) {
            case 0: {
                h0.p_2 composer = (h0.p_2) o;
                int changed = (Integer) o1;
                if ((changed & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Nested content uses the byte-marked constructor, because the two-argument
                    // one always sets kind 3.
                    StatusComponents.ThemedContent(p0.f_2.b(-179221619, new TesterScreenContent(activity, 1, (byte) 0), composer), composer, 6);
                }
                return unit;
            }
            case 1: {
                h0.p_2 composer = (h0.p_2) o;
                int changed = (Integer) o1;
                if ((changed & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    v3_2.a(androidx.compose.foundation.layout.c_2.b, null, 0L, 0L, 0.0F, 0.0F,
                            p0.f_2.b(-857027566, new TesterScreenContent(activity, 2, (byte) 0), composer), composer, 12582918, 126);
                }
                return unit;
            }
            case 2: {
                h0.p_2 composer = (h0.p_2) o;
                int changed = (Integer) o1;
                if ((changed & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    activity.testerScreen(0, composer);
                }
                return unit;
            }
            default: {
                h0.p_2 composer = (h0.p_2) o;
                // This branch has no skip test and ignores o1.
                activity.testerScreen(h0.d_2.R(1), composer);
                return unit;
            }
        }
    }

    /**
     * marker is never read. It only selects the overload that keeps the given kind.
     */
    public TesterScreenContent(TesterActivity activity, int kind, byte marker) {
        this.kind = kind;
        this.activity = activity;
    }
}
