package com.lansalia.adb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adbd.AdbdStandIn;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Bundle;
import android.provider.Settings;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNsdManager;
import overlay.ProfileStore;

/** Pairing from the notification: the search for the pairing dialog, then the code typed into the notification. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PairingServiceTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final List<String> commands = new CopyOnWriteArrayList<>();
    private AdbdStandIn adbd;

    /** The shell of the stand-in: records each command and runs the class an app_process line names. */
    public static String shell(List<String> commands, String command) {
        commands.add(command);
        String[] words = command.split("[ ;()]+");
        for (int i = 0; i < words.length; i++)
            if (words[i].startsWith("--nice-name=")) {
                String[] args = {words[i + 2], words[i + 3]};
                String main = words[i + 1];
                Thread t = new Thread(() -> {
                    try {
                        Class.forName(main).getMethod("main", String[].class).invoke(null, (Object) args);
                    } catch (Exception ignored) {
                    }
                });
                t.setDaemon(true);
                t.start();
            }
        return "";
    }

    /** Plays the network: once the app looks for the service type, finds and resolves it on 127.0.0.1. */
    public static void announce(Context ctx, String type, int port) {
        ShadowNsdManager nsd = Shadow.extract(ctx.getSystemService(NsdManager.class));
        Thread t = new Thread(() -> {
            try {
                while (nsd.getDiscoveryListeners(type) == null || nsd.getDiscoveryListeners(type).isEmpty()) Thread.sleep(20);
                NsdServiceInfo info = new NsdServiceInfo();
                info.setServiceName("adb-standin");
                info.setServiceType(type);
                nsd.getDiscoveryListeners(type).get(0).onServiceFound(info);
                info.setHost(InetAddress.getByName("127.0.0.1"));
                info.setPort(port);
                for (NsdManager.ResolveListener l : nsd.getResolveListeners(info)) l.onServiceResolved(info);
            } catch (Exception ignored) {
            }
        });
        t.setDaemon(true);
        t.start();
    }

    @After
    public void tearDown() throws Exception {
        if (adbd != null) adbd.close();
    }

    private Notification shown() {
        return shadowOf(ctx.getSystemService(NotificationManager.class)).getNotification(PairingService.NOTIF_ID);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) Thread.sleep(50);
        assertTrue(done.getAsBoolean());
    }

    /** Types the code into the notification's "Enter code" reply and hands the reply intent to the service. */
    private void typeCode(PairingService svc, String code) {
        Notification.Action action = shown().actions[0];
        Intent reply = shadowOf(action.actionIntent).getSavedIntent();
        Bundle typed = new Bundle();
        typed.putCharSequence("code", code);
        RemoteInput.addResultsToIntent(action.getRemoteInputs(), reply, typed);
        svc.onStartCommand(reply, 0, 2);
    }

    private String text() {
        return String.valueOf(shown().extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    @Test
    public void codeTypedIntoTheNotificationPairsAndStartsTheHelper() throws Exception {
        Settings.Global.putInt(ctx.getContentResolver(), "adb_wifi_enabled", 1);
        adbd = new AdbdStandIn("482913", true, c -> shell(commands, c));
        announce(ctx, "_adb-tls-pairing._tcp", adbd.pairingPort());
        PairingService svc = Robolectric.buildService(PairingService.class,
                new Intent(ctx, PairingService.class).setAction("com.lansalia.PAIR_START")).create().startCommand(0, 1).get();
        waitFor(() -> svc.startId == adbd.pairingPort() && text().startsWith("Pairing dialog found"));
        // The manifest grants the special-use type that startForeground asks for on API 34+.
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE,
                ctx.getPackageManager().getServiceInfo(new ComponentName(ctx, PairingService.class), 0).getForegroundServiceType());

        typeCode(svc, "111111");
        waitFor(() -> text().startsWith("Pairing failed"));
        assertFalse(ProfileStore.prefs.getBoolean("adbPaired", false));

        announce(ctx, "_adb-tls-pairing._tcp", adbd.pairingPort());
        announce(ctx, "_adb-tls-connect._tcp", adbd.connectPort());
        typeCode(svc, "482 913");
        waitFor(() -> text().startsWith("LansaLia is activated"));
        assertTrue(ProfileStore.prefs.getBoolean("adbPaired", false));
        assertTrue(commands.get(0).contains(" com.lansalia.helper.HelperMain " + ProfileStore.getHelperPort() + " "));
    }
}
