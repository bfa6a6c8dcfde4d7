package callbacks;

import java.io.DataOutputStream;
import java.io.IOException;

import app.core.SessionState;
import com.lansalia.helper.HelperMain;
import pad.PadController;
import pad.PadSender;

/** Sends each report to the helper as OP_INPUT; a broken connection goes to PadController.onHelperLost. */
public final class SessionCallback implements PadSender {
    public final int kind;
    public final SessionState session;

    public SessionCallback(int kind, SessionState session) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final void send(byte[] report) {
        try {
            synchronized (session) {
                DataOutputStream out = (DataOutputStream) session.output;
                out.write(HelperMain.OP_INPUT);
                out.write(report);
                out.flush();
            }
        } catch (IOException e) {
            PadController.INSTANCE.onHelperLost(session);
        }
    }
}
