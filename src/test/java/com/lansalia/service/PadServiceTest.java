package com.lansalia.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import app.setup.GamepadView;
import app.setup.HelperState;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import overlay.ButtonId;
import overlay.ControlItem;
import overlay.ProfileStore;
import pad.PadOutputs;

@RunWith(RobolectricTestRunner.class)
public class PadServiceTest {
    final LinkedBlockingQueue<byte[]> reports = new LinkedBlockingQueue<>();

    /** Waits on the "pad-output" thread's flushes for a report whose A bit is as given. */
    void awaitA(boolean pressed) throws InterruptedException {
        while (true) {
            byte[] r = reports.poll(5, TimeUnit.SECONDS);
            assertTrue("no report with A " + pressed, r != null);
            if (((r[11] & 1) != 0) == pressed) {
                return;
            }
        }
    }

    static void touchA(GamepadView pad, int action) {
        int i = 0;
        while (((ControlItem) pad.profile.controls.get(i)).control != ButtonId.A) {
            i++;
        }
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, action, pad.centerX[i], pad.centerY[i], 0));
    }

    static List<View> windows(Context ctx) {
        return ((ShadowWindowManagerImpl) Shadow.extract(ctx.getSystemService(WindowManager.class))).getViews();
    }

    /** The notification action's intent, delivered to the running service as the system would. */
    static void tap(PadService svc, Notification n, String title) {
        for (Notification.Action a : n.actions) {
            if (a.title.toString().equals(title)) {
                svc.onStartCommand(shadowOf(a.actionIntent).getSavedIntent(), 0, 2);
                return;
            }
        }
        throw new AssertionError("no action " + title);
    }

    @Test
    public void overlayShowsControlsThatPressTheHelperPad() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        PadService svc = Robolectric.buildService(PadService.class,
                new Intent(ctx, PadService.class).setAction("com.lansalia.OVERLAY_START")).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();

        Notification n = shadowOf(svc).getLastForegroundNotification();
        assertEquals(3, n.actions.length);
        assertTrue(((HelperState) PadService.state.getValue()).running);
        assertTrue(windows(ctx).contains(svc.editorOverlay) && windows(ctx).contains(svc.bubble));
        GamepadView pad = svc.editorOverlay.getPad();
        assertEquals(ProfileStore.getActiveProfile().controls.size(), pad.elementCount);

        PadOutputs.helperOutput.attach(reports::add);
        touchA(pad, MotionEvent.ACTION_DOWN);
        awaitA(true);
        touchA(pad, MotionEvent.ACTION_UP);
        awaitA(false);

        tap(svc, n, "Hide");
        assertEquals(View.GONE, svc.editorOverlay.getVisibility());
        assertTrue(windows(ctx).contains(svc.bubble));

        tap(svc, n, "Stop");
        assertTrue(windows(ctx).isEmpty());
        assertTrue(shadowOf(svc).isStoppedBySelf());
        assertFalse(((HelperState) PadService.state.getValue()).running);
    }
}
