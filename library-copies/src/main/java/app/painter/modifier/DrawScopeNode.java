/*
 * Interface extending t0.o_2 that adds a single e method taking an s1.f0_2 scope.
 */
package app.painter.modifier;

import s1.f0_2;

import t0.o_2;

public interface DrawScopeNode extends o_2 {
    void e(f0_2 scope);
}
