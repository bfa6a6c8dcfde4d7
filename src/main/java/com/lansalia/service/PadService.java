/*
 * The pad's foreground service. OVERLAY_START shows the active profile's on-screen controls over other
 * apps (a PadEditorOverlay in a TYPE_APPLICATION_OVERLAY window, its input going to PadOutputs.helperOutput)
 * with a floating bubble, and starts the controller (PadController); OVERLAY_STOP removes them. BT_START and
 * BT_STOP run Bluetooth mode (HidManager). The notification's Hide, Edit and Stop act on the overlay; a tap
 * on the bubble hides or shows the controls, a long press edits their layout in place. The service stops
 * itself once neither part is on. state publishes whether it runs.
 */
package com.lansalia.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;

import app.hid.HidManager;
import app.setup.GamepadView;
import app.setup.HelperState;
import app.setup.PadEditorOverlay;

import com.lansalia.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import overlay.ProfileStore;
import pad.PadController;
import pad.PadOutputs;
import tasks.ListenerTask;
import tasks.TargetTask;

public final class PadService extends Service {
    public static final String OVERLAY_START = "com.lansalia.OVERLAY_START";
    public static final String OVERLAY_STOP = "com.lansalia.OVERLAY_STOP";
    public static final String BT_START = "com.lansalia.BT_START";
    public static final String BT_STOP = "com.lansalia.BT_STOP";
    public static final String HIDE = "com.lansalia.OVERLAY_HIDE";
    public static final String EDIT = "com.lansalia.OVERLAY_EDIT";
    public static final String STOP = "com.lansalia.PAD_STOP";
    public static final int NOTIF_ID = 10;

    public static final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(new HelperState(false, false));

    public PadEditorOverlay editorOverlay;
    public TextView bubble;
    public boolean overlayEnabled;
    public boolean btEnabled;
    public boolean bubbleShown;
    public WindowManager windowManager;
    public WindowManager.LayoutParams overlayParams;
    /** Registered with ProfileStore while the overlay is on: profile and setting changes re-apply it. */
    public final Function0<Unit> profileListener = () -> {
        ProfileStore.handler.post(new TargetTask(15, this));
        return Unit.INSTANCE;
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = getSystemService(WindowManager.class);
        getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel("lansalia_pad", "Controller", NotificationManager.IMPORTANCE_LOW));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        if (OVERLAY_START.equals(action)) {
            startOverlay();
        } else if (OVERLAY_STOP.equals(action)) {
            stopOverlay();
        } else if (BT_START.equals(action)) {
            btEnabled = true;
            HidManager.start(this);
        } else if (BT_STOP.equals(action)) {
            stopBluetooth();
        } else if (HIDE.equals(action) && overlayEnabled) {
            updateBubble(true);
        } else if (EDIT.equals(action) && overlayEnabled) {
            updateBubble(false);
            editorOverlay.startEdit();
        } else if (STOP.equals(action)) {
            stopOverlay();
            stopBluetooth();
        }
        // Started through startForegroundService, so the service enters the foreground on every
        // start, also on the way out.
        int type = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            type = btEnabled ? ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE : 0;
            type |= overlayEnabled || !btEnabled ? ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE : 0;
        }
        ServiceCompat.startForeground(this, NOTIF_ID, buildNotification(), type);
        state.setValue(new HelperState(overlayEnabled || btEnabled, overlayEnabled));
        if (!overlayEnabled && !btEnabled) {
            ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE);
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        stopOverlay();
        stopBluetooth();
        state.setValue(new HelperState(false, false));
        super.onDestroy();
    }

    public final Notification buildNotification() {
        NotificationCompat.Builder b = new NotificationCompat.Builder(this, "lansalia_pad");
        b.setSmallIcon(R.drawable.ic_gamepad);
        b.setContentTitle("LansaLia controller");
        b.setContentText(overlayEnabled ? "On-screen controls are on" : "Bluetooth mode is on");
        b.setOngoing(true);
        if (overlayEnabled) {
            b.addAction(R.drawable.ic_square, "Hide", servicePending(1, HIDE));
            b.addAction(R.drawable.ic_pencil, "Edit", servicePending(2, EDIT));
        }
        b.addAction(R.drawable.ic_x, "Stop", servicePending(3, STOP));
        return b.build();
    }

    public final PendingIntent servicePending(int requestCode, String action) {
        return PendingIntent.getService(this, requestCode, new Intent(this, PadService.class).setAction(action),
                PendingIntent.FLAG_IMMUTABLE);
    }

    public final WindowManager.LayoutParams overlayWindow(int size, int flags) {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(size, size,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | flags,
                PixelFormat.TRANSLUCENT);
        lp.gravity = Gravity.TOP | Gravity.START;
        return lp;
    }

    /** Shows the active profile's controls and the bubble, and connects the controller. */
    public final void startOverlay() {
        if (overlayEnabled) {
            return;
        }
        overlayEnabled = true;
        PadEditorOverlay overlay = new PadEditorOverlay(this, PadOutputs.helperOutput);
        overlay.setProfile(ProfileStore.getActiveProfile());
        editorOverlay = overlay;
        overlayParams = overlayWindow(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        windowManager.addView(overlay, overlayParams);
        float dp = getResources().getDisplayMetrics().density;
        TextView b = new TextView(this);
        b.setText("Pad");
        b.setGravity(Gravity.CENTER);
        b.setMinWidth((int) (48 * dp));
        b.setMinHeight((int) (48 * dp));
        GradientDrawable fill = new GradientDrawable();
        fill.setShape(GradientDrawable.OVAL);
        fill.setColor(GamepadView.COLOR_LIME);
        b.setBackground(fill);
        b.setOnClickListener(v -> updateBubble(editorOverlay.getVisibility() == View.VISIBLE));
        b.setOnLongClickListener(v -> {
            updateBubble(false);
            editorOverlay.startEdit();
            return true;
        });
        bubble = b;
        updateBubble(false);
        ProfileStore.listeners.add(profileListener);
        PadController.enabled = true;
        PadController.retryCount = 0;
        PadController.executor.execute(PadController.INSTANCE::connect);
    }

    /**
     * Hides (hidden true) or shows the controls. The bubble stays while the "bubble" setting is on,
     * and always while the controls are hidden, so they can be brought back.
     */
    public final void updateBubble(boolean hidden) {
        editorOverlay.setVisibility(hidden ? View.GONE : View.VISIBLE);
        // A hidden overlay window lets touches through to the app below.
        overlayParams.flags = hidden ? overlayParams.flags | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                : overlayParams.flags & ~WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        windowManager.updateViewLayout(editorOverlay, overlayParams);
        boolean show = hidden || ProfileStore.prefs.getBoolean("bubble", true);
        if (show != bubbleShown) {
            if (show) {
                windowManager.addView(bubble, overlayWindow(ViewGroup.LayoutParams.WRAP_CONTENT, 0));
            } else {
                windowManager.removeView(bubble);
            }
            bubbleShown = show;
        }
    }

    /** Removes the overlay windows, releases the pad and closes the helper connection or Shizuku pad. */
    public final void stopOverlay() {
        if (!overlayEnabled) {
            return;
        }
        overlayEnabled = false;
        ProfileStore.listeners.remove(profileListener);
        PadController.enabled = false;
        editorOverlay.getPad().releaseAll();
        // With enabled cleared, this closes the helper session or the Shizuku pad and does not reconnect.
        PadController.executor.execute(new ListenerTask(2));
        windowManager.removeView(editorOverlay);
        if (bubbleShown) {
            windowManager.removeView(bubble);
            bubbleShown = false;
        }
        editorOverlay = null;
        bubble = null;
    }

    public final void stopBluetooth() {
        if (btEnabled) {
            btEnabled = false;
            HidManager.stop();
        }
    }
}
