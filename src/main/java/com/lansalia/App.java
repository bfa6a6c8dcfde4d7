/*
 * Performs process-wide setup when the application starts: it loads saved controller profiles into
 * ProfileStore, attaches the binder service, registers Shizuku listeners and checks status, then
 * starts pad work. Profiles load only while ProfileStore.prefs is still null, so that field also
 * marks that loading has happened. Failures while loading or attaching go to Results.failure and
 * do not stop startup.
 */
package com.lansalia;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import binder.BinderHost;
import binder.ListenerEntry;
import binder.ListenerTask;

import concurrency.TaskScope;

import coroutines.CoroutineUtils;

import gamepad.util.GamepadUtilsKt;

import java.util.ArrayList;

import org.json.JSONArray;

import overlay.Profile;
import overlay.ProfileStore;

import pad.PadController;
import pad.PadStartTask;

import results.Results;

import shizuku.PermissionResultHandler;
import shizuku.ShizukuManager;
import shizuku.ShizukuRefresher;
import shizuku.ShizukuStopper;

import state.StatusHolder;

public final class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        // Load profiles from SharedPreferences
        if (ProfileStore.prefs == null) {
            SharedPreferences prefs = getSharedPreferences("lansalia", MODE_PRIVATE);
            ProfileStore.prefs = prefs;

            ArrayList list = ProfileStore.profiles;
            // Clearing first means the list holds only what this load parses, plus the default
            // below when nothing parsed.
            list.clear();

            try {
                String json = ProfileStore.prefs.getString("profiles", "[]");
                JSONArray arr = new JSONArray(json);
                for (int i = 0; i < arr.length(); i++) {
                    list.add(GamepadUtilsKt.parseProfile(arr.getJSONObject(i)));
                }
            } catch (Throwable th) {
                // A malformed JSON string or entry ends the loop there, but any profiles parsed
                // before the failure stay in the list.
                Results.failure(th);
            }

            // An empty array, the missing-key default "[]", or a failure on the first entry all
            // leave the list empty, so exactly one default profile is added.
            if (list.isEmpty()) {
                list.add(new Profile("Xbox 360 (default)", 0.0f, 0.0f, false, null, 0.0f, false, false, false, 1022));
            }
        }

        // Attach binder service
        try {
            GamepadUtilsKt.attachBinderService(getPackageName());
        } catch (Throwable th2) {
            Results.failure(th2);
        }

        // Initialize Shizuku
        StatusHolder status = ShizukuManager.status;
        Context appCtx = getApplicationContext();
        ShizukuManager.appContext = appCtx;

        // Register binder listeners
        ShizukuRefresher refresher = new ShizukuRefresher();
        // When the binder is already ready, the refresh runs immediately on the main thread, or is
        // posted to the main handler from any other thread; the same refresher is also registered
        // as a received listener below.
        if (BinderHost.binderReady) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ShizukuRefresher.refresh();
            } else {
                BinderHost.mainHandler.post(new ListenerTask(0, refresher));
            }
        }
        ArrayList arr2 = BinderHost.receivedListeners;
        synchronized (arr2) {
            arr2.add(new ListenerEntry(refresher));
        }
        ArrayList arr3 = BinderHost.deadListeners;
        synchronized (arr2) {
            arr3.add(new ListenerEntry(new ShizukuStopper()));
        }
        ArrayList arr4 = BinderHost.permissionListeners;
        synchronized (arr2) {
            arr4.add(new ListenerEntry(new PermissionResultHandler()));
        }

        // Start Shizuku status check
        ShizukuManager.checkStatus();

        // Initialize PadController
        PadController pc = PadController.INSTANCE;
        Context padCtx = getApplicationContext();
        PadController.appContext = padCtx;

        // Launch the pad tasks on the controller scope
        TaskScope scope = PadController.scope;
        // Two PadStartTask instances that differ only in their last argument are launched on the
        // controller scope, after PadController.appContext has been assigned just above.
        CoroutineUtils.launch(scope, null, new PadStartTask(2, null, 0), 3);
        CoroutineUtils.launch(scope, null, new PadStartTask(2, null, 1), 3);
        pro.welronia.apps.AppUpdater.init(this);
    }
}
