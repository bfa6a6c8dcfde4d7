/*
 * Performs process-wide setup when the application starts: it loads saved controller profiles into
 * ProfileStore, attaches the binder service, registers Shizuku listeners and checks status, then
 * starts pad work. Profiles load only while ProfileStore.prefs is still null, so that field also
 * marks that loading has happened. Failures while loading or attaching go to ResultKt.createFailure and
 * do not stop startup.
 */
package com.lansalia;

import android.app.Application;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import gamepad.util.GamepadUtilsKt;

import java.util.ArrayList;

import org.json.JSONArray;

import overlay.Profile;
import overlay.ProfileStore;

import pad.PadController;
import pad.PadStartTask;

import pro.welronia.apps.AppUpdater;

import shizuku.PermissionResultHandler;
import shizuku.ShizukuManager;
import shizuku.ShizukuRefresher;
import shizuku.ShizukuStopper;

import rikka.shizuku.Shizuku;

public final class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        // Load profiles from SharedPreferences
        if (ProfileStore.prefs == null) {
            ProfileStore.prefs = getSharedPreferences("lansalia", MODE_PRIVATE);

            ArrayList list = ProfileStore.profiles;
            // Clearing first means the list holds only what this load parses, plus the default
            // below when nothing parsed.
            list.clear();

            try {
                JSONArray arr = new JSONArray(ProfileStore.prefs.getString("profiles", "[]"));
                for (int i = 0; i < arr.length(); i++) {
                    list.add(GamepadUtilsKt.parseProfile(arr.getJSONObject(i)));
                }
            } catch (Throwable th) {
                // A malformed JSON string or entry ends the loop there, but any profiles parsed
                // before the failure stay in the list.
                ResultKt.createFailure(th);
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
            ResultKt.createFailure(th2);
        }

        // Initialize Shizuku
        ShizukuManager.appContext = getApplicationContext();

        // Register binder listeners
        Shizuku.addBinderReceivedListenerSticky(new ShizukuRefresher());
        Shizuku.addBinderDeadListener(new ShizukuStopper());
        Shizuku.addRequestPermissionResultListener(new PermissionResultHandler());

        // Start Shizuku status check
        ShizukuManager.checkStatus();

        // Initialize PadController
        PadController.appContext = getApplicationContext();

        // Launch the pad tasks on the controller scope
        CoroutineScope scope = PadController.scope;
        // Two PadStartTask instances that differ only in their last argument are launched on the
        // controller scope, after PadController.appContext has been assigned just above.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PadStartTask(2, null, 0));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PadStartTask(2, null, 1));
        AppUpdater.init(this);
    }
}
