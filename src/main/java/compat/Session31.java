package compat;

import android.content.pm.PackageInstaller;

/**
 * API 31 call on the install session parameters: the update is installed without asking the user
 * when the system allows it.
 */
public final class Session31 {
    public static void apply(PackageInstaller.SessionParams params) {
        params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED);
    }
}
