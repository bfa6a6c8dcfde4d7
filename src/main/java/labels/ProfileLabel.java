package labels;

import e0.d4_2;

import overlay.Profile;

/** Content of the profile menu button (kind 3): the current profile's name, on one line. */
public final class ProfileLabel implements l4.f_2 {
    public final int kind;
    public final Profile profile;

    public ProfileLabel(int kind, Profile profile) {
        this.kind = kind;
        this.profile = profile;
    }

    @Override
    public final Object c(Object scope, Object composerArg, Object changedArg) {
        h0.p_2 composer = (h0.p_2) composerArg;
        if ((((Integer) changedArg).intValue() & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            d4_2.b(profile.name, null, 0L, 0L, null, null, 0L, 0L, 0, false, 1, 0, null, composer, 0, 3072, 122878);
        }
        return y3.l_2.a;
    }
}
