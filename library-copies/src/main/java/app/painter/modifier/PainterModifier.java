/*
 * Layout and draw node that sizes and paints an f1.b_2 painter. For layout, d measures the child
 * with the constraints from computeScaledSize, and the four intrinsic methods take the larger of
 * that result and the child's own answer when shouldApplyIntrinsics holds. Drawing in e separately
 * scales the painter's intrinsic size into the draw area with contentScale and offsets it by
 * alignment. It then lets the painter draw before scope.c() runs.
 */
package app.painter.modifier;

import androidx.lifecycle.c0;

import q1.f0_2;
import q1.h0_2;
import q1.i0_2;
import q1.p0_2;
import q1.u0_2;

import s1.o0_2;
import s1.o_2;
import s1.w_2;

import t0.i_2;
import t0.p_2;

import gamepad.util.s_2;
import gamepad.util.v_2;

public final class PainterModifier extends p_2 implements w_2, o_2 {
    public f1.b_2 painter;
    public boolean sizeToIntrinsics;
    public i_2 alignment;
    public q1.i_2 contentScale;
    public float alpha;
    public a1.o_2 colorFilter;

    /**
     * True only when size is not the packed unspecified constant and its height, read with
     * z0.f_2.b, is finite. hasFiniteWidth applies the same test to z0.f_2.d.
     */
    public static boolean hasFiniteHeight(long size) {
        if (!z0.f_2.a(size, 9205357640488583168L)) {
            float height = z0.f_2.b(size);
            if (!Float.isInfinite(height) && !Float.isNaN(height)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasFiniteWidth(long size) {
        if (!z0.f_2.a(size, 9205357640488583168L)) {
            float width = z0.f_2.d(size);
            if (!Float.isInfinite(width) && !Float.isNaN(width)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int C(o0_2 scope, f0_2 measurable, int size) {
        if (shouldApplyIntrinsics()) {
            // Scales constraints built by k1.c_2.c(0, size, 7) and reports the larger of their
            // n2.a_2.j value and the child's, e.g. 120 against a child's 80 gives 120. J and m
            // mirror this with c(size, 0, 13) and n2.a_2.i.
            long constraints = computeScaledSize(k1.c_2.c(0, size, 7));
            int intrinsic = measurable.V(size);
            return Math.max(n2.a_2.j(constraints), intrinsic);
        }
        return measurable.V(size);
    }

    public final long computeScaledSize(long constraints) {
        int fixedWidth = n2.a_2.d(constraints) && n2.a_2.c(constraints) ? 1 : 0;
        int fixedHeight = n2.a_2.f(constraints) && n2.a_2.e(constraints) ? 1 : 0;
        // Because && binds tighter than ||, a set fixedHeight returns early through n2.a_2.a
        // whether or not intrinsics apply. A set fixedWidth returns early only when intrinsics are
        // off.
        if (!shouldApplyIntrinsics() && fixedWidth != 0 || fixedHeight != 0) {
            return n2.a_2.a(constraints, n2.a_2.h(constraints), 0, n2.a_2.g(constraints), 0, 10);
        }
        long intrinsicSize = painter.d();
        // Each axis takes the painter's finite intrinsic value rounded with Math.round (24.6
        // becomes 25), or else the constraint value from n2.a_2.j or n2.a_2.i, and is then clamped
        // with k1.c_2.r or q.
        int width = hasFiniteWidth(intrinsicSize) ? Math.round(z0.f_2.d(intrinsicSize)) : n2.a_2.j(constraints);
        int height = hasFiniteHeight(intrinsicSize) ? Math.round(z0.f_2.b(intrinsicSize)) : n2.a_2.i(constraints);
        long size = v_2.d(k1.c_2.r(constraints, width), k1.c_2.q(constraints, height));
        if (shouldApplyIntrinsics()) {
            long scaledSize = v_2.d(!hasFiniteWidth(painter.d()) ? z0.f_2.d(size) : z0.f_2.d(painter.d()), !hasFiniteHeight(painter.d()) ? z0.f_2.b(size) : z0.f_2.b(painter.d()));
            // A zero width or height collapses size to 0L instead of asking contentScale to scale
            // into an empty area.
            if (z0.f_2.d(size) == 0.0F || z0.f_2.b(size) == 0.0F) {
                size = 0L;
            } else {
                size = u0_2.g(scaledSize, contentScale.a(scaledSize, size));
            }
        }
        return n2.a_2.a(constraints, k1.c_2.r(constraints, Math.round(z0.f_2.d(size))), 0, k1.c_2.q(constraints, Math.round(z0.f_2.b(size))), 0, 10);
    }

    @Override
    public final int J(o0_2 scope, f0_2 measurable, int size) {
        if (shouldApplyIntrinsics()) {
            long constraints = computeScaledSize(k1.c_2.c(size, 0, 13));
            int intrinsic = measurable.d(size);
            return Math.max(n2.a_2.i(constraints), intrinsic);
        }
        return measurable.d(size);
    }

    @Override
    public final int W(o0_2 scope, f0_2 measurable, int size) {
        if (shouldApplyIntrinsics()) {
            long constraints = computeScaledSize(k1.c_2.c(0, size, 7));
            int intrinsic = measurable.Y(size);
            return Math.max(n2.a_2.j(constraints), intrinsic);
        }
        return measurable.Y(size);
    }

    @Override
    public final h0_2 d(i0_2 scope, f0_2 measurable, long constraints) {
        p0_2 placeable = measurable.c(computeScaledSize(constraints));
        // The node reports exactly the child's measured placeable dimensions and hands placement
        // to a0.h_2.
        int width = placeable.d;
        int height = placeable.e;
        a0.h_2 placementBlock = new a0.h_2(placeable, 11);
        return scope.e0(width, height, s_2.d, placementBlock);
    }

    @Override
    public final void e(s1.f0_2 scope) {
        c1.c_2 drawContext = scope.d;
        long intrinsicSize = painter.d();
        // On each axis a finite intrinsic painter dimension wins; otherwise the draw area's
        // dimension from drawContext.b() is used.
        long scaledSize = v_2.d(hasFiniteWidth(intrinsicSize) ? z0.f_2.d(intrinsicSize) : z0.f_2.d(drawContext.b()), hasFiniteHeight(intrinsicSize) ? z0.f_2.b(intrinsicSize) : z0.f_2.b(drawContext.b()));
        long layoutSize = z0.f_2.d(drawContext.b()) == 0.0F || z0.f_2.b(drawContext.b()) == 0.0F ? 0L : u0_2.g(scaledSize, contentScale.a(scaledSize, drawContext.b()));
        long offset = alignment.a(a.a_2.g(Math.round(z0.f_2.d(layoutSize)), Math.round(z0.f_2.b(layoutSize))),
                a.a_2.g(Math.round(z0.f_2.d(drawContext.b())), Math.round(z0.f_2.b(drawContext.b()))), scope.getLayoutDirection());
        // The casts read x from the high 32 bits and y from the low 32 and keep their signs, so a
        // packed (10, -4) yields 10.0 and -4.0.
        float offsetX = (int) (offset >> 32);
        float offsetY = (int) (offset & 0xffffffffL);
        // Shift the canvas to the aligned position while the painter draws, then shift back
        ((c0) drawContext.e.a).y(offsetX, offsetY);
        // The finally block undoes the shift even if painter.c throws, so later drawing on this
        // canvas is not left offset.
        try {
            painter.c(scope, layoutSize, alpha, colorFilter);
        } finally {
            ((c0) drawContext.e.a).y(-offsetX, -offsetY);
        }
        scope.c();
    }

    @Override
    public final int m(o0_2 scope, f0_2 measurable, int size) {
        if (shouldApplyIntrinsics()) {
            long constraints = computeScaledSize(k1.c_2.c(size, 0, 13));
            int intrinsic = measurable.a0(size);
            return Math.max(n2.a_2.i(constraints), intrinsic);
        }
        return measurable.a0(size);
    }

    @Override
    public final boolean o0() {
        return false;
    }

    @Override
    public final String toString() {
        return "PainterModifier(painter=" + painter + ", sizeToIntrinsics=" + sizeToIntrinsics + ", alignment=" + alignment + ", alpha=" + alpha
                + ", colorFilter=" + colorFilter + ")";
    }

    // 9205357640488583168L packs two NaN floats, marking a size that is not specified
    public final boolean shouldApplyIntrinsics() {
        // computeScaledSize and all four intrinsic methods branch on this; drawing in e does not.
        return sizeToIntrinsics && painter.d() != 9205357640488583168L;
    }
}
