/*
 * Wraps a plain Runnable as a Task whose submit time and blocking flag live in the superclass; run
 * simply delegates to the wrapped block.
 */
package app.dispatch;

import coroutines.CoroutineUtils;

public final class RunnableTask extends Task {
    public final Runnable block;

    public RunnableTask(Runnable runnable, long submitTime, boolean blocking) {
        super(submitTime, blocking);
        this.block = runnable;
    }

    @Override
    public final void run() {
        this.block.run();
    }

    @Override
    public final String toString() {
        // Builds text such as Task[SimpleName@hex, submitTime, Blocking], where the hex part comes
        // from CoroutineUtils.hexAddress of the wrapped runnable.
        StringBuilder sb = new StringBuilder("Task[");
        Runnable runnable = this.block;
        sb.append(runnable.getClass().getSimpleName());
        sb.append('@');
        sb.append(CoroutineUtils.hexAddress(runnable));
        sb.append(", ");
        sb.append(this.submitTime);
        sb.append(", ");
        sb.append(this.blocking ? "Blocking" : "Non-blocking");
        sb.append(']');
        return sb.toString();
    }
}
