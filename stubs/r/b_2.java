/* Stand-in for R8-merged foundation layout statics under their minified name r.b_2: a is Spacer, h systemBarsPadding. */
package r;

public final class b_2 {
    private b_2() {
    }

    public static void a(h0.p_2 c, t0.q_2 modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier.real, c.real, 0);
    }

    public static t0.q_2 h(t0.q_2 modifier) {
        return new t0.q_2(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.systemBarsPadding(modifier.real));
    }
}
