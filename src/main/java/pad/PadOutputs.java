package pad;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

/**
 * The two output channels. Both post their work to one shared "pad-output"
 * handler thread running at a raised priority.
 */
public abstract class PadOutputs {
    public static final PadOutputChannel helperOutput;
    public static final PadOutputChannel bluetoothOutput;

    static {
        // Both channels share this one thread, so their flushes never run at the same time. It runs
        // at a raised priority.
        HandlerThread thread = new HandlerThread("pad-output", Process.THREAD_PRIORITY_URGENT_DISPLAY);
        thread.start();
        Handler h = new Handler(thread.getLooper());
        helperOutput = new PadOutputChannel(h);
        bluetoothOutput = new PadOutputChannel(h);
    }
}
