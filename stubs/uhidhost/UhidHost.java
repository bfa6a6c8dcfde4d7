/*
 * Stand-in for the kernel's /dev/uhid, the device UhidGamepad writes to. It makes a FIFO at a path on this
 * machine (point UhidGamepad at it with the system property lansalia.uhid) and reads the UHID events
 * written there: UHID_CREATE2 (11), UHID_INPUT2 (12), UHID_DESTROY (1) and the 12-byte replies (10, 14).
 * It sends no events back to the writer.
 */
package uhidhost;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class UhidHost {
    /** One event as read: its type and the bytes after the type. */
    public static final class Event {
        public final int type;
        public final byte[] body;

        Event(int type, byte[] body) {
            this.type = type;
            this.body = body;
        }

        private ByteBuffer le() {
            return ByteBuffer.wrap(body).order(ByteOrder.LITTLE_ENDIAN);
        }

        /** UHID_CREATE2: a zero-terminated string field at its offset in the event. */
        public String string(int offset, int max) {
            int start = offset - 4, end = start;
            while (end < start + max && body[end] != 0) end++;
            return new String(body, start, end - start, StandardCharsets.UTF_8);
        }

        public String name() { return string(4, 128); }
        public int vendor() { return le().getInt(264 - 4); }
        public int product() { return le().getInt(268 - 4); }
        public int version() { return le().getInt(272 - 4); }
        public byte[] descriptor() {
            int size = le().getShort(260 - 4) & 0xFFFF;
            return Arrays.copyOfRange(body, 280 - 4, 280 - 4 + size);
        }

        /** UHID_INPUT2: the report. */
        public byte[] report() {
            return Arrays.copyOfRange(body, 2, body.length);
        }
    }

    public final File path;
    private final LinkedBlockingQueue<Event> events = new LinkedBlockingQueue<>();

    /** Makes the FIFO at path and starts reading it. */
    public UhidHost(File path) throws Exception {
        this.path = path;
        if (new ProcessBuilder("mkfifo", path.getPath()).inheritIO().start().waitFor() != 0) {
            throw new IllegalStateException("mkfifo " + path);
        }
        // Opened for reading and writing, so the FIFO stays open between a writer's close and its next open.
        RandomAccessFile fifo = new RandomAccessFile(path, "rw");
        Thread reader = new Thread(() -> read(new DataInputStream(new FileInputStream(fdOf(fifo)))), "uhid-host");
        reader.setDaemon(true);
        reader.start();
    }

    private static java.io.FileDescriptor fdOf(RandomAccessFile file) {
        try {
            return file.getFD();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void read(DataInputStream in) {
        try {
            byte[] head = new byte[4];
            while (true) {
                in.readFully(head);
                int type = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN).getInt();
                byte[] body;
                if (type == 11) {
                    body = new byte[4380 - 4];
                    in.readFully(body);
                } else if (type == 12) {
                    byte[] size = new byte[2];
                    in.readFully(size);
                    int n = (size[0] & 0xFF) | (size[1] & 0xFF) << 8;
                    body = new byte[2 + n];
                    body[0] = size[0];
                    body[1] = size[1];
                    in.readFully(body, 2, n);
                } else if (type == 10 || type == 14) {
                    body = new byte[8];
                    in.readFully(body);
                } else {
                    body = new byte[0];
                }
                events.add(new Event(type, body));
            }
        } catch (Exception end) {
            // the FIFO is gone
        }
    }

    /** The next event, or null when none arrives within timeoutMs. */
    public Event next(long timeoutMs) throws InterruptedException {
        return events.poll(timeoutMs, TimeUnit.MILLISECONDS);
    }
}
