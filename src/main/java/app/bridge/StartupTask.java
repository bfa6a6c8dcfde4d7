/*
 * Background task chosen by kind. Kind 1 forwards job parameters to
 * UpdateJobService.runOnStartJob. Kind 2 pairs a device through AdbActivator with a given code,
 * then starts the helper and posts a notification for each outcome before stopping the service.
 * Any other kind runs a blocking read loop on a UhidGamepad's descriptor. The loop updates the
 * gamepad's inputReady and destroyed flags from incoming event types and writes replies for two of
 * them. The loop ends when the gamepad closes, its descriptor is swapped, or a read fails with
 * anything but EINTR or EAGAIN.
 */
package app.bridge;

import android.app.Notification;
import android.app.Service;
import android.app.job.JobParameters;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructPollfd;

import app.adb.AdbActivator;

import kotlin.jvm.internal.Intrinsics;

import com.lansalia.adb.PairingService;

import androidx.core.app.NotificationCompat;

import kotlin.Result.Failure;

import pro.welronia.apps.UpdateJobService;

import shizuku.UhidGamepad;

import tasks.TargetTask;

import java.io.FileDescriptor;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashSet;
import java.util.Iterator;

public final class StartupTask implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public StartupTask(int i, Object obj, Object obj2) { this.kind = i; this.first = obj; this.second = obj2; }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                UpdateJobService.runOnStartJob((UpdateJobService) this.first, (JobParameters) this.second);
                return;
            case 2:
                PairingService pairingService = (PairingService) this.first;
                String str = (String) this.second;
                // The result is a Kotlin Result value, and failure shows up as a Result.Failure
                // instance holding the exception.
                Object pairDevice = AdbActivator.INSTANCE.pairDevice(pairingService.startId, pairingService, str);
                if (pairDevice instanceof Failure) {
                    Throwable error = ((Failure) pairDevice).exception;
                    String message = error != null ? error.getMessage() : null;
                    // The fixed text is used when the exception or its message is null.
                    if (message == null) {
                        message = "Pairing failed. Try again.";
                    }
                    // Resets startId to -1, posts the failure text and clears the pairing flag.
                    pairingService.startId = -1;
                    pairingService.postNotification(pairingService.createPairingNotification(message));
                    pairingService.pairing.set(false);
                    // The running flag is set before a TargetTask of kind 9 is scheduled, so
                    // repeated failures schedule it only once until running is cleared.
                    if (pairingService.running) {
                        return;
                    }
                    pairingService.running = true;
                    pairingService.executor.execute(new TargetTask(9, pairingService));
                    return;
                }
                // Success path: running is cleared, and an ongoing progress notification that
                // alerts only once is shown while the helper starts.
                pairingService.running = false;
                NotificationCompat.Builder buildNotification = pairingService.buildNotification("Paired. Starting the controller helper…");
                buildNotification.setOngoing(true);
                buildNotification.setOnlyAlertOnce(true);
                Notification notification = buildNotification.build();
                Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
                pairingService.postNotification(notification);
                Object startHelper = AdbActivator.INSTANCE.startHelper(pairingService);
                String str2;
                if (startHelper instanceof Failure) {
                    Throwable helperError = ((Failure) startHelper).exception;
                    // The helper's exception message is concatenated directly, so a null message
                    // appears as the text "null".
                    str2 = "Paired, but the helper did not start: " + (helperError != null ? helperError.getMessage() : null) + ". Open LansaLia and tap Start helper.";
                } else {
                    str2 = "LansaLia is activated. You can go back and start the overlay.";
                }
                NotificationCompat.Builder buildNotification2 = pairingService.buildNotification(str2);
                buildNotification2.setOngoing(false);
                buildNotification2.setAutoCancel(true);
                Notification notification2 = buildNotification2.build();
                Intrinsics.checkNotNullExpressionValue(notification2, "build(...)");
                pairingService.postNotification(notification2);
                // STOP_FOREGROUND_DETACH leaves the final auto-cancel notification visible after
                // the service leaves the foreground and stops itself.
                pairingService.stopForeground(Service.STOP_FOREGROUND_DETACH);
                pairingService.stopSelf();
                return;
            default:
                UhidGamepad uhidGamepad = (UhidGamepad) this.first;
                FileDescriptor fileDescriptor = (FileDescriptor) this.second;
                Intrinsics.checkNotNull(fileDescriptor);
                // Each read fills at most 4380 bytes of this reused buffer.
                byte[] bytes = new byte[4380];
                StructPollfd structPollfd = new StructPollfd();
                structPollfd.fd = fileDescriptor;
                // Polls for readable input only.
                structPollfd.events = (short) OsConstants.POLLIN;
                // Read uhid events until the device is closed or its descriptor is replaced.
                while (uhidGamepad.opened && uhidGamepad.descriptor == fileDescriptor) {
                    try {
                        // revents is reset on each pass because the same StructPollfd is reused.
                        structPollfd.revents = 0;
                        // The 500 ms timeout returns 0 when nothing arrives, so the loop rechecks
                        // opened and the descriptor at least twice a second.
                        if (Os.poll(new StructPollfd[]{structPollfd}, 500) > 0) {
                            // The descriptor was replaced while polling, so this thread stops
                            // without reading.
                            if (uhidGamepad.descriptor == fileDescriptor) {
                                // Reads shorter than 4 bytes are skipped because the event type is
                                // the first little-endian int.
                                if (Os.read(fileDescriptor, bytes, 0, 4380) >= 4) {
                                    ByteBuffer order = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
                                    // Type 2 sets inputReady true, 3 sets it false, 4 sets
                                    // destroyed true and 5 sets it false; types with no branch are
                                    // ignored. For example, bytes 09 00 00 00 07 00 00 00 give
                                    // type 9 with 7 at offset 4, and a type-10 reply carrying 7
                                    // and EIO is written.
                                    int type = order.getInt(0);
                                    if (type != 2) {
                                        if (type == 3) {
                                            uhidGamepad.inputReady = false;
                                        } else if (type == 4) {
                                            uhidGamepad.destroyed = true;
                                        } else if (type == 5) {
                                            uhidGamepad.destroyed = false;
                                        } else if (type == 9) {
                                            // The reply echoes the int at offset 4 and reports
                                            // EIO; type 13 below gets a type-14 reply with status
                                            // 0.
                                            uhidGamepad.writeEvent(fileDescriptor, 10, order.getInt(4), OsConstants.EIO);
                                        } else if (type == 13) {
                                            uhidGamepad.writeEvent(fileDescriptor, 14, order.getInt(4), 0);
                                        }
                                    } else {
                                        uhidGamepad.inputReady = true;
                                    }
                                }
                            } else {
                                return;
                            }
                        }
                    } catch (ErrnoException errnoException) {
                        int errno = errnoException.errno;
                        // EINTR and EAGAIN keep the loop going; any other errno ends it.
                        if (errno != OsConstants.EINTR) {
                            if (errno != OsConstants.EAGAIN) {
                                return;
                            }
                        }
                    } catch (Throwable th) {
                        // Any other failure also ends the loop without reporting.
                        return;
                    }
                }
                // Reached once opened turns false or the descriptor no longer matches the one this
                // loop started with.
                return;
        }
    }
}
