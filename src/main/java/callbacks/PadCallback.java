package callbacks;

import android.os.RemoteException;

import com.lansalia.IVirtualPad;
import pad.PadSender;

/** Sends each report to the Shizuku user service's virtual pad. */
public final class PadCallback implements PadSender {
    public final int kind;
    public final IVirtualPad pad;

    public PadCallback(int kind, IVirtualPad pad) {
        this.kind = kind;
        this.pad = pad;
    }

    @Override
    public final void send(byte[] report) throws RemoteException {
        pad.send(report);
    }
}
