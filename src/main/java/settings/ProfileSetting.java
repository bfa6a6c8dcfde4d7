package settings;

import overlay.Profile;
import overlay.ProfileStore;
import overlay.StickMode;

/**
 * Setter of one setting of the active profile, by kind: 3 dead zone, 4 floating sticks, 5 slide
 * between buttons, 6 d-pad diagonals, 7 haptics, 8 opacity, 9 scale. The changed profile is saved.
 */
public final class ProfileSetting implements l4.c_2 {
    public final int kind;

    public ProfileSetting(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object value) {
        Profile profile = ProfileStore.getActiveProfile();
        switch (kind) {
            case 3:
                profile.deadzone = (Float) value;
                break;
            case 4:
                profile.stickMode = (Boolean) value ? StickMode.FLOATING : StickMode.FIXED;
                break;
            case 5:
                profile.slide = (Boolean) value;
                break;
            case 6:
                profile.diag = (Boolean) value;
                break;
            case 7:
                profile.haptics = (Boolean) value;
                break;
            case 8:
                profile.opacity = (Float) value;
                break;
            default:
                profile.scale = (Float) value;
                break;
        }
        ProfileStore.saveProfile(profile);
        return y3.l_2.a;
    }
}
