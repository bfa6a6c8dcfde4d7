/*
 * Draws one button label whose text depends on kind and flag: kind 0 shows "Re-pair" when flag is
 * set and "Pair" when it is not, and any other kind shows "Manage" or "Activate" by the same rule.
 */
package app.setup;

import e0.d4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

    public final class ButtonLabelLambda implements Function3 {
        public final int kind;
        public final boolean flag;

        public ButtonLabelLambda(int kind, boolean flag) {
            this.kind = kind;
            this.flag = flag;
        }

        @Override
        public final Object invoke(Object var1, Object var2, Object var3) {
            int kind = this.kind;
            boolean flag = this.flag;
            switch (kind) {
                case 0: {
                    h0.p_2 composer = (h0.p_2) var2;
                    int changed = (Integer) var3;
                    // Bits 0x10 and 0x01 of changed are tested together. With changed 0x10 the
                    // result is 16, and if composer.x() also returns true, only composer.L() runs.
                    // With changed 0x11 the result is 17, so the label is drawn.
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        d4_2.b(flag ? "Re-pair" : "Pair", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    h0.p_2 composer = (h0.p_2) var2;
                    int changed = (Integer) var3;
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        d4_2.b(flag ? "Manage" : "Activate", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            }
        }
    }
