/*
 * Handles three broadcasts: the app's own package being replaced, boot completion, and
 * package-install status results. After a replace or boot it reschedules the update job when
 * enabled. After a replace it also turns a pending version name saved in AppUpdater's preferences
 * into a one-time notification. For install status it forwards a user-confirmation request only
 * when that request resolves to a system activity outside this app, and logs other non-success
 * statuses.
 */
package pro.welronia.apps;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.util.Log;

import app.bridge.ApiOutlines;

public final class UpdateReceiver extends BroadcastReceiver {
    /**
     * Action matched by the install-status case in onReceive.
     */
    static final String ACTION_STATUS = "com.example.apps.INSTALL_STATUS";

    @Override public void onReceive(final Context ctx, final Intent intent) {
        final String action = intent.getAction();
        // A switch on a null String would throw, so intents without an action are dropped.
        if (action == null) return;
        switch (action) {
            case Intent.ACTION_MY_PACKAGE_REPLACED:
                // Runs even when the updater is disabled, before the enabled check.
                AppUpdater.cleanup(ctx);
                if (!AppUpdater.isEnabled(ctx)) break;
                AppUpdater.schedule(ctx);
                final String v = AppUpdater.prefs(ctx).getString("pending_name", null);
                if (v != null) {
                    final String notes = AppUpdater.prefs(ctx).getString("pending_notes", "");
                    // The keys are removed before notifying, so each saved version name produces
                    // one notification.
                    AppUpdater.prefs(ctx).edit().remove("pending_name").remove("pending_notes").apply();
                    Intent open = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
                    // When the app has no launch intent, an empty intent is used so the
                    // notification still has a target.
                    if (open == null) open = new Intent();
                    open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppUpdater.notify(ctx, AppUpdater.NOTIF_UPDATE, AppUpdater.CH_UPDATES, true,
                        AppUpdater.appLabel(ctx) + " atualizado para " + v,
                        notes == null || notes.isEmpty() ? "Toque para abrir." : notes,
                        PendingIntent.getActivity(ctx, 4, open,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                }
                break;
            case Intent.ACTION_BOOT_COMPLETED:
                if (AppUpdater.isEnabled(ctx)) AppUpdater.schedule(ctx);
                break;
            case ACTION_STATUS:
                // A missing status reads as STATUS_FAILURE, so it is logged as a failed install.
                final int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS,
                    PackageInstaller.STATUS_FAILURE);
                final String version = intent.getStringExtra("version");
                if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
                    final Intent confirm = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? (Intent) ApiOutlines.getIntentExtra(intent)
                        : intent.<Intent>getParcelableExtra(Intent.EXTRA_INTENT);
                    // A null confirm intent skips this check and still reaches
                    // onPendingUserAction.
                    if (confirm != null && !resolvesToSystemActivity(ctx, confirm)) {
                        Log.w("gl-updater", "confirmação de instalação ignorada");
                        break;
                    }
                    // A missing version is passed on as an empty string.
                    AppUpdater.onPendingUserAction(ctx, confirm, version == null ? "" : version);
                } else if (status != PackageInstaller.STATUS_SUCCESS) {
                    Log.w("gl-updater", "instalação falhou: " + status + " "
                        + intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE));
                }
                break;
        }

    }

    /**
     * Strips every URI-grant flag from the target in place, so the same intent later handed to
     * onPendingUserAction carries none. It returns true only when the target resolves to an
     * activity whose application has FLAG_SYSTEM and whose package differs from this app's.
     */
    private static boolean resolvesToSystemActivity(final Context ctx, final Intent target) {
        target.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
            | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        final ResolveInfo info = ctx.getPackageManager().resolveActivity(target, 0);
        // An intent that resolves to no activity counts as not a system activity, so the caller
        // ignores it.
        if (info == null || info.activityInfo == null) return false;
        final ApplicationInfo app = info.activityInfo.applicationInfo;
        return app != null && (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0
            && !ctx.getPackageName().equals(info.activityInfo.packageName);
    }
}
