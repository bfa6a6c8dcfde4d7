package app.setup;

import overlay.ButtonId;
import overlay.Profile;

/**
 * Function1 of the profile editing: kind 1 tests whether a Profile has the name x; kind 7
 * hands a selected control to the PadEditorOverlay x.
 */
public final class ProfileEditLambda implements l4.c_2 {
    public final int kind;
    public final Object x;

    public ProfileEditLambda(int kind, Object x) {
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
