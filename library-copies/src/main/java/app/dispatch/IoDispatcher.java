/*
 * Provides one shared dispatcher that sends every runnable to the scheduler held by
 * SharedScheduler.instance. The second argument is true on both paths, and the third is true only
 * for yield dispatch.
 */
package app.dispatch;

import concurrency.ParallelismChecks;
import coroutines.Dispatcher;
import execution.ExecutionContext;

public final class IoDispatcher extends Dispatcher {
    public static final IoDispatcher instance = new IoDispatcher();

    @Override
    public void dispatch(ExecutionContext context, Runnable runnable) {
        SharedScheduler.instance.scheduler.dispatch(runnable, true, false);
    }

    @Override
    public void dispatchYield(ExecutionContext context, Runnable runnable) {
        SharedScheduler.instance.scheduler.dispatch(runnable, true, true);
    }

    @Override
    public Dispatcher limitedParallelism(int parallelism) {
        ParallelismChecks.checkParallelism(parallelism);
        // After checkParallelism validates the number, a request of at least
        // SchedulerSettings.poolSize returns this same instance; only smaller values go to the
        // superclass.
        return parallelism >= SchedulerSettings.poolSize ? this : super.limitedParallelism(parallelism);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }
}
