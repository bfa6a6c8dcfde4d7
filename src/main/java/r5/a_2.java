package r5;

import pad.PadController;

/** Runnable group; kind 6 connects the controller to the helper that was just started. */
public final class a_2 implements Runnable {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        PadController.INSTANCE.connect();
    }
}
