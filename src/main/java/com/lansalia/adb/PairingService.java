/*
 * Runs a foreground service that guides Wireless debugging pairing through a notification, where
 * the user types the pairing code into an inline reply field. Each start command first posts the
 * foreground notification again, then acts on the intent action: PAIR_START queues one job on a
 * single-thread executor, and PAIR_CODE starts a pairing thread with the typed code. PAIR_STOP,
 * any other action, or no action at all stops the service. The running and pairing flags keep
 * repeated intents from starting duplicate work, and every path returns START_NOT_STICKY.
 */
package com.lansalia.adb;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.graphics.drawable.IconCompat;

import app.adb.NamedThreadFactory;
import app.bridge.StartupTask;

import com.lansalia.R;
import com.lansalia.ui.ActivationActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;

import kotlin.ResultKt;

import tasks.TargetTask;

public final class PairingService extends Service {
    public static int initialValue;
    public static final int IDLE = 0;
    public static final int NOTIF_ID = 9;

    /**
     * One named thread runs the PAIR_START job, and shutdownNow in onDestroy interrupts it if it
     * is still running.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(0));
    /**
     * Set by PAIR_START and cleared on stop or destroy; while it is true, further PAIR_START
     * intents queue nothing.
     */
    public volatile boolean running;
    /**
     * Guards against overlapping pairing attempts, since only the caller that flips it from false
     * to true starts a thread.
     */
    public final AtomicBoolean pairing = new AtomicBoolean(false);
    public volatile int startId = -1;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationManager mgr = getSystemService(NotificationManager.class);
        NotificationChannel ch = new NotificationChannel("lansalia_pairing", "Pairing", NotificationManager.IMPORTANCE_HIGH);
        ch.setDescription("Enter the Wireless debugging pairing code");
        // A null sound keeps this high-importance channel silent.
        ch.setSound(null, null);
        mgr.createNotificationChannel(ch);
    }

    @Override
    public void onDestroy() {
        running = false;
        executor.shutdownNow();
        super.onDestroy();
    }

    public final NotificationCompat.Builder buildNotification(String text) {
        // Tapping the notification opens ActivationActivity, reusing it when it is already on top;
        // NEW_TASK is needed because the launch comes from a service, not an activity.
        PendingIntent contentPi = PendingIntent.getActivity(this, 0,
                new Intent(this, ActivationActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK),
                PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder b = new NotificationCompat.Builder(this, "lansalia_pairing");
        b.setSmallIcon(R.drawable.ic_gamepad);
        b.setContentTitle("LansaLia activation");
        b.setContentText(text);
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(text);
        b.setStyle(style);
        b.setContentIntent(contentPi);
        b.setOnlyAlertOnce(true);
        b.setPriority(NotificationCompat.PRIORITY_HIGH);
        b.setCategory("status");
        return b;
    }

    public final void postNotification(Notification n) {
        try {
            // Uses the same id as NOTIF_ID, so it replaces the foreground notification instead of
            // adding a second one; any failure is only recorded.
            getSystemService(NotificationManager.class).notify(NOTIF_ID, n);
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }
    }

    public final Notification createPairingNotification(String message) {
        String editActionId = "com.lansalia.PAIR_CODE";

        // FLAG_MUTABLE is required because the system writes the typed reply into this intent, and
        // FLAG_UPDATE_CURRENT keeps a single pending intent for request code 1.
        Intent codeIntent = new Intent(this, PairingService.class).setAction(editActionId);
        PendingIntent codePi = PendingIntent.getService(this, 1, codeIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        androidx.core.app.RemoteInput input = new androidx.core.app.RemoteInput.Builder("code").build();

        // The distinct request codes 1 and 2 keep the code intent and the cancel intent from
        // replacing each other.
        PendingIntent stopPi = PendingIntent.getService(this, 2,
                new Intent(this, PairingService.class).setAction("com.lansalia.PAIR_STOP"),
                PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder nb = buildNotification(message);
        nb.setOngoing(true);
        nb.addAction(new NotificationCompat.Action.Builder(R.drawable.ic_pencil, "Enter code", codePi).addRemoteInput(input).build());
        nb.addAction(R.drawable.ic_x, "Cancel", stopPi);
        return nb.build();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            String msg = "Open Wireless debugging → “Pair device with pairing code”, then enter the code here.";
            Notification n = createPairingNotification(msg);
            // Below API 34 fgType stays 0, and ServiceCompat receives that value.
            int fgType = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                fgType = ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE;
            }
            ServiceCompat.startForeground(this, NOTIF_ID, n, fgType);
        } catch (Throwable t) {
            // If building the notification or entering the foreground throws, the service stops
            // before reading the intent, so no action runs.
            stopSelf();
            return START_NOT_STICKY;
        }

        // A null intent or a null action falls through to the stop path at the end.
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            // Each case matches the action's hash code and then confirms with equals, because
            // different strings can share a hash.
            switch (action.hashCode()) {
                case 1191344577:
                    if (action.equals("com.lansalia.PAIR_START")) {
                        // Only the first PAIR_START while not running queues a job; repeats just
                        // refresh the foreground notification.
                        if (!running) {
                            running = true;
                            executor.execute(new TargetTask(9, this));
                        }
                        return START_NOT_STICKY;
                    }
                    break;
                case -516240242:
                    if (action.equals("com.lansalia.PAIR_CODE")) {
                        String code = null;
                        // The typed text is read from the RemoteInput results under the key
                        // "code"; a missing bundle or value becomes an empty string, so
                        // StartupTask never gets null.
                        Bundle results = RemoteInput.getResultsFromIntent(intent);
                        if (results != null) {
                            CharSequence cs = results.getCharSequence("code");
                            if (cs != null) code = cs.toString();
                        }
                        if (code == null) code = "";
                        // A code that arrives while the flag is already true is dropped; the first
                        // one swaps in a "Pairing…" notification and starts a fresh thread with
                        // the code.
                        if (pairing.compareAndSet(false, true)) {
                            NotificationCompat.Builder nb = buildNotification("Pairing…");
                            nb.setOngoing(true);
                            nb.setLocalOnly(true);
                            postNotification(nb.build());
                            new Thread(new StartupTask(2, this, code)).start();
                        }
                        return START_NOT_STICKY;
                    }
                    break;
                case -515758429:
                    if (action.equals("com.lansalia.PAIR_STOP")) {
                        // Clearing running lets a later PAIR_START queue a job again before the
                        // notification is removed and the service stops.
                        running = false;
                        stopForeground(STOP_FOREGROUND_REMOVE);
                        stopSelf();
                        return START_NOT_STICKY;
                    }
                    break;
            }
        }

        // Unknown, missing or mismatched actions shut the service down exactly as PAIR_STOP does.
        running = false;
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
        return START_NOT_STICKY;
    }
}
