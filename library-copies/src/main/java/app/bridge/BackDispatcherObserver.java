/*
 * Lifecycle observer that, on ON_CREATE only, reads the host activity's back dispatcher into the
 * shared BackDispatcher and re-applies its current enabled state. Every other event is ignored.
 */
package app.bridge;

import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherObserver implements androidx.lifecycle.LifecycleEventObserver {

    public final BackDispatcher dispatcherHolder;

    public BackDispatcherObserver(BackDispatcher backDispatcher, HostActivity hostActivity) {
        this.dispatcherHolder = backDispatcher;
        this.activity = hostActivity;
    }
    public final HostActivity activity;

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        if (event == androidx.lifecycle.Lifecycle.Event.ON_CREATE) {
            OnBackInvokedDispatcher dispatcher = BackCompat.getBackDispatcher(this.activity);
            BackDispatcher backDispatcher = this.dispatcherHolder;
            backDispatcher.invokedDispatcher = dispatcher;
            // Registration is re-run with the stored enabledState, so an enabled state set before
            // the dispatcher existed takes effect now.
            backDispatcher.refreshRegistration(backDispatcher.enabledState);
        }
    }
}
