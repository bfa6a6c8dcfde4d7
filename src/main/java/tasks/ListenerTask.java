package tasks;

import app.core.SessionState;
import com.lansalia.IVirtualPad;
import overlay.ProfileStore;
import pad.PadController;
import pad.PadOutputs;
import shizuku.ShizukuManager;

/**
 * Runnables of the controller and profile code, chosen by kind: 2 restarts the controller after an
 * identity change, 7 binds the Shizuku service, 8 retries the helper connection, 10 notifies the profile
 * listeners on the main thread.
 */
public final class ListenerTask implements Runnable {
    public final int kind;

    public ListenerTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                // Runs on PadController.executor: drop the device of the old identity on whichever route
                // runs (helper session or Shizuku pad), then connect anew.
                SessionState session = PadController.helper;
                if (session != null) {
                    PadController.helper = null;
                    PadOutputs.helperOutput.sender = null;
                    session.closeSocket();
                }
                IVirtualPad pad = ShizukuManager.pad;
                ShizukuManager.enabled = false;
                if (pad != null) {
                    try {
                        pad.close();
                    } catch (Throwable ignored) {
                        // closing is best effort
                    }
                }
                ShizukuManager.resetService();
                PadController.INSTANCE.connect();
                return;
            }
            case 7:
                ShizukuManager.enabled = true;
                ShizukuManager.bindService();
                return;
            case 8:
                PadController.executor.execute(PadController.INSTANCE::connect);
                return;
            default:
                ProfileStore.notifyListeners();
        }
    }
}
