package app.adb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import adbd.AdbdStandIn;
import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.provider.Settings;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNsdManager;
import overlay.ProfileStore;

/** Pairing and helper start over ADB against the adbd stand-in, found over mDNS as wireless debugging is. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AdbActivatorTest {
    private final Context ctx = org.robolectric.RuntimeEnvironment.getApplication();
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

    @Test
    public void pairDeviceFindsThePairingServiceAndChecksTheCode() throws Exception {
        adbd = new AdbdStandIn("482913", true, c -> shell(commands, c));
        announce(ctx, "_adb-tls-pairing._tcp", adbd.pairingPort());
        Object wrong = AdbActivator.pairDevice(0, ctx, "111-111");
        assertTrue(wrong instanceof kotlin.Result.Failure);
        assertTrue(((kotlin.Result.Failure) wrong).exception.getMessage().startsWith("Pairing failed"));
        assertFalse(ProfileStore.prefs.getBoolean("adbPaired", false));

        announce(ctx, "_adb-tls-pairing._tcp", adbd.pairingPort());
        assertEquals(y3.l_2.a, AdbActivator.pairDevice(0, ctx, "482 913"));
        assertTrue(ProfileStore.prefs.getBoolean("adbPaired", false));
        assertEquals("127.0.0.1", AdbActivator.pairingHost);
        assertEquals(null, AdbActivator.progress.getValue());
    }

    @Test
    public void startHelperLaunchesTheHelperOverAdbOncePaired() throws Exception {
        Settings.Global.putInt(ctx.getContentResolver(), "adb_wifi_enabled", 1);
        adbd = new AdbdStandIn("482913", true, c -> shell(commands, c));
        announce(ctx, "_adb-tls-connect._tcp", adbd.connectPort());
        Object unpaired = AdbActivator.startHelper(ctx);
        assertTrue(((kotlin.Result.Failure) unpaired).exception instanceof NotActivatedException);
        assertTrue(commands.isEmpty());

        AdbActivator.pairWithCode(ctx, "127.0.0.1", adbd.pairingPort(), "482913");
        announce(ctx, "_adb-tls-connect._tcp", adbd.connectPort());
        assertEquals(y3.l_2.a, AdbActivator.startHelper(ctx));
        assertTrue(commands.get(0).contains(" com.lansalia.helper.HelperMain " + ProfileStore.getHelperPort()
                + " " + ProfileStore.getHelperToken() + " "));
        assertEquals("pm grant com.lansalia android.permission.WRITE_SECURE_SETTINGS", commands.get(1));
        assertEquals(Boolean.TRUE, AdbActivator.connectedState.getValue());
        assertTrue(AdbActivator.reconnectQuietly());
    }
}
