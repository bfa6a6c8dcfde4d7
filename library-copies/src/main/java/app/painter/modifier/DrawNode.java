/*
 * Node whose e(scope) passes the draw scope to drawBlock, which must be assigned before drawing.
 */
package app.painter.modifier;

import s1.f0_2;
import s1.o_2;

import t0.p_2;

import l4.c_2;

public final class DrawNode extends p_2 implements o_2 {
    public c_2 drawBlock;

    @Override
    public final void e(f0_2 scope) {
        drawBlock.h(scope);
    }
}
