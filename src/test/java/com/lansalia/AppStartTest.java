package com.lansalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Looper;

import app.hid.HidActionSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import overlay.ProfileStore;
import pro.welronia.apps.UpdateJobService;
import rikka.shizuku.Shizuku;
import shizuku.ShizukuManager;
import shizuku.ShizukuStatus;
import shizukuhost.ShizukuServer;

/** The app's own start (its own JVM, so App.onCreate runs once as in a new process). */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test public void startLoadsTheDefaultProfileListensToShizukuAndSchedulesTheUpdateCheck() {
        Application app = RuntimeEnvironment.getApplication();
        // Nothing saved yet: the prefs are read and the default profile is the only one.
        assertSame(app.getSharedPreferences("lansalia", Context.MODE_PRIVATE), ProfileStore.prefs);
        assertEquals(1, ProfileStore.profiles.size());
        assertEquals("Xbox 360 (default)", ProfileStore.getActiveProfile().name);

        // The Shizuku listeners: binder received, permission result, binder dead each refresh the status.
        assertEquals(ShizukuStatus.NOT_INSTALLED, ShizukuManager.availability.getValue());
        new ShizukuServer(true).start("com.lansalia");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShizukuStatus.NO_PERMISSION, ShizukuManager.availability.getValue());
        new HidActionSupplier(2).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShizukuStatus.READY, ShizukuManager.availability.getValue());
        Shizuku.onBinderReceived(null, "com.lansalia");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShizukuStatus.NOT_INSTALLED, ShizukuManager.availability.getValue());

        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        assertNotNull(scheduler.getPendingJob(1634758771));
        assertEquals(UpdateJobService.class.getName(), scheduler.getPendingJob(1634758771).getService().getClassName());
    }
}
