/*
 * Replacement for libadb-android's AdbStream, written from this app's callers: one ADB stream of an
 * AbsAdbConnectionManager. The peer's WRTE payloads are read through openInputStream() until the peer
 * sends CLSE; close() sends CLSE.
 */
package io.github.muntashirakon.adb;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.LinkedBlockingQueue;

public class AdbStream implements Closeable {
    private static final byte[] END = new byte[0];
    final AbsAdbConnectionManager manager;
    final int localId;
    volatile int remoteId;
    volatile boolean closed;
    final LinkedBlockingQueue<byte[]> received = new LinkedBlockingQueue<>();
    private byte[] current = new byte[0];
    private int position;

    AdbStream(AbsAdbConnectionManager manager, int localId) {
        this.manager = manager;
        this.localId = localId;
    }

    /** The peer closed the stream, or the connection ended. */
    void remoteClosed() {
        closed = true;
        received.add(END);
    }

    public InputStream openInputStream() {
        return new InputStream() {
            @Override
            public int read() throws IOException {
                byte[] one = new byte[1];
                return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
            }

            @Override
            public int read(byte[] buffer, int offset, int length) throws IOException {
                while (position == current.length) {
                    if (current == END) return -1;
                    try {
                        current = received.take();
                    } catch (InterruptedException e) {
                        throw new IOException("Stream closed: interrupted");
                    }
                    position = 0;
                }
                int n = Math.min(length, current.length - position);
                System.arraycopy(current, position, buffer, offset, n);
                position += n;
                return n;
            }
        };
    }

    @Override
    public void close() throws IOException {
        if (closed) return;
        closed = true;
        manager.streams.remove(localId);
        manager.write(AbsAdbConnectionManager.CLSE, localId, remoteId, new byte[0]);
    }
}
