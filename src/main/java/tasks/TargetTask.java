/*
 * Runs one of several tasks on a stored target, chosen by the kind code d fixed at construction.
 * run() casts e to the type that kind expects, so pairing a code with a target of another type
 * throws ClassCastException. Kind 9 polls the service for a pairing port until one is found, the
 * service stops running or a ten-minute deadline passes. Kind 11 drains a locked byte queue into a
 * sender, kind 15 refreshes the pad service's overlay profile and bubble, and every other code
 * repositions the editor overlay's toolbar.
 */
package tasks;

import com.lansalia.adb.PairingService;
import com.lansalia.service.PadService;

import app.adb.AdbActivator;
import pad.PadOutputChannel;
import pad.PadSender;
import overlay.ProfileStore;
import app.setup.PadEditorOverlay;
import kotlin.collections.ArrayDeque;

public final class TargetTask implements Runnable {

    // Selects which task run() performs on e.
    public final int d;
    /**
     * Target of the task. Both fields are final, so one instance always performs the same task on
     * the same object.
     */
    public final Object e;

    public TargetTask(int task, Object target) {
        this.d = task;
        this.e = target;
    }

    // Sends queued payloads until the queue is empty.
    private final void a() {
        PadOutputChannel padSender = (PadOutputChannel) this.e;
        while (true) {
            byte[] payload;
            // Only taking from the queue and clearing scheduled happen under the lock. scheduled
            // is cleared in the same locked block that saw the queue empty, and sending happens
            // outside the lock.
            synchronized (padSender.lock) {
                ArrayDeque queue = padSender.queue;
                payload = (byte[]) (queue.isEmpty() ? null : queue.removeFirst());
                if (payload == null) {
                    padSender.scheduled = false;
                }
            }
            if (payload == null) {
                return;
            }
            PadSender channel = padSender.sender;
            // With no sender, the payload already removed is dropped and the loop moves on to the
            // next one.
            if (channel == null) {
                continue;
            }
            try {
                channel.send(payload);
            } catch (Throwable ignored) {
                // Send failures are dropped.
            }
        }
    }

    @Override
    public final void run() {
        switch (this.d) {
            case 9:
                {
                    PairingService svc2 = (PairingService) this.e;
                    int state = PairingService.IDLE;
                    // 600000 ms is ten minutes; if each search waits its full 20000 ms, about 30
                    // searches fit. The deadline is checked only between searches, so the last
                    // search can run past it.
                    final long kTotalMs = 10 * 60 * 1000L;
                    final long kPollMs = 20000L;
                    long deadline = System.currentTimeMillis() + kTotalMs;
                    while (svc2.running
                            && svc2.startId <= 0
                            && System.currentTimeMillis() < deadline) {
                        AdbActivator activator = AdbActivator.instance;
                        int p = AdbActivator.findAdbPort(svc2, "adb-tls-pairing", kPollMs);
                        // A positive port is stored in startId, which ends the loop, and a
                        // notification tells the user to enter the code.
                        if (p > 0) {
                            svc2.startId = p;
                            svc2.postNotification(svc2.createPairingNotification(
                                    "Pairing dialog found. Type the 6-digit code shown on screen."));
                        }
                    }
                    // If no port was found and the service is still running, it marks itself
                    // stopped, removes its foreground notification (flag 1 is
                    // STOP_FOREGROUND_REMOVE) and stops itself.
                    if (svc2.startId <= 0 && svc2.running) {
                        svc2.running = false;
                        svc2.stopForeground(1);
                        svc2.stopSelf();
                    }
                    return;
                }
            case 11:
                a();
                return;
            case 15:
                {
                    PadService svc = (PadService) this.e;
                    PadEditorOverlay overlay = svc.editorOverlay;
                    // Applies the active profile unless one is being edited.
                    if (overlay != null && overlay.editingProfile == null) {
                        overlay.setProfile(ProfileStore.getActiveProfile());
                    }
                    if (svc.overlayEnabled) {
                        svc.updateBubble(false);
                    }
                    return;
                }
            // Any code not listed above treats the target as the editor overlay.
            default:
                ((PadEditorOverlay) this.e).updateToolbarPosition();
                return;
        }
    }
}
