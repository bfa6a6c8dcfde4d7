package app.overlay;

import pad.PadController;

/** Runnable group; kind 6 connects the controller to the helper that was just started. */
public final class PadConnectTask implements Runnable {
    public final int kind;

    public PadConnectTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        PadController.INSTANCE.connect();
    }
}
