package compat;

import android.content.pm.PackageInstaller;

/**
 * API 34 call on the install session parameters: this app asks to own its own updates.
 */
public final class PadStyle {
    public static void apply(PackageInstaller.SessionParams params) {
        params.setRequestUpdateOwnership(true);
    }
}
