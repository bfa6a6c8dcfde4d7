/*
 * Runs the updater check as a scheduled job off the main thread. The static runOnStartJob exposes
 * runCheckInBackground, which runs the check and then ends the job.
 */
package pro.welronia.apps;

import android.app.job.JobParameters;
import android.app.job.JobService;

import app.bridge.StartupTask;

public final class UpdateJobService extends JobService {
    @Override public boolean onStartJob(final JobParameters params) {
        // Returning false tells the system the job is already done, so a disabled updater does no
        // work.
        if (!AppUpdater.isEnabled(this)) return false;
        // The check runs on its own thread; the job is finished once it returns.
        new Thread(new StartupTask(1, this, params), "gl-updater-job").start();
        return true;
    }

    private void runCheckInBackground(final JobParameters params) {
        try {
            AppUpdater.runCheck(getApplicationContext(), false);
        } finally {
            // In finally, so the job ends even if the check throws; false asks the system not to
            // reschedule it.
            jobFinished(params, false);
        }
    }

    public static void runOnStartJob(UpdateJobService updateJobService, JobParameters jobParameters) { updateJobService.runCheckInBackground(jobParameters); }
    /**
     * Returning true asks the system to reschedule the job if it is stopped early.
     */
    @Override public boolean onStopJob(final JobParameters params) { return true; }

}
