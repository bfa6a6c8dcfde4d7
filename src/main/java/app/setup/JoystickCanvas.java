/*
 * Computes a radius as half of z0.f_2.c applied to the event's b(), then makes three c1.e_2.S
 * calls. The first two use that radius with colors.r (no stroke) and colors.A (a 2-wide c1.i_2
 * stroke). The third uses colors.a with a smaller radius, at a position derived from offsetX and
 * offsetY.
 */
package app.setup;

import com.lansalia.ui.TesterActivity;

import e0.i0_2;

import kotlin.jvm.internal.Intrinsics;

public final class JoystickCanvas implements l4.c_2 {
    public final i0_2 colors;
    public final float offsetX;
    public final float offsetY;

    public JoystickCanvas(i0_2 colors, float offsetX, float offsetY) {
        this.colors = colors;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object h(Object value) {
        c1.e_2 event = (c1.e_2) value;
        int[] ids = TesterActivity.KEY_CODES;
        long offset = 0L;
        Intrinsics.checkNotNullParameter(event, "$this$Canvas");
        float radius = z0.f_2.c(event.b()) / 2.0f;
        i0_2 colors = this.colors;
        c1.e_2.S(event, colors.r, radius, offset, null, 124);
        long strokeOffset = 0L;
        c1.i_2 stroke = new c1.i_2(2.0f, 0.0f, 0, 0, 30);
        c1.e_2.S(event, colors.A, radius, strokeOffset, stroke, 108);
        float thumbX = this.offsetX;
        float thumbY = this.offsetY;
        // Dividing by mag turns the offset into a unit direction. Clamping mag to at least 1
        // avoids dividing by zero at rest and leaves small deflections unscaled. At radius 100,
        // offset (3, 4) gives mag 5 and a spot at (49.2, 65.6), while offset (0.3, 0.4) keeps mag
        // 1 and gives (24.6, 32.8).
        float mag = (float) Math.hypot(thumbX, thumbY);
        if (mag < 1.0f) {
            mag = 1.0f;
        }
        // Direction of the stick, placed at 82% of the pad radius
        long spot = androidx.compose.ui.geometry.OffsetKt.Offset(thumbX / mag * radius * 0.82f, thumbY / mag * radius * 0.82f);
        // The spot radius is 18% of the pad radius, so with the 82% placement the spot's outer
        // edge reaches the pad edge at full deflection.
        float spotRadius = radius * 0.18f;
        // The direction offset is combined with event.Q() through z0.c_2.h before being used as
        // the spot position.
        long spotOffset = z0.c_2.h(event.Q(), spot);
        c1.e_2.S(event, colors.a, spotRadius, spotOffset, null, 120);
        return y3.l_2.a;
    }
}
