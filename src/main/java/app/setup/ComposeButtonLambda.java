/*
 * Wraps StatusComponents.SwitchRow as a two-argument callback that draws a switch row from the
 * stored title, subtitle, enabled state and click handler, on the composer supplied at draw time.
 */
package app.setup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

    public final class ComposeButtonLambda implements Function2 {
        public final String title;
        public final String subtitle;
        public final boolean enabled;
        public final Function1 onClick;

        public ComposeButtonLambda(String title, String subtitle, boolean enabled, Function1 onClick, int var5) {
            this.title = title;
            this.subtitle = subtitle;
            this.enabled = enabled;
            this.onClick = onClick;
        }

        @Override
        public final Object invoke(Object var1, Object var2) {
            h0.p_2 composer = (h0.p_2) var1;
            int changed = h0.d_2.R(3127);
            // onClick is cast to l4.c_2 here, so a handler of another type fails with
            // ClassCastException only when the row is drawn.
            StatusComponents.SwitchRow(this.title, this.subtitle, this.enabled, (l4.c_2) this.onClick, composer, changed);
            return Unit.INSTANCE;
        }
    }
