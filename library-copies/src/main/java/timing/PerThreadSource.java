/*
 * Gives each thread its own lazily built object, created on that thread's first get.
 */
package timing;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.Random;

import k1.c_2;
import t1.w0_2;

// kind 0 yields a per-thread Random; any other kind a dispatcher bound to the thread's Looper.
public final class PerThreadSource extends ThreadLocal {
    public final int kind;

    public PerThreadSource(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                return new Random();
            default:
                Object shared = w0_2.p;
                Choreographer instance = Choreographer.getInstance();
                Looper myLooper = Looper.myLooper();
                // A plain worker thread without a prepared Looper fails here on first get.
                if (myLooper == null) {
                    throw new IllegalStateException("no Looper on this thread");
                }
                // An async Handler's messages are not held back by synchronization barriers.
                Handler handler = Handler.createAsync(myLooper);
                w0_2 dispatcher = new w0_2(instance, handler);
                return c_2.Q(dispatcher, dispatcher.o);
        }
    }
}
