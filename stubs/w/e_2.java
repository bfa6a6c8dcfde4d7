/* Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under its minified name w.e_2: a(dp) is RoundedCornerShape(dp), field a CircleShape. */
package w;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class e_2 {
    public static final d_2 a = new d_2(RoundedCornerShapeKt.getCircleShape());

    private e_2() {
    }

    public static d_2 a(float size) {
        return new d_2(ShapeBridge.roundedCornerShape(size));
    }
}
