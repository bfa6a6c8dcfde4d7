package d5;

import app.setup.PadEditorOverlay;
import overlay.ButtonId;
import overlay.Profile;

/**
 * Function1 group (minified name d5.c_2): kind 1 tests whether a Profile has the name x; kind 7
 * hands a selected control to the PadEditorOverlay x.
 */
public final class c_2 implements l4.c_2 {
    public final int kind;
    public final Object x;

    public c_2(int kind, Object x) {
        this.kind = kind;
        this.x = x;
    }

    @Override
    public final Object h(Object p) {
        if (kind == 1) {
            return ((Profile) p).name.equals(x);
        }
        ((PadEditorOverlay) x).updateSelection((ButtonId) p);
        return y3.l_2.a;
    }
}
