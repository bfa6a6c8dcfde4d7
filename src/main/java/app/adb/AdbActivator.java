package app.adb;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import io.github.muntashirakon.adb.AbsAdbConnectionManager;
import io.github.muntashirakon.adb.AdbPairingRequiredException;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import app.core.SessionState;

import com.lansalia.helper.HelperMain;

import overlay.ProfileStore;

import sysprops.HelperClient;

import y3.l_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Starts the helper with or without root.
 *
 * Mode "adb": the app pairs with and connects to wireless debugging itself and launches the helper over ADB.
 * Mode "root": runs the same shell command through "su".
 */
public final class AdbActivator {
    /**
     * All members are static; this instance exists only as a shared handle.
     */
    public static final AdbActivator instance = new AdbActivator();
    public static final AdbActivator INSTANCE = instance;

    /** Log tag. */
    private static final String TAG = "LansaLia.Activator";

    public static final MutableStateFlow<Object> progress = StateFlowKt.MutableStateFlow(null);

    /**
     * Refers to the same object as progress, so both names observe one state.
     */
    public static final MutableStateFlow<Object> progressAlias = progress;
    public static final MutableStateFlow<Object> connectedState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * Same object as connectedState; writes through either name are seen by both.
     */
    public static final MutableStateFlow<Object> connectedStateAlias = connectedState;
    public static final MutableStateFlow<Object> mutableConnectedState = connectedState;

    public static void setConnected(boolean value) { connectedState.setValue(value); }

    /**
     * Hosts of the wireless debugging connect and pairing services; 127.0.0.1 is used when null.
     */
    public static volatile String connectHost = null;
    public static volatile String pairingHost = null;

    private static final String PAIR_SUBTYPE = "adb-tls-pairing";

    // ---- Conditions ----

    /** Returns true in root mode, or in ADB mode when paired and WRITE_SECURE_SETTINGS is granted, wireless debugging is on, or the device is below Android 11. */
    public static boolean canUseAdb(Context ctx) {
        if (ProfileStore.getHelperMode().equals("root")) return true;
        // In ADB mode nothing else counts until pairing has succeeded once.
        if (!ProfileStore.prefs.getBoolean("adbPaired", false)) return false;
        return hasWriteSecureSettings(ctx)
                || Boolean.TRUE.equals(isWirelessDebuggingOn(ctx))
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.R; // Below Android 11, connect to :5555 directly.
    }

    /** Whether WRITE_SECURE_SETTINGS is granted. Can be granted with pm grant over ADB. */
    public static boolean hasWriteSecureSettings(Context ctx) {
        return ctx.checkSelfPermission("android.permission.WRITE_SECURE_SETTINGS")
                == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the active network uses Wi-Fi. */
    public static boolean isWifiConnected(Context ctx) {
        try {
            ConnectivityManager cm = ctx.getSystemService(ConnectivityManager.class);
            NetworkCapabilities nc = cm.getNetworkCapabilities(cm.getActiveNetwork());
            return nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        } catch (Throwable e) {
            // Any exception counts as no Wi-Fi, so callers get false instead of an error.
            return false;
        }
    }

    /** Whether wireless debugging is currently on. null means unknown. */
    public static Boolean isWirelessDebuggingOn(Context ctx) {
        try {
            // Without a default, getInt throws when the key is absent; that case becomes null
            // (unknown), not false.
            return Settings.Global.getInt(ctx.getContentResolver(), "adb_wifi_enabled") == 1;
        } catch (Throwable e) {
            return null;
        }
    }

    // ---- Pairing ----

    /**
     * Pairs with wireless debugging using the 6-digit pairing code.
     * A port of 0 or less means the pairing service is looked up over mDNS.
     */
    public static Object pairDevice(int pairingPort, Context ctx, String code) {
        String digits = "";
        // Non-digits such as spaces or dashes are dropped, so "123 456" becomes "123456". code
        // must not be null.
        for (char c : code.toCharArray()) if (Character.isDigit(c)) digits += c;
        // Rejected before any progress update or network work, so the finally block below does not
        // run here.
        if (digits.length() != 6) return p2.a_2.n(new IllegalArgumentException("The pairing code has 6 digits"));

        progress.setValue("Looking for the pairing dialog…");
        try {
            if (pairingPort <= 0) pairingPort = findAdbPort(ctx, PAIR_SUBTYPE, 15000);
            // Covers both a caller-passed port of 0 or less and a lookup that timed out with -1.
            if (pairingPort <= 0) return p2.a_2.n(new IllegalStateException("Pairing dialog not found. Keep “Pair device with pairing code” open and try again."));

            progress.setValue("Pairing…");
            // Prefer the known pairing host and fall back to 127.0.0.1.
            String host0 = pairingHost; // Volatile read into a local.
            // Only a refused connection on the other host retries on loopback; a wrong code or
            // other failure goes to the outer catch.
            if (host0 != null && !host0.equals("127.0.0.1")) {
                try {
                    pairWithCode(ctx, host0, pairingPort, digits);
                } catch (java.net.ConnectException e) {
                    pairWithCode(ctx, "127.0.0.1", pairingPort, digits);
                }
            } else {
                pairWithCode(ctx, "127.0.0.1", pairingPort, digits);
            }
            // Recorded only after pairWithCode returns without throwing.
            ProfileStore.setAdbPaired(true);
            return l_2.a;
        } catch (Throwable e) {
            Log.w(TAG, "pair failed", e);
            String m = e.getMessage();
            return p2.a_2.n(new Exception("Pairing failed: " + (m != null ? m : e.getClass().getSimpleName()) + ". Check the code and try again.", e));
        } finally {
            progress.setValue(null);
        }
    }

    /** Opens a connection manager, pairs, and disconnects. */
    public static void pairWithCode(Context ctx, String host, int port, String code)
            throws Exception {
        // Pairing and connecting both load the key through AdbKeyPair.encoder, so later
        // connections present the key that was paired here.
        AbsAdbConnectionManager m = new AdbConnectionManager(AdbKeyPair.encoder.load(ctx));
        try {
            m.pair(host, port, code);
        } finally {
            // Disconnect errors are swallowed so they cannot replace the pairing result or
            // exception.
            try { m.disconnect(); } catch (Throwable e) {}
        }
    }

    // ---- Start helper ----

    /**
     * Starts the helper, through su in root mode and over wireless debugging otherwise.
     * The helper gets a free port and a random token, both saved to the preferences.
     */
    public static Object startHelper(Context ctx) {
        // Any mode other than "root" takes the ADB path below.
        boolean root = ProfileStore.getHelperMode().equals("root");
        if (root) {
            progress.setValue("Starting helper with root…");
            try {
                // The probe socket is already closed, so the port is only likely free when the
                // helper binds it.
                int port = findFreePort();
                String token = generateToken();
                // Saved with synchronous commit before launch, since the readiness probe reads
                // port and token back through ProfileStore.
                ProfileStore.prefs.edit().putInt("helperPort", port).commit();
                ProfileStore.prefs.edit().putString("helperToken", token).commit();

                // Run the launch command through su.
                Process p = new ProcessBuilder("su", "-c", buildHelperCommand(port, ctx, token))
                        .redirectErrorStream(true).start();
                // Read the output to the end so that su can finish.
                InputStream in = p.getInputStream();
                // available() is only a size hint; the buffer grows as needed.
                ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(8192, in.available()));
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) >= 0) out.write(buf, 0, n);
                // The exit status is not checked; only the readiness probe decides success.
                p.waitFor(15, TimeUnit.SECONDS);
                // Wait up to 5 seconds for the helper to answer.
                long dl = System.currentTimeMillis() + 5000;
                boolean up = false;
                // At most about 20 probes at 250 ms apart, fewer when each probe is slow.
                while (System.currentTimeMillis() < dl) { if (isHelperRunning()) { up = true; break; } Thread.sleep(250); }
                if (!up) throw new IllegalStateException("Root access was denied or the helper did not start");
                // The mode is saved only once the helper has answered.
                ProfileStore.setHelperMode("root");
                connectedState.setValue(Boolean.TRUE);
                return l_2.a;
            } catch (Throwable e) {
                String m = e.getMessage();
                return p2.a_2.n(new Exception(m != null ? m : "Root start failed", e));
            } finally {
                progress.setValue(null);
            }
        }
        // findFreePort never throws, so port and token exist before the ADB path can fail.
        int port = findFreePort();
        String token = generateToken();
        try {
            // ADB mode: launch the helper over wireless debugging.
            AdbConnectionManager mgr = new AdbConnectionManager(AdbKeyPair.encoder.load(ctx));
            try {
                // May turn on wireless debugging; throws NotActivatedException when re-pairing is needed,
                // which the catch below passes through unwrapped.
                connectToAdb(ctx, mgr);

                progress.setValue("Starting the controller helper…");
                ProfileStore.prefs.edit().putInt("helperPort", port).commit();
                ProfileStore.prefs.edit().putString("helperToken", token).commit();
                String helperCmdAdb = buildHelperCommand(port, ctx, token);
                // Output is only logged. The command ends with sleep 1, so this returns about a
                // second after the helper is spawned.
                String out = execCommand(mgr, helperCmdAdb).trim();
                Log.i(TAG, "launch output: [" + out + "]");
                // Grant WRITE_SECURE_SETTINGS if it is missing.
                if (!hasWriteSecureSettings(ctx))
                    execCommand(mgr, "pm grant " + ctx.getPackageName() + " android.permission.WRITE_SECURE_SETTINGS");
            } finally {
                // Safe to drop the ADB session before probing: setsid nohup detaches the helper
                // from the exec stream.
                try { mgr.disconnect(); } catch (Throwable e) {}
            }
            // Wait up to 5 seconds for the helper to answer.
            ProfileStore.setHelperMode("adb");
            // Saved before the probe, so "adb" stays set even if the helper never answers.
            long dl = System.currentTimeMillis() + 5000;
            boolean up = false;
            while (System.currentTimeMillis() < dl) { if (isHelperRunning()) { up = true; break; } Thread.sleep(250); }
            if (!up)
                throw new IllegalStateException("The helper did not start");
            connectedState.setValue(Boolean.TRUE);
            // Wireless debugging is turned off only after the helper answers, and only on Android
            // 11+ with the permission; failure is ignored.
            if (ProfileStore.prefs.getBoolean("autoOffWd", false) && hasWriteSecureSettings(ctx)
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    Settings.Global.putInt(ctx.getContentResolver(), "adb_wifi_enabled", 0);
                } catch (Throwable ignored) {}
            }
            return l_2.a;
        } catch (Throwable e) {
            Log.w(TAG, "launch failed", e);
            // Use the exception class name when the message is null.
            String m = e.getMessage();
            // NotActivatedException keeps its own message; anything else is wrapped, falling back to the
            // class name.
            return p2.a_2.n(e instanceof NotActivatedException ? (Exception) e
                    : new Exception((m != null ? m : e.getClass().getSimpleName()), e));
        } finally {
            progress.setValue(null);
        }
    }

    /** Shell command that kills a running helper and starts a new one in the background via app_process. */
    public static String buildHelperCommand(int port, Context ctx, String token) {
        // The installed APK path serves as class path, so app_process loads the helper class from
        // the app's own APK.
        String apk = ctx.getApplicationInfo().sourceDir;
        // pkill -f '^gpm_helper' matches the --nice-name set below, so it kills only an earlier
        // helper. stdin from /dev/null and output to a log file keep the background process off
        // the shell's streams.
        return "pkill -f '^gpm_helper'; (setsid nohup app_process -Djava.class.path=" + apk +
                " /system/bin --nice-name=gpm_helper com.lansalia.helper.HelperMain " + port + " " + token +
                " </dev/null >/data/local/tmp/gpm_helper.log 2>&1 &); sleep 1";
    }

    /** Connects the AdbConnectionManager to the local wireless debugging service. */
    public static void connectToAdb(Context ctx, AdbConnectionManager mgr) throws Exception {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Turn on wireless debugging. The toggle is Wi-Fi-only, so verify Wi-Fi first.
            if (!Boolean.TRUE.equals(isWirelessDebuggingOn(ctx))) {
                if (!hasWriteSecureSettings(ctx)) throw new IllegalStateException("Turn on Wireless debugging first");
                if (!isWifiConnected(ctx)) throw new IllegalStateException("Connect to a Wi-Fi network first (Wireless debugging needs Wi-Fi)");
                progress.setValue("Turning on Wireless debugging…");
                Settings.Global.putInt(ctx.getContentResolver(), "development_settings_enabled", 1);
                Settings.Global.putInt(ctx.getContentResolver(), "adb_wifi_enabled", 1);
                // Fixed pause for the service to come up; discovery below still waits up to 15 s.
                Thread.sleep(1500);
            }
            progress.setValue("Connecting to Wireless debugging…");
            try {
                int connectPort = findAdbPort(ctx, "adb-tls-connect", 15000);
                if (connectPort <= 0) throw new IllegalStateException("Wireless debugging not found on this network");
                String host0 = connectHost; // Volatile read into a local.
                String host = host0 != null ? host0 : "127.0.0.1";
                boolean ok;
                try { ok = mgr.connect(host, connectPort); }
                catch (java.net.ConnectException e) {
                    // A refused loopback connection is rethrown; only a refused non-loopback host
                    // falls back.
                    if (host.equals("127.0.0.1")) throw e;
                    ok = mgr.connect("127.0.0.1", connectPort);
                }
                // A false return is still accepted when the manager reports an existing
                // connection.
                if (!ok && !mgr.isConnected()) throw new IllegalStateException("Could not connect to Wireless debugging");
            } catch (AdbPairingRequiredException e) {
                // Cleared so canUseAdb returns false until the user pairs again.
                ProfileStore.setAdbPaired(false);
                throw new NotActivatedException("This phone needs to be paired again");
            }
            ProfileStore.setAdbPaired(true);
        } else {
            // Below Android 11, connect to ADB over TCP at 127.0.0.1:5555.
            progress.setValue("Connecting to ADB (port 5555)…");
            // Needs adbd already listening on TCP port 5555; there is no discovery on this path.
            if (!mgr.connect("127.0.0.1", 5555))
                throw new IllegalStateException("Could not connect to ADB on port 5555");
        }
    }

    // ---- Helpers ----

    /** Whether the helper answers; the activation screen checks this quietly when it opens. */
    public static boolean reconnectQuietly() { return isHelperRunning(); }

    /** Same check, shown as progress while it runs. */
    public static boolean reconnect() {
        progress.setValue("Connecting to the controller helper…");
        try { return isHelperRunning(); } finally { progress.setValue(null); }
    }

    /** Returns whether the helper answers on its control socket. */
    public static boolean isHelperRunning() {
        // Every probe opens and closes its own session; null means no connection.
        SessionState s = HelperClient.connect(ProfileStore.getHelperPort(), 600, ProfileStore.getHelperToken());
        if (s == null) return false;
        boolean r;
        // Request and reply share the session's streams; holding its lock keeps them paired.
        synchronized (s) {
            try {
                // Send OP_PING; a reply of 0 means the helper is up.
                ((DataOutputStream) s.output).write(HelperMain.OP_PING);
                ((DataOutputStream) s.output).flush();
                // Any other reply or an I/O error means not running.
                r = ((DataInputStream) s.input).readInt() == 0;
            } catch (Throwable e) { r = false; }
        }
        s.closeSocket();
        return r;
    }

    /** Random token of 24 bytes as hex. */
    public static String generateToken() {
        byte[] b = new byte[24]; // 24 bytes = 48 hex.
        new java.security.SecureRandom().nextBytes(b);
        StringBuilder sb = new StringBuilder();
        // %02x prints a negative byte as its unsigned value, e.g. -1 as "ff", so each byte yields
        // exactly two characters.
        for (byte bb : b) sb.append(String.format("%02x", bb));
        return sb.toString();
    }

    /** Runs a command over an ADB exec stream and returns its output. */
    public static String execCommand(AdbConnectionManager mgr, String cmd) throws Exception {
        // The exec service runs the command without a pty, so output is read raw until the stream
        // ends.
        io.github.muntashirakon.adb.AdbStream stream = mgr.openStream("exec:" + cmd);
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        try {
            java.io.InputStream in = stream.openInputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) >= 0) line.write(buf, 0, n);
        } catch (java.io.IOException e) {
            // Connection closed. Partial output still counts.
            String m = e.getMessage();
            // An IOException mentioning "closed" ends the output normally; any other is rethrown.
            if (m == null || m.indexOf("closed") < 0) throw e;
        } finally {
            try { stream.close(); } catch (Throwable ignore) {}
        }
        return line.toString(StandardCharsets.UTF_8.name());
    }

    /**
     * Searches for a wireless debugging service over mDNS and returns its port, or -1 if none was found in time.
     */
    public static int findAdbPort(Context ctx, String subtype, long timeoutMs) {
        java.util.concurrent.CountDownLatch latch = new java.util.concurrent.CountDownLatch(1);
        var result = new kotlin.jvm.internal.Ref.IntRef();
        // Stays -1 if nothing is found before the timeout.
        result.element = -1;
        var mdns = new io.github.muntashirakon.adb.android.AdbMdns(ctx, subtype,
                new AdbPortListener(subtype, result, latch, 3));
        mdns.start();
        try {
            // The return value is ignored; on timeout the result keeps its -1 default.
            latch.await(timeoutMs, java.util.concurrent.TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Interrupted (the pairing service was destroyed): nothing found; the flag stays set.
            Thread.currentThread().interrupt();
        } finally {
            // Discovery is stopped on every path, including interruption.
            try { mdns.stop(); } catch (Throwable ignore) {}
        }
        return result.element;
    }

    /** Picks a free local port, or 47321 if no socket can be opened. */
    public static int findFreePort() {
        // Port 0 makes the OS choose a free port; the socket closes on return.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (Throwable e) {
            // Fixed fallback; it may itself be in use.
            return 47321;
        }
    }
}
