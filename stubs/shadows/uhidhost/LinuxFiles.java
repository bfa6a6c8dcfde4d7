/*
 * Stand-in for the kernel's file calls behind android.system.Os (libcore.io.Linux), a Robolectric shadow on
 * the test class path only: Robolectric leaves them empty (writes and polls do nothing), so UhidGamepad's
 * Os.open/write/poll/close reach files on this machine through it. open honours O_RDWR/O_CREAT; poll waits
 * out its timeout with nothing to read, as the uhid stand-in sends no events.
 */
package uhidhost;

import android.system.ErrnoException;
import android.system.OsConstants;
import android.system.StructPollfd;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLinux;

@Implements(className = "libcore.io.Linux", isInAndroidSdk = false)
public class LinuxFiles extends ShadowLinux {
    private static final Map<FileDescriptor, RandomAccessFile> OPEN = new ConcurrentHashMap<>();

    @Implementation
    @Override
    protected FileDescriptor open(String path, int flags, int mode) throws ErrnoException {
        File file = new File(path);
        if (!file.exists() && (flags & OsConstants.O_CREAT) == 0) throw new ErrnoException("open", OsConstants.ENOENT);
        try {
            RandomAccessFile raf = new RandomAccessFile(file, (flags & OsConstants.O_ACCMODE) == OsConstants.O_RDONLY ? "r" : "rw");
            OPEN.put(raf.getFD(), raf);
            return raf.getFD();
        } catch (IOException e) {
            throw new ErrnoException("open", OsConstants.EACCES);
        }
    }

    @Implementation
    protected int writeBytes(FileDescriptor fd, Object buffer, int offset, int count) throws ErrnoException {
        RandomAccessFile raf = OPEN.get(fd);
        if (raf == null) throw new ErrnoException("write", OsConstants.EBADF);
        try {
            raf.write((byte[]) buffer, offset, count);
            return count;
        } catch (IOException e) {
            throw new ErrnoException("write", OsConstants.EIO);
        }
    }

    @Implementation
    protected int poll(StructPollfd[] fds, int timeoutMs) throws ErrnoException {
        try {
            Thread.sleep(Math.max(timeoutMs, 0));
        } catch (InterruptedException e) {
            throw new ErrnoException("poll", OsConstants.EINTR);
        }
        return 0;
    }

    @Implementation
    protected void close(FileDescriptor fd) throws ErrnoException {
        RandomAccessFile raf = OPEN.remove(fd);
        if (raf == null) return;
        try {
            raf.close();
        } catch (IOException e) {
            throw new ErrnoException("close", OsConstants.EIO);
        }
    }
}
