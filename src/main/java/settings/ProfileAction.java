package settings;

import overlay.Profile;
import overlay.ProfileStore;

/** "Duplicate" (kind 4): a new profile from the given one, under its name with the first free number. */
public final class ProfileAction implements l4.a_2 {
    public final int kind;
    public final Profile profile;

    public ProfileAction(int kind, Profile profile) {
        this.kind = kind;
        this.profile = profile;
    }

    @Override
    public final Object a() {
        ProfileStore.createProfile(profile.name, profile);
        return y3.l_2.a;
    }
}
