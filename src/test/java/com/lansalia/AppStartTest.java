package com.lansalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.job.JobScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pro.welronia.apps.UpdateJobService;

/** The app's own start (its own JVM, so App.onCreate runs once as in a new process). */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test public void appStartSchedulesTheUpdateCheck() {
        final JobScheduler scheduler = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
        assertNotNull(scheduler.getPendingJob(1634758771));
        assertEquals(UpdateJobService.class.getName(), scheduler.getPendingJob(1634758771).getService().getClassName());
    }
}
