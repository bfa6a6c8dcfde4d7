package bridge;

import android.content.pm.PackageInstaller;

/**
 * API 33 call on the install session parameters: the package source is given as an updating
 * store rather than a sideloaded file.
 */
public final class SessionFlags33 {
    public static void apply(PackageInstaller.SessionParams params) {
        params.setPackageSource(PackageInstaller.PACKAGE_SOURCE_STORE);
    }
}
