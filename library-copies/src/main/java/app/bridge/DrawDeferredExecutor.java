/*
 * Executor that runs a submitted task during the decor view's next draw instead of immediately.
 * execute stores the task and then either forces a redraw, when the draw listener is attached, or
 * posts work to the next animation frame. onDraw runs the stored task. Once the activity's
 * DrawnReporter shows reported, or 10 seconds pass with nothing pending, it posts itself so that
 * run removes the listener. The removal is posted because a draw listener may not be removed while
 * onDraw is being dispatched.
 */
package app.bridge;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import checks.ObjectUtils;

import java.util.concurrent.Executor;

public final class DrawDeferredExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public final HostActivity activity;

    /**
     * Fixed at construction: the uptime in milliseconds plus 10000. After this point an idle draw
     * detaches the listener.
     */
    public final long deadline = SystemClock.uptimeMillis() + 10000;
    /**
     * Holds only one task; a second execute before the next draw replaces the first, which then
     * never runs.
     */
    public Runnable pending;
    public boolean posted;

    public DrawDeferredExecutor(HostActivity hostActivity) {
        this.activity = hostActivity;
    }

    public final void attachTo(View view) {
        // The posted flag keeps the listener from being added twice.
        if (!this.posted) {
            this.posted = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        ObjectUtils.checkNotNullParameter(runnable, "runnable");
        this.pending = runnable;
        View decorView = this.activity.getWindow().getDecorView();
        ObjectUtils.checkNotNullValue(decorView, "window.decorView");
        if (this.posted) {
            // invalidate may only be called on the main thread; other threads use postInvalidate.
            if (ObjectUtils.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
                return;
            }
            decorView.postInvalidate();
            return;
        }
        // Listener not attached yet: a z_2 wrapping this executor is posted for the decor view's
        // next animation frame.
        decorView.postOnAnimation(new androidx.lifecycle.z_2(1, this));
    }

    @Override
    public final void onDraw() {
        Runnable runnable = this.pending;
        if (runnable != null) {
            runnable.run();
            // Cleared after running, so later draws without a new execute do not repeat the task.
            this.pending = null;
            DrawnReporter reporter = (DrawnReporter) this.activity.drawnReporter.getValue();
            boolean reported = false;
            synchronized (reporter.lock) {
                reported = reporter.reported;
            }
            // After the reporter has reported, the listener is detached and posted is reset, so
            // the next execute re-attaches it.
            if (reported) {
                this.posted = false;
                this.activity.getWindow().getDecorView().post(this);
                return;
            }
        } else if (SystemClock.uptimeMillis() > this.deadline) {
            // Nothing is pending and the 10-second deadline has passed, so the listener is
            // detached.
            this.posted = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
