/*
 * Keeps the host app updated from an HTTP server and posts news notifications about it. A check
 * starts when the app returns to the foreground, when checkNow is called, or from a periodic job
 * handled by UpdateJobService. It first reads a news feed and notifies items newer than the last
 * id stored in SharedPreferences. It then reads a per-platform update manifest, downloads and
 * hash-checks the APK into the cache directory, compares package and signing certificates, and
 * commits it through a PackageInstaller session or asks for the install-unknown-apps permission.
 * Static state (a busy flag, the visible activity and a started-activity counter) is shared by all
 * entry points, and init must run first to create channels, schedule the job and register the
 * lifecycle callbacks.
 */
package pro.welronia.apps;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import bridge.SessionFlags33;

import compat.PadStyle;
import compat.Session31;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Atualizador do próprio app e avisos de novidades para Android, Android TV e Wear OS.
 *
 * <p>Qualquer host HTTP(S) simples que sirva JSON e arquivos pode ser o servidor. O kit usa
 * apenas {@code HttpURLConnection}, {@code PackageInstaller} e {@code JobScheduler}.
 */
public final class AppUpdater {

    /**
     * Set only inside the synchronized init after the enabled check, so while the manifest
     * disables the kit it stays false and each later init call reads the metadata again.
     */
    private static volatile boolean initialized;
    /**
     * Channel ids; notify recreates both channels before every post, so posting works even when
     * init never ran.
     */
    static final String CH_UPDATES = "gl_updates", CH_NEWS = "gl_news";
    public static final String DEFAULT_BASE = "https://apps.example";
    /**
     * schedule looks for this id among pending jobs to avoid scheduling twice, so it must not
     * clash with other job ids used by the app.
     */
    static final int JOB_ID = 1634758771;
    /**
     * News ids are this value plus latest % 1000, so they fall between 24945 and 25944 and never
     * equal NOTIF_UPDATE.
     */
    static final int NOTIF_NEWS = 24945;
    /**
     * Also used as the request code for the notification permission request.
     */
    static final int NOTIF_UPDATE = 24944;
    /**
     * Minimum gap between foreground-triggered checks, enforced in Lifecycle.onActivityStarted.
     */
    static final long OPEN_THROTTLE_MS = 600000L;      // 10 minutos
    /**
     * Minimum gap between install-permission dialogs, measured from the "perm_asked" timestamp.
     */
    static final long PERMISSION_NAG_MS = 259200000L;  // 3 dias
    /**
     * Preference keys kept in this file: feed_last_<hash>, bad_vc, pending_name, pending_notes,
     * perm_asked and notif_asked.
     */
    static final String PREFS = "gl_updater";
    static final String TAG = "gl-updater";

    /**
     * Count of started activities, changed only by Lifecycle; moving from 0 to 1 means the app
     * came back to the foreground.
     */
    private static int started;
    /**
     * Claimed with compareAndSet in runCheck, so a job, a foreground trigger and a manual check
     * never download the same APK at once.
     */
    private static final AtomicBoolean busy = new AtomicBoolean(false);
    /**
     * Weak so a finished activity can be collected; written by Lifecycle on the main thread and
     * read from worker threads when choosing between a dialog and a notification.
     */
    private static WeakReference<Activity> foreground = new WeakReference<>(null);

    /**
     * Checks run on background threads, so the permission dialog is posted through this handler
     * onto the UI thread.
     */
    private static final Handler main = new Handler(Looper.getMainLooper());

    private AppUpdater() {
    }

    // ================= API pública =================

    /**
     * Liga o kit para o app inteiro: canais, agendamento e detector de volta ao primeiro plano.
     * Chame uma vez no Application.onCreate(). Idempotente; não faz nada se o kit estiver
     * desligado no manifesto.
     */
    public static synchronized void init(Context context) {
        if (initialized) return;
        // The application context is used so nothing stored or captured later holds an activity.
        final Context appContext = context.getApplicationContext();
        if (!isEnabled(appContext)) return;
        initialized = true;
        createChannels(appContext);
        schedule(appContext);
        // Only an Application can register lifecycle callbacks; with any other context the
        // foreground trigger never runs and foreground stays empty, so the notification paths are
        // always used.
        if (appContext instanceof android.app.Application) {
            ((android.app.Application) appContext)
                    .registerActivityLifecycleCallbacks(new Lifecycle());
        }
    }

    /**
     * Checagem sob demanda, fora da thread principal.
     */
    public static void checkNow(Context ctx) {
        final Context app = ctx.getApplicationContext();
        // A new thread per call; if a check is already running, runCheck returns at once and the
        // thread ends.
        new Thread(() -> runCheck(app, true), "gl-updater").start();
    }

    /** Roda feed e atualização; ignora se já houver uma checagem em andamento. */
    public static void runCheck(Context ctx, boolean manual) {
        // Skips instead of waiting, so overlapping triggers collapse into the check already in
        // progress.
        if (!busy.compareAndSet(false, true)) return;
        try {
            // Feed and update sit in separate try blocks, so a failing feed never stops the update
            // check; both failures are only logged.
            try {
                checkFeed(ctx);
            } catch (Exception e) {
                Log.i(TAG, "feed: " + e.getMessage());
            }
            try {
                checkUpdate(ctx, manual);
            } catch (Exception e) {
                Log.i(TAG, "update: " + e.getMessage());
            }
        } finally {
            // Released in finally, so a thrown error cannot leave every later check skipped.
            busy.set(false);
        }
    }

    // ================= Feed de novidades =================

    /**
     * Consulta feed.json. Notifica só novidades depois do último visto.
     * Na primeira execução, apenas memoriza o atual sem spammar o usuário.
     */
    public static void checkFeed(Context ctx) throws IOException {
        final String url = feedUrl(ctx);
        // Null only when FEED_URL is "none".
        if (url == null) return; // feed desligado para este app

        // getJson returns null for 404 or 204; any other non-200 status throws, and runCheck logs
        // it.
        final JSONObject feed = getJson(url);
        if (feed == null) return;
        final JSONArray items = feed.optJSONArray("items");
        if (items == null) return;

        final String platform = platform(ctx);
        final SharedPreferences prefs = prefs(ctx);
        // The key depends on the feed URL hash, so changing FEED_URL starts a new first run that
        // records the current state without notifying old items.
        final String seenKey = "feed_last_" + Integer.toHexString(url.hashCode());
        // -1 marks the first run for this feed.
        final long lastSeen = prefs.getLong(seenKey, -1);

        // Aceita latestId vindo do servidor como já visto.
        long latest = Math.max(feed.optLong("latestId", 0), lastSeen);
        final ArrayList<JSONObject> fresh = new ArrayList<>(); // Itens novos para esta plataforma.
        for (int i = 0; i < items.length(); i++) {
            final JSONObject item = items.optJSONObject(i);
            if (item == null) continue;
            final long id = item.optLong("id", 0);
            latest = Math.max(latest, id);
            // On the first run nothing is collected. Items for other platforms still raise latest,
            // so they are never notified later either.
            if (lastSeen >= 0 && id > lastSeen && forPlatform(item, platform))
                fresh.add(item);
        }
        // Stored before deciding whether to notify, so each item is reported at most once even
        // when the post is dropped for lack of permission.
        prefs.edit().putLong(seenKey, latest).apply();
        if (lastSeen < 0 || fresh.isEmpty()) return;

        // Um item: título e texto próprios; vários: resumo com até 4 nomes.
        final String label = appLabel(ctx);
        String title, text, link = null;
        // For six fresh items the title is "6 novidades no <label>" and the text lists the first
        // four names followed by " e mais 2"; an item without any name adds an empty entry.
        if (fresh.size() == 1) {
            final JSONObject item = fresh.get(0);
            title = itemTitle(item, label);
            text = itemBody(item);
            link = item.optString("url", null);
        } else {
            title = fresh.size() + " novidades no " + label;
            StringBuilder csv = new StringBuilder();
            for (int index = 0; index < fresh.size() && index < 4; index++) {
                if (index > 0) csv.append(", ");
                csv.append(firstNonEmpty(fresh.get(index), "game", "name", "title"));
            }
            if (fresh.size() > 4) csv.append(" e mais ").append(fresh.size() - 4);
            text = csv.toString();
        }

        // Also rejects the literal text "null", which org.json returns for a JSON null value.
        // Relative links are resolved against the server base.
        Intent open = (link != null && !link.isEmpty() && !link.equals("null"))
                ? new Intent(Intent.ACTION_VIEW, Uri.parse(resolve(baseUrl(ctx), link)))
                : ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        // getLaunchIntentForPackage can return null, for example when the app has no launcher
        // activity; an empty intent still lets the PendingIntent be built.
        if (open == null) open = new Intent();
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The id follows latest, so a newer batch usually adds its own notification instead of
        // replacing the previous one. Request codes 1, 2 and 3 keep the three PendingIntent uses
        // in this file apart.
        notify(ctx, NOTIF_NEWS + (int) (latest % 1000), CH_NEWS,
                false, title, text,
                PendingIntent.getActivity(ctx, 3, open,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
    }

    /**
     * Prefers an explicit title, then a game or name prefixed with "Jogo novo: ", and otherwise a
     * generic line with the app label.
     */
    public static String itemTitle(JSONObject item, String label) {
        final String title = firstNonEmpty(item, "title");
        if (!title.isEmpty()) return title;
        final String game = firstNonEmpty(item, "game", "name");
        return game.isEmpty() ? "Novidade no " + label : "Jogo novo: " + game;
    }

    /**
     * A console of "Outros" is treated like no console, so it gets only the generic tap hint.
     */
    public static String itemBody(JSONObject item) {
        final String body = firstNonEmpty(item, "body", "description", "summary");
        if (!body.isEmpty()) return body;
        final String console = firstNonEmpty(item, "console");
        if (!console.isEmpty() && !console.equals("Outros"))
            return "Port de " + console + ". Toque para ver.";
        return "Toque para ver.";
    }

    /**
     * Missing keys, empty values and the text "null" are treated alike; the result is never null,
     * so callers test isEmpty.
     */
    public static String firstNonEmpty(JSONObject item, String... keys) {
        for (String key : keys) {
            final String value = item.optString(key, "");
            if (!value.isEmpty() && !value.equals("null")) return value;
        }
        return "";
    }

    /** item["platforms"] ausente ou vazio vale para todas; "android" vale para todas menos Wear OS. */
    public static boolean forPlatform(JSONObject item, String platform) {
        final JSONArray targets = item.optJSONArray("platforms");
        if (targets == null || targets.length() == 0) return true;
        for (int index = 0; index < targets.length(); index++) {
            final String target = targets.optString(index);
            // For example, ["android"] matches on androidtv but not on wearos, and ["wearos"] does
            // not match on a phone.
            if (target.equals(platform) || target.equals("all")) return true;
            if (target.equals("android") && !platform.equals("wearos")) return true;
        }
        return false;
    }

    // ================= Atualização do próprio app =================

    /** Busca &lt;plataforma&gt;.json com fallback para android.json, baixa/verifica sha256 e instala o APK. */
    public static void checkUpdate(Context ctx, boolean manual) throws IOException {
        // Produces "<base>/v1/<appId>/", the same folder the default feed URL uses.
        final String base = baseUrl(ctx) + "/v1/" + appId(ctx) + "/";
        final String platform = platform(ctx);
        // Phones skip the platform request. Other platforms try their own file, for example
        // androidtv.json, and fall back to android.json only on 404 or 204; any other HTTP error
        // throws and ends the check.
        JSONObject manifest = platform.equals("android") ? null : getJson(base + platform + ".json");
        if (manifest == null) manifest = getJson(base + "android.json");
        if (manifest == null) return;

        final long remoteCode = manifest.optLong("versionCode", 0);
        // installedVersionCode returns Long.MAX_VALUE when it cannot read the version, so that
        // case counts as up to date.
        final long localCode = installedVersionCode(ctx);
        final SharedPreferences prefs = prefs(ctx);
        // An equal version code also counts as current, and cached APKs are deleted.
        if (remoteCode <= localCode) {
            cleanup(ctx);
            return; // Já está na última versão: limpa downloads antigos.
        }
        // Only one rejected versionCode is remembered; a newer remote version no longer matches it
        // and is tried again.
        if (prefs.getLong("bad_vc", -1) == remoteCode) return; // apk que não é nosso: não insiste.
        if (manifest.optInt("minSdk", 0) > Build.VERSION.SDK_INT) return;
        final String declaredPackage = manifest.optString("package", "");
        // An empty or absent package field is not checked; a different package skips the update.
        if (!declaredPackage.isEmpty() && !declaredPackage.equals(ctx.getPackageName())) return;

        final JSONObject apk = pickApk(manifest);
        if (apk == null) return;
        final String downloadUrl = resolve(baseUrl(ctx), apk.optString("url"));
        // Lowercased to match the lowercase output of hex().
        final String sha256 = apk.optString("sha256", "").toLowerCase(Locale.ROOT);
        final String versionName = manifest.optString("versionName", String.valueOf(remoteCode));

        final File dir = new File(ctx.getCacheDir(), "gl-updater");
        if (!dir.isDirectory() && !dir.mkdirs()) return;
        // Named by versionCode, so an APK that still matches its hash is reused by later checks
        // without downloading again (code 42 gives 42.apk, with 42.apk.part while downloading).
        final File apkFile = new File(dir, remoteCode + ".apk");
        if (!(apkFile.isFile() && sha256.equals(sha256(apkFile)))) {
            final File part = new File(dir, remoteCode + ".apk.part");
            // download resumes from the current length of the .part file, so an interrupted
            // earlier run is continued.
            download(downloadUrl, part);
            // On a mismatch the partial file is deleted, so the next attempt starts from zero
            // instead of resuming bad bytes.
            if (!sha256.isEmpty() && !sha256.equals(sha256(part))) {
                //noinspection ResultOfMethodCallIgnored
                part.delete();
                throw new IOException("sha256 diferente do manifesto");
            }
            // The .apk name appears only after the download finished and passed the hash check
            // when a hash is given.
            if (!part.renameTo(apkFile)) throw new IOException("rename");
        }
        // Checked on the cached file as well, so a mismatching APK is recorded in bad_vc and
        // deleted whichever path produced it.
        if (!sameApp(ctx, apkFile)) { // outro pacote ou outra assinatura
            prefs.edit().putLong("bad_vc", remoteCode).apply();
            //noinspection ResultOfMethodCallIgnored
            apkFile.delete();
            Log.w(TAG, "APK " + remoteCode + " não é deste app/assinatura; ignorado");
            return;
        }
        // Saved before installing or asking for permission, so the pending version's name and
        // notes stay stored after this call returns.
        prefs.edit()
                .putString("pending_name", versionName)
                .putString("pending_notes", manifest.optString("notes", ""))
                .apply();

        // canRequestPackageInstalls is true only when the user allowed this app to install
        // packages; otherwise the user is asked first.
        if (ctx.getPackageManager().canRequestPackageInstalls()) {
            install(ctx, apkFile, versionName);
        } else {
            askInstallPermission(ctx, versionName);
        }
    }

    public static void install(Context ctx, File apk, String versionName) throws IOException {
        final PackageInstaller installerService = ctx.getPackageManager().getPackageInstaller();
        final PackageInstaller.SessionParams params =
                new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        // Ties the session to this package, matching the package check already done in sameApp.
        params.setAppPackageName(ctx.getPackageName());
        params.setSize(apk.length());
        // Each helper call is gated on the SDK level it needs; the API 34 call is wrapped so any
        // failure there is ignored and the install continues.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Session31.apply(params);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) SessionFlags33.apply(params);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) { try { PadStyle.apply(params); } catch (Throwable ignored) { } }

        // The session id is also the request code of the status PendingIntent, so each install
        // gets its own result intent.
        final int sessionId = installerService.createSession(params);
        PackageInstaller.Session session = null;
        try {
            session = installerService.openSession(sessionId);
            try (InputStream in = new FileInputStream(apk);
                 OutputStream out = session.openWrite("base.apk", 0, apk.length())) {
                copy(in, out);
                // fsync makes sure the written bytes are stored before the stream closes and the
                // session is committed.
                session.fsync(out);
            }
            final Intent result = new Intent(ctx, UpdateReceiver.class)
                    .setAction("com.example.apps.INSTALL_STATUS")
                    .putExtra("version", versionName);
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            // On API 31+ the status PendingIntent must be mutable so the installer can add its
            // status extras to the broadcast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) flags |= PendingIntent.FLAG_MUTABLE;
            final PendingIntent status = PendingIntent.getBroadcast(ctx, sessionId, result, flags);
            // commit only hands the session to the system; the outcome arrives later as a
            // broadcast to UpdateReceiver.
            session.commit(status.getIntentSender());
            Log.i(TAG, "instalando " + versionName);
        } catch (Throwable t) {
            installerService.abandonSession(sessionId);
            throw t;
        } finally {
            if (session != null) session.close();
        }
    }

    /** Apaga os APKs baixados. */
    public static void cleanup(Context ctx) {
        // listFiles returns null when the folder does not exist yet. Partial .part files are
        // deleted too, so any interrupted download restarts.
        final File[] files = new File(ctx.getCacheDir(), "gl-updater").listFiles();
        if (files == null) return;
        for (File file : files) {
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }
    }

    /** Escolhe o APK da ABI preferida do aparelho; senão o universal; senão o primeiro. */
    public static JSONObject pickApk(JSONObject manifest) {
        final JSONArray apks = manifest.optJSONArray("apks");
        if (apks == null || apks.length() == 0) {
            // A manifest without an apks list can carry the url and sha256 itself.
            return manifest.has("url") ? manifest : null;
        }
        JSONObject universal = null;
        // The outer loop follows the device's ABI preference order, so with SUPPORTED_ABIS
        // [arm64-v8a, armeabi-v7a] the arm64-v8a entry wins even when listed after armeabi-v7a.
        for (String abi : Build.SUPPORTED_ABIS) {
            for (int index = 0; index < apks.length(); index++) {
                final JSONObject apk = apks.optJSONObject(index);
                if (apk == null) continue;
                // An entry without abi counts as universal; when several are universal, the last
                // one seen is kept.
                final String apkAbi = apk.optString("abi", "universal");
                if (apkAbi.equals(abi)) return apk;
                if (apkAbi.equals("universal") || apkAbi.isEmpty()) universal = apk;
            }
        }
        // Falls back to the first entry, which is null when that entry is not an object.
        return universal != null ? universal : apks.optJSONObject(0);
    }

    /** O APK precisa ser deste pacote e ter a mesma assinatura do app instalado. */
    public static boolean sameApp(Context ctx, File apk) {
        try {
            final PackageManager pm = ctx.getPackageManager();
            final PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(),
                    PackageManager.GET_SIGNING_CERTIFICATES);
            final PackageInfo installed = pm.getPackageInfo(ctx.getPackageName(),
                    PackageManager.GET_SIGNING_CERTIFICATES);
            // getPackageArchiveInfo returns null for a file it cannot parse, and any exception
            // also leads to false.
            if (archive != null && ctx.getPackageName().equals(archive.packageName)) {
                final Set<String> archiveSigners = signers(archive);
                // An empty signer set is rejected, so an archive with no readable certificates
                // never matches.
                return !archiveSigners.isEmpty() && archiveSigners.equals(signers(installed));
            }
        } catch (Exception ignored) { }
        return false;
    }

    /** SHA-256 dos certificados; com rotação de chave, só o certificado atual conta. */
    public static Set<String> signers(PackageInfo info) throws NoSuchAlgorithmException {
        Signature[] signatures;
        if (info.signingInfo != null) {
            // With several signers all current signers are compared; with one, the history is read
            // and cut below to its last entry, the current certificate, so both sides are reduced
            // the same way.
            signatures = info.signingInfo.hasMultipleSigners()
                    ? info.signingInfo.getApkContentsSigners()
                    : info.signingInfo.getSigningCertificateHistory();
            if (!info.signingInfo.hasMultipleSigners() && signatures != null && signatures.length > 0) {
                signatures = new Signature[]{signatures[signatures.length - 1]};
            }
        } else {
            // Used when signingInfo is absent; a null array gives an empty set, which sameApp
            // rejects.
            signatures = info.signatures;
        }
        final Set<String> result = new HashSet<>();
        if (signatures != null) {
            for (Signature signature : signatures) {
                // Each certificate is hashed with SHA-256 and stored as lowercase hex, so the
                // comparison is on certificate fingerprints.
                result.add(hex(MessageDigest.getInstance("SHA-256").digest(signature.toByteArray())));
            }
        }
        return result;
    }

    public static long installedVersionCode(Context ctx) {
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).getLongVersionCode();
        } catch (Exception e) {
            // Treats an unreadable install as newest, so checkUpdate never installs in that case.
            return Long.MAX_VALUE;
        }
    }

    // ================= Permissão de instalar =================

    /**
     * Com uma activity visível, mostra um diálogo (no máximo a cada 3 dias);
     * senão, uma notificação leva às configurações.
     */
    public static void askInstallPermission(Context ctx, String versionName) {
        // The package: URI opens the unknown-sources setting for this app only.
        final Intent settings = new Intent(
                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + ctx.getPackageName()));
        final Activity activity = foreground.get();
        final long now = System.currentTimeMillis();
        final SharedPreferences prefs = prefs(ctx);
        // The dialog needs a live visible activity and at least three days since the last one;
        // otherwise, including within those three days, the notification is posted instead.
        if (activity != null && !activity.isFinishing()
                && now - prefs.getLong("perm_asked", 0) > PERMISSION_NAG_MS) {
            // Saved before posting, so a dialog that fails to show still counts toward the three
            // days.
            prefs.edit().putLong("perm_asked", now).apply();
            main.post(() -> {
                try {
                    new AlertDialog.Builder(activity)
                            .setTitle("Atualização " + versionName + " pronta")
                            .setMessage("Para o " + appLabel(ctx)
                                    + " se atualizar sozinho, permita que ele instale atualizações. "
                                    + "Você só faz isso uma vez.")
                            .setPositiveButton("Permitir", (d, w) -> {
                                // Started from the activity itself, so no NEW_TASK flag is needed
                                // here.
                                try { activity.startActivity(settings); } catch (Exception ignored) { }
                            })
                            .setNegativeButton("Agora não", null)
                            .show();
                } catch (Exception e) {
                    Log.w(TAG, "dialog", e);
                }
            });
        } else {
            // Not throttled; each check while the permission is missing posts again under
            // NOTIF_UPDATE, replacing the earlier notification.
            notify(ctx, NOTIF_UPDATE, CH_UPDATES, true,
                    appLabel(ctx) + " " + versionName + " disponível",
                    "Toque para permitir que o app se atualize sozinho.",
                    PendingIntent.getActivity(ctx, 1, settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
    }

    // ================= Permissão de notificação =================

    public static void askNotificationPermission(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return; // antes do Android 13 não há permissão a pedir.
        if (activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED) return;
        final SharedPreferences prefs = prefs(activity);
        // Asked only once ever; after a denial the user is not asked again.
        if (prefs.getBoolean("notif_asked", false)) return; // pede só uma vez.
        prefs.edit().putBoolean("notif_asked", true).apply();
        try {
            // The result is not handled here; only the later checkSelfPermission in notify depends
            // on it.
            activity.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, NOTIF_UPDATE);
        } catch (Exception ignored) { }
    }

    // ================= Notificações =================

    public static void notify(Context ctx, int id, String channel, boolean update,
                               String title, String text, PendingIntent intent) {
        try {
            // On API 33+ posting without permission is skipped silently.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ctx.checkSelfPermission(
                    Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) return;
            final NotificationManager manager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager == null) return;
            createChannels(ctx);
            // The update flag only selects the fallback icon; the channel decides importance.
            final Notification.Builder builder = new Notification.Builder(ctx, channel)
                    .setSmallIcon(smallIcon(ctx, update))
                    .setContentTitle(title)
                    .setContentText(text)
                    .setStyle(new Notification.BigTextStyle().bigText(text))
                    .setAutoCancel(true)
                    .setContentIntent(intent);
            // Reusing an id replaces the existing notification with that id.
            manager.notify(id, builder.build());
        } catch (Exception e) {
            Log.w(TAG, "notify", e);
        }
    }

    /** A instalação pede confirmação: abre na activity visível ou avisa por notificação. */
    public static void onPendingUserAction(Context ctx, Intent intent, String versionName) {
        if (intent == null) return;
        final Activity activity = foreground.get();
        // A visible activity opens the installer confirmation directly; if that fails or no
        // activity is visible, a notification is posted.
        if (activity != null && !activity.isFinishing()) {
            try {
                activity.startActivity(intent);
                return;
            } catch (Exception ignored) { }
        }
        // Needed because the PendingIntent may start it from outside any activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        notify(ctx, NOTIF_UPDATE, CH_UPDATES, true,
                appLabel(ctx) + " " + versionName + " pronto para instalar",
                "Toque para atualizar.",
                PendingIntent.getActivity(ctx, 2, intent,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
    }

    public static void createChannels(Context ctx) {
        final NotificationManager manager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        // Creating a channel that already exists does not reset settings the user changed, so
        // calling this on every notify is harmless.
        manager.createNotificationChannel(new NotificationChannel(CH_UPDATES, "Atualizações do app",
                NotificationManager.IMPORTANCE_LOW));
        manager.createNotificationChannel(new NotificationChannel(CH_NEWS, "Novidades",
                NotificationManager.IMPORTANCE_DEFAULT));
    }

    /** Ícone do manifesto, se houver; senão um ícone do sistema. */
    public static int smallIcon(Context ctx, boolean update) {
        // An app can set its own icon through manifest metadata; 0 means none.
        final int icon = meta(ctx).getInt("com.example.apps.NOTIFICATION_ICON", 0);
        if (icon != 0) return icon;
        return update ? android.R.drawable.stat_sys_download_done : android.R.drawable.ic_dialog_info;
    }

    // ================= Helpers =================

    /** Checagem periódica de hora em hora, com rede; não reagenda se já existir. */
    public static void schedule(Context ctx) {
        try {
            final JobScheduler scheduler = (JobScheduler) ctx.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if (scheduler == null) return;
            // An existing job with this id is kept, so a change to the interval takes effect only
            // after that job is cancelled.
            for (JobInfo job : scheduler.getAllPendingJobs()) {
                if (job.getId() == JOB_ID) return;
            }
            final JobInfo.Builder builder = new JobInfo.Builder(JOB_ID,
                    new ComponentName(ctx, UpdateJobService.class))
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setPersisted(true);
            // Runs about once an hour, within a 20-minute flex window at the end of each period,
            // and only with a network.
            builder.setPeriodic(3600000L, 1200000L); // 1 h, flex de 20 min
            scheduler.schedule(builder.build());
        } catch (Exception e) {
            Log.w(TAG, "schedule failed", e);
        }
    }

    public static boolean isEnabled(Context ctx) {
        final Bundle meta = meta(ctx);
        // Both flags default to true, so debuggable builds are enabled unless DEBUG_BUILDS is set
        // to false.
        if (!meta.getBoolean("com.example.apps.ENABLED", true)) return false;
        final boolean debuggable = (ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return !debuggable || meta.getBoolean("com.example.apps.DEBUG_BUILDS", true);
    }

    public static Bundle meta(Context ctx) {
        try {
            final Bundle metaData = ctx.getPackageManager()
                    .getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Always returns a Bundle, so callers can read keys without null checks.
            return metaData != null ? metaData : new Bundle();
        } catch (Exception e) {
            return new Bundle();
        }
    }

    public static String appId(Context ctx) {
        final String id = meta(ctx).getString("com.example.apps.APP_ID");
        // A blank APP_ID falls back to the package name.
        if (id != null && !id.trim().isEmpty()) return id.trim();
        return ctx.getPackageName();
    }

    public static String appLabel(Context ctx) {
        try {
            return ctx.getPackageManager().getApplicationLabel(ctx.getApplicationInfo()).toString();
        } catch (Exception e) {
            // Used in notification and dialog text, so failure gives a fixed label instead of
            // throwing.
            return "App";
        }
    }

    /** Base do servidor, sem barra final. */
    public static String baseUrl(Context ctx) {
        final String configured = meta(ctx).getString("com.example.apps.BASE_URL");
        final String base = (configured != null && !configured.trim().isEmpty())
                ? configured.trim() : DEFAULT_BASE;
        // Removes one trailing slash only; a value ending in two slashes keeps one.
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }

    /** URL do feed; "none" no manifesto desliga o feed. */
    public static String feedUrl(Context ctx) {
        final String configured = meta(ctx).getString("com.example.apps.FEED_URL");
        // Compared case-insensitively after trimming, so " NONE " also turns the feed off.
        if (configured != null && configured.trim().equalsIgnoreCase("none")) return null;
        if (configured != null && !configured.trim().isEmpty()) return configured.trim();
        return baseUrl(ctx) + "/v1/" + appId(ctx) + "/feed.json";
    }

    public static String platform(Context ctx) {
        final PackageManager pm = ctx.getPackageManager();
        // Watch is checked first, so a device reporting both features counts as wearos.
        if (pm.hasSystemFeature(PackageManager.FEATURE_WATCH)) return "wearos";
        if (pm.hasSystemFeature(PackageManager.FEATURE_LEANBACK)) return "androidtv";
        return "android";
    }

    public static SharedPreferences prefs(Context ctx) {
        return ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Caminhos relativos viram absolutos sobre a base. */
    public static String resolve(String base, String url) {
        // Full http or https URLs pass through; "files/a.apk" and "/files/a.apk" both become
        // "<base>/files/a.apk".
        if (url.startsWith("http://") || url.startsWith("https://")) return url;
        return base + (url.startsWith("/") ? "" : "/") + url;
    }

    public static HttpURLConnection open(String url) throws IOException {
        final HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(20000);
        // HttpURLConnection follows redirects only within the same protocol, so a switch between
        // http and https is not followed.
        conn.setInstanceFollowRedirects(true);
        // Caches are off and no-cache is sent, so an updated manifest or feed is seen on the next
        // check.
        conn.setUseCaches(false);
        conn.setRequestProperty("Cache-Control", "no-cache");
        conn.setRequestProperty("User-Agent", "gl-updater/1 (Android " + Build.VERSION.RELEASE + ")");
        return conn;
    }

    /** 404 e 204 valem como "nada publicado". */
    public static JSONObject getJson(String url) throws IOException {
        final HttpURLConnection conn = open(url);
        try {
            final int code = conn.getResponseCode();
            // A missing or empty manifest or feed means nothing is published, not an error.
            if (code == HttpURLConnection.HTTP_NOT_FOUND || code == HttpURLConnection.HTTP_NO_CONTENT) return null;
            if (code != HttpURLConnection.HTTP_OK) throw new IOException("HTTP " + code + " em " + url);
            final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                copy(in, buffer);
            }
            // The whole body is buffered before parsing.
            return new JSONObject(buffer.toString("UTF-8"));
        } catch (JSONException e) {
            // Parse errors become IOException, so callers deal with a single exception type.
            throw new IOException("JSON inválido em " + url);
        } finally {
            // Disconnected on every path, including the early null returns.
            conn.disconnect();
        }
    }

    /** Baixa para o arquivo, retomando de onde parou quando o servidor aceita Range. */
    public static void download(String url, File target) throws IOException {
        // A non-empty partial file sets the resume offset; 0 requests the whole file.
        final long have = target.isFile() ? target.length() : 0;
        final HttpURLConnection conn = open(url);
        if (have > 0) conn.setRequestProperty("Range", "bytes=" + have + "-");
        // Replaces the 20-second read timeout from open with a longer one for large downloads.
        conn.setReadTimeout(60000);
        try {
            final int code = conn.getResponseCode();
            // Appends only on 206 with an offset; a 200 means the server sent the whole file, so
            // the part is overwritten from the start.
            final boolean append = code == HttpURLConnection.HTTP_PARTIAL && have > 0;
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) throw new IOException("HTTP " + code + " ao baixar");
            try (InputStream in = conn.getInputStream();
                 OutputStream out = new FileOutputStream(target, append)) {
                copy(in, out);
            }
        } finally {
            conn.disconnect();
        }
    }

    public static void copy(InputStream in, OutputStream out) throws IOException {
        final byte[] buffer = new byte[65536];
        int read;
        // Stops when read returns 0 or -1; neither stream is closed here.
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
    }

    /** SHA-256 em hex minúsculo; "" se não der para ler. */
    public static String sha256(File file) {
        try (InputStream in = new FileInputStream(file)) {
            final MessageDigest digest = MessageDigest.getInstance("SHA-256");
            final byte[] buffer = new byte[65536];
            int read;
            while ((read = in.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            return hex(digest.digest());
        } catch (Exception e) {
            // An empty string never equals a real hash, so an unreadable file never passes a hash
            // comparison.
            return "";
        }
    }

    public static String hex(byte[] bytes) {
        final StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte value : bytes) {
            // "%02x" prints a byte as two lowercase hex digits, negative values included, so the
            // result is always twice the byte length.
            builder.append(String.format(Locale.ROOT, "%02x", value));
        }
        return builder.toString();
    }

    /**
     * Registered once by init; its callbacks run on the main thread, which is why started and
     * foreground need no locking here.
     */
    public static final class Lifecycle implements android.app.Application.ActivityLifecycleCallbacks {
        /** Evita rajadas de checagem ao abrir/rotacionar. */
        private long lastOpenCheck;

        @Override public void onActivityCreated(Activity a, Bundle bundle) { }
        /**
         * Resuming also updates foreground, so it follows the activity the user sees last.
         */
        @Override public void onActivityResumed(Activity a) { foreground = new WeakReference<>(a); }
        @Override public void onActivityPaused(Activity a) { }
        @Override public void onActivitySaveInstanceState(Activity a, Bundle bundle) { }
        @Override public void onActivityDestroyed(Activity a) {
            // Cleared only when the destroyed activity is the stored one, so destroying a
            // background activity keeps the visible one.
            if (foreground.get() == a) foreground = new WeakReference<>(null);
        }
        @Override public void onActivityStarted(Activity a) {
            foreground = new WeakReference<>(a);
            started++;
            // A rotation stops and restarts the activity, so the count goes 1, 0, 1 and reaches
            // this branch again; the ten-minute throttle stops it from checking again.
            if (started == 1) {
                final long now = System.currentTimeMillis();
                if (now - lastOpenCheck > OPEN_THROTTLE_MS) {
                    lastOpenCheck = now;
                    askNotificationPermission(a); // API 33+: pede uma vez.
                    AppUpdater.checkNow(a);       // app voltou ao primeiro plano.
                }
            }
        }
        @Override public void onActivityStopped(Activity a) {
            // The guard keeps the count from going negative if a stop arrives without a matching
            // start.
            if (started > 0) started--;
            // Cleared only when no activity remains started, which leaves the dialog paths to the
            // notification fallback.
            if (foreground.get() == a && started == 0) foreground = new WeakReference<>(null);
        }
    }
}
