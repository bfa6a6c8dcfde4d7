/*
 * Wraps StatusComponents.StatusCard as a two-argument callback that draws a card from the stored
 * label, flags, description and shape, on the composer supplied at draw time.
 */
package app.setup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

    public final class ComposeTitleLambda implements Function2 {
        public final String label;
        public final int flags;
        public final String description;
        public final p0.a_2 shape;
        public final int bits;
        public final int mask;

        public ComposeTitleLambda(String label, int flags, String description, p0.a_2 shape, int bits, int mask) {
            this.label = label;
            this.flags = flags;
            this.description = description;
            this.shape = shape;
            this.bits = bits;
            this.mask = mask;
        }

        @Override
        public final Object invoke(Object var1, Object var2) {
            h0.p_2 composer = (h0.p_2) var1;
            // Bit 1 is set on bits, not on flags. flags goes to StatusCard unchanged, and mask is
            // passed after changed.
            int changed = h0.d_2.R(this.bits | 1);
            StatusComponents.StatusCard(this.label, this.flags, this.description, this.shape, composer, changed, this.mask);
            return Unit.INSTANCE;
        }
    }
