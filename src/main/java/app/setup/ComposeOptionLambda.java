/*
 * Wraps StatusComponents.StatusRow as a two-argument callback. It passes the stored visibility,
 * texts, selection, select handler and padding, together with the composer supplied at draw time.
 */
package app.setup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

    public final class ComposeOptionLambda implements Function2 {
        public final boolean visible;
        public final String title;
        public final String subtitle;
        public final boolean selected;
        public final Function3 onSelect;
        public final int flags;
        public final int padding;

        public ComposeOptionLambda(
                boolean visible,
                String title,
                String subtitle,
                boolean selected,
                Function3 onSelect,
                int flags,
                int padding
        ) {
            this.visible = visible;
            this.title = title;
            this.subtitle = subtitle;
            this.selected = selected;
            this.onSelect = onSelect;
            this.flags = flags;
            this.padding = padding;
        }

        @Override
        public final Object invoke(Object var1, Object var2) {
            h0.p_2 composer = (h0.p_2) var1;
            // flags always gets bit 1 set before h0.d_2.R, so flags 0 becomes 1 and flags 6
            // becomes 7.
            int changed = h0.d_2.R(this.flags | 1);
            // padding goes last, after changed. onSelect must be an l4.f_2 or the cast throws when
            // the row is drawn.
            StatusComponents.StatusRow(this.visible, this.title, this.subtitle, this.selected, (l4.f_2) this.onSelect, composer, changed, this.padding);
            return Unit.INSTANCE;
        }
    }
