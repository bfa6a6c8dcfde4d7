/*
 * Wraps StatusComponents.ToneLabel as a two-argument callback that draws text in the given Tone.
 */
package app.setup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

    public final class ComposeItemLambda implements Function2 {
        public final String text;
        public final Tone spec;
        public final int flags;

        public ComposeItemLambda(String text, Tone spec, int flags) {
            this.text = text;
            this.spec = spec;
            this.flags = flags;
        }

        @Override
        public final Object invoke(Object var1, Object var2) {
            h0.p_2 composer = (h0.p_2) var1;
            // Bit 1 is always set on flags before they go to h0.d_2.R, so flags 4 becomes 5.
            int changed = h0.d_2.R(this.flags | 1);
            StatusComponents.ToneLabel(this.text, this.spec, composer, changed);
            return Unit.INSTANCE;
        }
    }
