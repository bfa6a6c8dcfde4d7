package e0;

import app.adb.AdbActivator;
import app.core.SessionState;
import pad.PadController;

/**
 * R8-merged app suspend lambda (kind 8), "Stop helper": closes the helper connection, marks the
 * helper stopped and bumps the screen's retry counter.
 */
public final class g4_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final h0.d1_2 retry;
    public final int kind;

    public g4_2(h0.d1_2 retry, Object continuation, int kind) {
        this.retry = retry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        SessionState helper = PadController.helper;
        if (helper != null) {
            helper.closeSocket();
        }
        PadController.helper = null;
        AdbActivator.setConnected(false);
        retry.h(retry.g() + 1);
        return y3.l_2.a;
    }
}
