/* Stand-in for androidx.compose.material3.IconKt under its minified name e0.w0_2: a is Icon(Painter) (Icon-ww6aTOc). */
package e0;

import androidx.compose.ui.graphics.painter.Painter;

public final class w0_2 {
    private w0_2() {
    }

    public static void a(Painter painter, String contentDescription, Object modifier, long tint, h0.p_2 c,
            int changed, int defaults) {
        Material3Bridge.icon(painter, contentDescription, d4_2.modifier(modifier), tint, c.real, changed,
                defaults);
    }
}
