/*
 * Stand-in for the R8-merged LazyDslKt/RememberSaveableKt facade under its minified name p5.a_2: b is LazyColumn
 * without its always-default reverseLayout. The minified build passes state, horizontalAlignment, flingBehavior and
 * userScrollEnabled as placeholders for their defaults, so the default mask marks them (and reverseLayout); the
 * changed flags are those of the real slots. The content gets each real LazyListScope as an s.g_2.
 */
package p5;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;

public final class a_2 {
    /** Default bits of LazyColumn for state, reverseLayout, horizontalAlignment, flingBehavior, userScrollEnabled. */
    private static final int DEFAULTS = 2 | 8 | 32 | 64 | 128;

    private a_2() {
    }

    public static void b(t0.q_2 modifier, Object state, r.u0_2 padding, r.j0_2 arrangement, Object horizontalAlignment,
            Object flingBehavior, boolean userScrollEnabled, l4.c_2 content, h0.p_2 c, int changed) {
        LazyDslKt.LazyColumn(modifier.real, null, padding.real, false, (Arrangement.Vertical) arrangement.real, null,
                null, userScrollEnabled, new Content(content), c.real, changed, DEFAULTS);
    }

    /** The app's content as the real LazyListScope block. */
    static final class Content implements kotlin.jvm.functions.Function1<LazyListScope, kotlin.Unit> {
        final l4.c_2 app;

        Content(l4.c_2 app) {
            this.app = app;
        }

        @Override
        public kotlin.Unit invoke(LazyListScope scope) {
            app.h(new s.g_2(scope));
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Content && ((Content) other).app.equals(app);
        }

        @Override
        public int hashCode() {
            return app.hashCode();
        }
    }
}
