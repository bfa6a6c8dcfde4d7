package app.bridge;

import android.content.Intent;

/**
 * API 33 form of reading the Intent extra that PackageInstaller hands on for a confirmation.
 */
public final class ApiOutlines {
    public static Intent getIntentExtra(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }
}
