/* Stand-in for androidx.compose.foundation.layout.BoxKt under its minified name r.m_2: a is Box(modifier), e maybeCachedBoxMeasurePolicy. */
package r;

public final class m_2 {
    private m_2() {
    }

    public static void a(t0.q_2 modifier, h0.p_2 c, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier.real, c.real, changed);
    }

    public static q1.g0_2 e(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return new q1.g0_2(androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
