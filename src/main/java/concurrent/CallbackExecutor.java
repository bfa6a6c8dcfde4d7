package concurrent;

import java.util.concurrent.Executor;

import app.hid.HidManager;

/** The executor HidManager hands to registerApp: kind 1 runs the HID callbacks on the main thread. */
public final class CallbackExecutor implements Executor {
    public final int kind;

    public CallbackExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        HidManager.mainHandler.post(command);
    }
}
