package pro.welronia.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import updateserver.UpdateServer;

@RunWith(RobolectricTestRunner.class)

public class UpdaterTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private static final byte[] APK = "PK\3\4 update 2.0 of com.lansalia".getBytes(StandardCharsets.UTF_8);
    private static final Signature OURS = new Signature("30820101aa"), OTHER = new Signature("30820101bb");

    private Context ctx;
    private UpdateServer server;
    private File served;

    @Before public void setUp() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        shadowOf((Application) ctx).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        served = folder.newFolder();
        server = new UpdateServer(served, Uri.parse(AppUpdater.baseUrl(ctx)).getPort());
        final ShadowPackageManager pm = shadowOf(ctx.getPackageManager());
        pm.setCanRequestPackageInstalls(true);
        pm.getInternalMutablePackageInfo(ctx.getPackageName()).signatures = new Signature[]{OURS};
    }

    @After public void tearDown() {
        server.stop();
    }

    private void put(String path, byte[] body) throws Exception {
        final File file = new File(served, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), body);
    }

    /** Publishes version 2 with the test APK, announcing {@code sha256}, signed by {@code signer}. */
    private void publish(long versionCode, String sha256, Signature signer) throws Exception {
        put("files/app.apk", APK);
        put("v1/com.lansalia/android.json", ("{\"versionCode\":" + versionCode + ",\"versionName\":\"2.0\","
            + "\"package\":\"com.lansalia\",\"apks\":[{\"abi\":\"universal\",\"url\":\"files/app.apk\","
            + "\"sha256\":\"" + sha256 + "\"}]}").getBytes(StandardCharsets.UTF_8));
        final PackageInfo archive = new PackageInfo();
        archive.packageName = "com.lansalia";
        archive.signatures = new Signature[]{signer};
        shadowOf(ctx.getPackageManager()).setPackageArchiveInfo(apk(versionCode).getAbsolutePath(), archive);
    }

    private File apk(long versionCode) {
        return new File(ctx.getCacheDir(), "gl-updater/" + versionCode + ".apk");
    }

    private static String sha256(byte[] data) throws Exception {
        return AppUpdater.hex(MessageDigest.getInstance("SHA-256").digest(data));
    }

    private Intent statusBroadcast() {
        for (Intent sent : shadowOf((Application) ctx).getBroadcastIntents()) {
            if (UpdateReceiver.ACTION_STATUS.equals(sent.getAction())) return sent;
        }
        return null;
    }

    private int sessions() {
        return ctx.getPackageManager().getPackageInstaller().getAllSessions().size();
    }

    private int notifications() {
        return shadowOf(ctx.getSystemService(NotificationManager.class)).getAllNotifications().size();
    }

    @Test public void newerVersionIsDownloadedVerifiedAndInstalled() throws Exception {
        publish(2, sha256(APK), OURS);

        final UpdateJobService job = Robolectric.setupService(UpdateJobService.class);
        assertTrue(job.onStartJob(null));
        for (int i = 0; i < 200 && !shadowOf(job).getIsJobFinished(); i++) Thread.sleep(50);

        assertTrue(shadowOf(job).getIsJobFinished());
        assertEquals(1, sessions());
        final PackageInstaller.SessionInfo session =
            ctx.getPackageManager().getPackageInstaller().getAllSessions().get(0);
        assertEquals("com.lansalia", session.getAppPackageName());
        final Intent status = statusBroadcast();
        assertNotNull("session committed with its status receiver", status);
        assertEquals("2.0", status.getStringExtra("version"));
        assertTrue(apk(2).isFile());
    }

    @Test public void interruptedDownloadResumesWhereItStopped() throws Exception {
        publish(2, sha256(APK), OURS);
        final File part = new File(apk(2).getPath() + ".part");
        part.getParentFile().mkdirs();
        Files.write(part.toPath(), Arrays.copyOf(APK, 10));

        AppUpdater.runCheck(ctx, false);

        assertEquals(1, sessions());
        assertEquals(sha256(APK), AppUpdater.sha256(apk(2)));
    }

    @Test public void rejectedDownloadsInstallNothingAndAreRemoved() throws Exception {
        publish(2, sha256("other bytes".getBytes(StandardCharsets.UTF_8)), OURS);
        AppUpdater.runCheck(ctx, false);
        assertEquals(0, sessions());
        assertFalse(apk(2).exists());
        assertFalse(new File(apk(2).getPath() + ".part").exists());

        // Right hash, other signer: not installed, removed, and the version is not tried again.
        publish(2, sha256(APK), OTHER);
        AppUpdater.runCheck(ctx, false);
        assertEquals(0, sessions());
        assertFalse(apk(2).exists());
        assertEquals(2, AppUpdater.prefs(ctx).getLong("bad_vc", -1));
    }

    @Test public void sameVersionDoesNothingAndClearsOldDownloads() throws Exception {
        publish(1, sha256(APK), OURS);
        final File stale = apk(7);
        stale.getParentFile().mkdirs();
        Files.write(stale.toPath(), APK);

        AppUpdater.runCheck(ctx, false);

        assertEquals(0, sessions());
        assertFalse(apk(1).exists());
        assertFalse(stale.exists());
    }

    @Test public void feedItemIsNotifiedOnce() throws Exception {
        put("v1/com.lansalia/feed.json", "{\"latestId\":1,\"items\":[{\"id\":1,\"title\":\"Old\"}]}"
            .getBytes(StandardCharsets.UTF_8));
        AppUpdater.runCheck(ctx, false);
        assertEquals("first run only records what is there", 0, notifications());

        put("v1/com.lansalia/feed.json", ("{\"latestId\":2,\"items\":[{\"id\":1,\"title\":\"Old\"},"
            + "{\"id\":2,\"game\":\"Racer\"}]}").getBytes(StandardCharsets.UTF_8));
        AppUpdater.runCheck(ctx, false);
        AppUpdater.runCheck(ctx, false);

        assertEquals(1, notifications());
        assertEquals("Jogo novo: Racer", shadowOf(shadowOf(ctx.getSystemService(NotificationManager.class))
            .getAllNotifications().get(0)).getContentTitle().toString());
    }

    @Test public void bootCompletedSchedulesTheJob() {
        final JobScheduler scheduler = ctx.getSystemService(JobScheduler.class);
        scheduler.cancelAll();
        ctx.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(ctx.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();

        final JobInfo job = scheduler.getPendingJob(AppUpdater.JOB_ID);
        assertNotNull(job);
        assertEquals(UpdateJobService.class.getName(), job.getService().getClassName());
        assertTrue(job.isPeriodic());
    }

    @Test public void installStatusAsksForConfirmationOnlyThroughTheSystemInstaller() {
        final Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        final ResolveInfo installer = new ResolveInfo();
        installer.activityInfo = new ActivityInfo();
        installer.activityInfo.packageName = "com.android.packageinstaller";
        installer.activityInfo.applicationInfo = new ApplicationInfo();
        installer.activityInfo.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(ctx.getPackageManager()).addResolveInfoForIntent(confirm, installer);

        sendStatus(new Intent("other.action.CONFIRM"));
        assertEquals("an intent outside the system installer is ignored", 0, notifications());

        sendStatus(confirm);
        assertEquals(1, notifications());
        assertNotNull(shadowOf(ctx.getSystemService(NotificationManager.class)).getNotification(AppUpdater.NOTIF_UPDATE));
    }

    private void sendStatus(Intent confirm) {
        ctx.sendBroadcast(new Intent(ctx, UpdateReceiver.class).setAction("com.example.apps.INSTALL_STATUS")
            .putExtra("version", "2.0")
            .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
            .putExtra(Intent.EXTRA_INTENT, confirm));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
