/*
 * Sends every runnable, ordinary or yielding, to Scheduler.enqueue on this instance's scheduler
 * field; the two paths differ only in the integer argument.
 */
package app.dispatch;

import coroutines.BaseDispatcher;
import execution.ExecutionContext;

public abstract class SchedulerDispatcher extends BaseDispatcher {
    public Scheduler scheduler;

    @Override
    public final void dispatch(ExecutionContext context, Runnable runnable) {
        Scheduler.enqueue(this.scheduler, runnable, 6);
    }

    @Override
    public final void dispatchYield(ExecutionContext context, Runnable runnable) {
        Scheduler.enqueue(this.scheduler, runnable, 2);
    }
}
