package pad;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The two output channels. Both post their work to one shared "pad-output"
 * handler thread running at a raised priority.
 */
public abstract class PadOutputs {
    public static final PadOutputChannel helperOutput;
    public static final PadOutputChannel bluetoothOutput;

    static {
        // Both channels share this one thread, so their flushes never run at the same time. -8
        // asks for a raised priority.
        HandlerThread thread = new HandlerThread("pad-output", -8);
        thread.start();
        Handler h = new Handler(thread.getLooper());
        helperOutput = new PadOutputChannel(h);
        bluetoothOutput = new PadOutputChannel(h);
    }
}
