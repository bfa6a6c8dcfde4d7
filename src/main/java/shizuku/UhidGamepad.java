/*
 * Creates and feeds a virtual HID device by writing raw event structs to the kernel's uhid device.
 * create opens the node, sends a creation request with name, ids and report descriptor, and starts
 * a daemon reader thread on the new descriptor. write sends input reports, writeEvent sends a
 * short reply event, and destroy tears the device down. create closes any earlier device first, so
 * an instance holds at most one descriptor at a time.
 */
package shizuku;

import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.FileDescriptor;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import app.bridge.StartupTask;

public final class UhidGamepad {
   /**
    * lock guards descriptor across create, destroy, write and writeEvent; the flags are
    * volatile for readers that do not take it.
    */
   public volatile boolean opened;
   public volatile boolean inputReady;
   public volatile boolean destroyed;
   public FileDescriptor descriptor;
   public final Object lock = new Object();
   /**
    * Reset to empty by a successful create, otherwise set by a failed open, create request or
    * input write.
    */
   public volatile String lastError = "";
   /**
    * Reused for every input report, which is why write fills and sends it only while holding lock.
    */
   public final byte[] inputBuffer;

   public static void putPaddedString(ByteBuffer buffer, int offset, String value, int maxLen) {
      byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
      // leave room for the terminating zero byte
      int len = bytes.length > maxLen - 1 ? maxLen - 1 : bytes.length;
      // The terminator and padding are never written here; they stay zero only because the buffer
      // comes fresh from ByteBuffer.allocate. A 200-byte name with maxLen 128 copies 127 bytes.
      System.arraycopy(bytes, 0, buffer.array(), offset, len);
   }

   public static void putIntLittleEndian(byte[] target, int value) {
      // Only the low byte of value is kept and the other three are zeroed, so 12 becomes {12, 0,
      // 0, 0}.
      target[0] = (byte)value;
      target[1] = 0;
      target[2] = 0;
      target[3] = 0;
   }

   public final int create(String name, int vendorId, int productId, int version, byte[] reportDescriptor) {
      try {
         synchronized(this.lock) {
            this.close();

            FileDescriptor fd;
            try {
               // The lansalia.uhid system property can override the path. On failure the errno is
               // returned, and since close already ran, no device remains open.
               fd = Os.open(System.getProperty("lansalia.uhid", "/dev/uhid"), OsConstants.O_RDWR | OsConstants.O_CLOEXEC, 0);
            } catch (ErrnoException e) {
               this.lastError = "open /dev/uhid: " + e.getMessage();
               return e.errno;
            }

            // struct uhid_event carrying a UHID_CREATE2 (11) request
            ByteBuffer buf = ByteBuffer.allocate(4380).order(ByteOrder.LITTLE_ENDIAN);
            buf.putInt(0, 11);
            putPaddedString(buf, 4, name, 128);
            putPaddedString(buf, 132, "lansalia/virtual0", 64);
            putPaddedString(buf, 196, "lansalia-0001", 64);
            // The report descriptor is copied from offset 280 and must fit in the remaining 4100
            // bytes; a longer one makes arraycopy throw, which reaches the caller through
            // sneakyThrow.
            buf.putShort(260, (short)reportDescriptor.length);
            // BUS_USB
            buf.putShort(262, (short)3);
            buf.putInt(264, vendorId);
            buf.putInt(268, productId);
            buf.putInt(272, version);
            buf.putInt(276, 0);
            System.arraycopy(reportDescriptor, 0, buf.array(), 280, reportDescriptor.length);

            try {
               Os.write(fd, buf.array(), 0, 4380);
            } catch (ErrnoException e) {
               this.lastError = "UHID_CREATE2: " + e.getMessage();

               try {
                  Os.close(fd);
               } catch (Throwable ignored) {
                  // the creation error is the one reported
               }

               return e.errno;
            }

            // Fields are set only after the create request succeeded, so a failed create leaves
            // descriptor null and write does nothing.
            this.descriptor = fd;
            this.opened = true;
            this.inputReady = false;
            this.destroyed = false;
            this.lastError = "";
            // The reader receives this exact fd; writeEvent writes only while it equals
            // descriptor, so a reader left from an earlier device cannot reach a newer one.
            Thread reader = new Thread(new StartupTask(5, this, fd), "uhid-reader");
            reader.setDaemon(true);
            reader.start();
         }

         return 0;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   public final void destroy() {
      synchronized(this.lock) {
         this.close();
      }
   }

   /**
    * Not locked itself; create and destroy call it while holding lock. A null descriptor makes it
    * a no-op.
    */
   public final void close() {
      try {
         FileDescriptor fd = this.descriptor;
         if (fd == null) {
            return;
         }

         // opened is cleared before the destroy request is sent, so readers not holding lock stop
         // treating the device as open early.
         this.opened = false;

         try {
            byte[] destroyBuf = new byte[4];
            // UHID_DESTROY
            putIntLittleEndian(destroyBuf, 1);
            Os.write(fd, destroyBuf, 0, destroyBuf.length);
         } catch (ErrnoException ignored) {
            // the device goes away with the descriptor anyway
         }

         try {
            Os.close(fd);
         } catch (Throwable ignored) {
            // nothing left to do with a descriptor that cannot be closed
         }

         this.descriptor = null;
         this.inputReady = false;
         this.destroyed = false;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   public final void write(byte[] report) {
      try {
         synchronized(this.lock) {
            FileDescriptor fd = this.descriptor;
            if (fd == null) {
               return;
            }

            // 4 bytes event type and 2 bytes report size precede the report
            int reportLen = report.length > this.inputBuffer.length - 6 ? this.inputBuffer.length - 6 : report.length;
            // UHID_INPUT2
            putIntLittleEndian(this.inputBuffer, 12);
            // The size goes low byte first; a 100-byte report is cut to 64, giving size bytes 64
            // and 0 and a 70-byte write.
            this.inputBuffer[4] = (byte)(reportLen & 255);
            this.inputBuffer[5] = (byte)(reportLen >> 8 & 255);
            System.arraycopy(report, 0, this.inputBuffer, 6, reportLen);

            try {
               // Errors land in lastError instead of being thrown, so a failing device does not
               // interrupt the caller.
               Os.write(fd, this.inputBuffer, 0, reportLen + 6);
            } catch (ErrnoException e) {
               this.lastError = "UHID_INPUT2: " + e.getMessage();
            }
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   public final void writeEvent(FileDescriptor fd, int type, int code, int value) {
      // Built before taking lock so only the write is serialized; just the first 12 of its 16
      // bytes are sent.
      ByteBuffer evt = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
      evt.putInt(0, type);
      evt.putInt(4, code);
      evt.putShort(8, (short)value);
      evt.putShort(10, (short)0);
      synchronized(this.lock) {
         if (this.descriptor == fd) {
            try {
               Os.write(fd, evt.array(), 0, 12);
            } catch (Throwable ignored) {
               // a failed reply is dropped
            }
         }
      }
   }

   // rethrows checked exceptions such as InterruptedIOException without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   public UhidGamepad() {
      // 70 bytes: the 6-byte header plus at most 64 report bytes.
      this.inputBuffer = new byte[70];
   }
}
