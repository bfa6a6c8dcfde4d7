package pad;

import android.os.RemoteException;

/**
 * Receives the 13-byte reports built by PadEncoder.encodeReport.
 */
public interface PadSender {
    /** Delivers one encoded HID report. */
    void send(byte[] report) throws RemoteException;
}
