package profiles;

import java.util.ArrayList;

import overlay.Profile;
import overlay.ProfileStore;

/**
 * Save of the New / Rename profile dialog (kind 1): the dialog state says which dialog is open.
 * "new" creates a profile with default settings; "rename" renames the current profile and keeps it
 * active. The dialog closes afterwards.
 */
public final class ProfileCallback implements l4.c_2 {
    public final int kind;
    public final Profile profile;
    public final h0.z0_2 dialog;

    public ProfileCallback(int kind, Profile profile, h0.z0_2 dialog) {
        this.kind = kind;
        this.profile = profile;
        this.dialog = dialog;
    }

    @Override
    public final Object h(Object value) {
        String name = (String) value;
        if ("new".equals(dialog.getValue())) {
            ProfileStore.createProfile(name, null);
        } else {
            String newName = name.trim();
            ArrayList profiles = ProfileStore.profiles;
            boolean taken = false;
            for (Object other : profiles) {
                taken |= ((Profile) other).name.equals(newName);
            }
            if (newName.length() != 0 && !taken) {
                for (Object item : profiles) {
                    if (((Profile) item).name.equals(profile.name)) {
                        ((Profile) item).name = newName;
                    }
                }
                ProfileStore.saveProfiles();
                ProfileStore.setActiveProfile(newName);
            }
        }
        dialog.setValue(null);
        return y3.l_2.a;
    }
}
