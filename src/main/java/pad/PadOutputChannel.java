package pad;

import android.os.Handler;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import tasks.TargetTask;

/**
 * Encodes pad states for one sender and queues every distinct report in order.
 * A report whose triggers, hat and buttons match the last queued one replaces
 * it instead of being appended, so changes that touch only the sticks coalesce.
 */
public final class PadOutputChannel {
    public final Handler handler;
    /**
     * Volatile because attach and PadController replace it without holding the lock.
     */
    public volatile PadSender sender;

    /** Guards the encode buffers and the queue. */
    public final Object lock;
    public final byte[] lastState;
    public final ArrayDeque<byte[]> queue;
    public final byte[] scratch;
    public final TargetTask flushTask;
    public boolean scheduled;

    public PadOutputChannel(Handler handler) {
        this.handler = handler;
        this.lock = new Object();
        this.queue = new ArrayDeque<>();
        this.lastState = new byte[13];
        // Starts from the idle pad (hat centred), which attach sends to a new sender first.
        PadEncoder.encodeReport(new PadState(), this.lastState);
        this.scratch = new byte[13];
        this.flushTask = new TargetTask(11, this);
    }

    /** Cheap and allocation-free when the encoded state is unchanged. */
    public final void submit(PadState s) {
        Intrinsics.checkNotNullParameter(s, "state");
        synchronized (lock) {
            PadEncoder.encodeReport(s, scratch);
            // An unchanged encoding returns here without allocating.
            if (Arrays.equals(scratch, lastState)) return;
            byte[] source = scratch;
            byte[] destination = lastState;
            Intrinsics.checkNotNullParameter(destination, "destination");
            System.arraycopy(source, 0, destination, 0, source.length);
            // The queue gets its own copy because scratch and lastState are reused by the next
            // submit.
            byte[] copy = Arrays.copyOf(scratch, scratch.length);
            enqueue(copy);
        }
    }

    public final void attach(PadSender sender) {
        this.sender = sender;
        synchronized (lock) {
            // Re-sends the last encoded state so a newly attached sender starts from the current
            // pad state.
            byte[] copy = Arrays.copyOf(lastState, lastState.length);
            enqueue(copy);
        }
    }

    /**
     * Callers must hold lock, which guards queue and scheduled; both callers here do.
     */
    public final void enqueue(byte[] report) {
        ArrayDeque<byte[]> deque = queue;
        byte[] last = deque.isEmpty() ? null : deque.last();
        boolean sameControls = false;
        if (last != null) {
            // Compares bytes 8-12 (triggers, hat, buttons). A match replaces the tail, so only
            // stick-only changes are merged.
            int i = 8;
            while (true) {
                if (i >= 13) {
                    sameControls = true;
                    break;
                } else if (last[i] != report[i]) {
                    break;
                } else {
                    i++;
                }
            }
        }
        if (!sameControls) {
            // Keeps at most 128 reports by dropping the oldest.
            if (deque.size() >= 128) {
                deque.removeFirst();
            }
            deque.addLast(report);
        } else {
            deque.set(deque.size() - 1, report);
        }
        // At most one flush is posted until scheduled is cleared.
        if (this.scheduled) {
            return;
        }
        this.scheduled = true;
        this.handler.post(this.flushTask);
    }

}
