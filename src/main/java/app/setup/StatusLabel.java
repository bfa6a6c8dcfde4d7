/*
 * Draws text through d4_2.b, and the kind field chooses the arguments. Kinds 0 and 1 make
 * identical calls. Every other kind passes 1 instead of 0 as the argument right after false, and
 * 3072 and 122878 instead of 0 and 131070 as the last two.
 */
package app.setup;

import e0.d4_2;

public final class StatusLabel implements l4.e_2 {
    public final String text;
    public final int kind;

    public StatusLabel(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        y3.l_2 unit = y3.l_2.a;
        h0.p_2 composer = (h0.p_2) composerArg;
        switch (this.kind) {
            case 0:
                // Each case runs the same skip test: when the low two bits of the changed flags
                // equal 2 and composer.x() is true, composer.L() runs and no text is drawn.
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    d4_2.b(this.text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            case 1:
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    d4_2.b(this.text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            default:
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    d4_2.b(this.text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 1, 0, null, composer, 0, 3072, 122878);
                }
                return unit;
        }
    }
}
