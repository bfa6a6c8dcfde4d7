package com.lansalia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.setup.GamepadView;
import app.setup.PadEditorOverlay;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import overlay.ButtonId;
import overlay.ControlItem;
import overlay.ProfileStore;
import pad.PadOutputs;

@RunWith(RobolectricTestRunner.class)
public class PadScreensTest {
    static int indexOf(GamepadView pad, ButtonId id) {
        int i = 0;
        while (((ControlItem) pad.profile.controls.get(i)).control != id) {
            i++;
        }
        return i;
    }

    static void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags A by (-100, -60) px in edit mode and returns where it started. */
    static float[] dragA(GamepadView pad) {
        int i = indexOf(pad, ButtonId.A);
        float x = pad.centerX[i];
        float y = pad.centerY[i];
        touch(pad, MotionEvent.ACTION_DOWN, x, y);
        touch(pad, MotionEvent.ACTION_MOVE, x - 100, y - 60);
        touch(pad, MotionEvent.ACTION_UP, x - 100, y - 60);
        return new float[]{x, y};
    }

    static void click(ViewGroup root, String text) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View c = root.getChildAt(i);
            if (c instanceof TextView && ((TextView) c).getText().toString().equals(text)) {
                c.performClick();
                return;
            }
            if (c instanceof ViewGroup) {
                click((ViewGroup) c, text);
            }
        }
    }

    static JSONObject storedA() throws Exception {
        JSONArray profiles = new JSONArray(ProfileStore.prefs.getString("profiles", "[]"));
        JSONArray controls = profiles.getJSONObject(0).getJSONArray("controls");
        for (int i = 0; i < controls.length(); i++) {
            if (controls.getJSONObject(i).getString("c").equals("A")) {
                return controls.getJSONObject(i);
            }
        }
        return null;
    }

    @Test
    public void editorSavesTheDraggedLayoutAndCancelKeepsTheStoredOne() throws Exception {
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class).setup().get();
        PadEditorOverlay panel = editor.gamePanel;
        GamepadView pad = panel.getPad();
        float[] from = dragA(pad);
        click(panel, "Save");
        assertTrue(editor.isFinishing());
        JSONObject a = storedA();
        assertEquals((from[0] - 100) / pad.getWidth(), a.getDouble("x"), 1e-4);
        assertEquals((from[1] - 60) / pad.getHeight(), a.getDouble("y"), 1e-4);

        String before = ProfileStore.prefs.getString("profiles", null);
        editor = Robolectric.buildActivity(EditorActivity.class).setup().get();
        dragA(editor.gamePanel.getPad());
        click(editor.gamePanel, "Cancel");
        assertTrue(editor.isFinishing());
        assertEquals(before, ProfileStore.prefs.getString("profiles", null));
    }

    @Test
    public void controllerSendsTouchesEditsInPlaceAndExits() throws Exception {
        ControllerActivity activity = Robolectric.buildActivity(ControllerActivity.class).setup().get();
        ViewGroup root = (ViewGroup) activity.gamePanel.getParent();
        GamepadView pad = activity.gamePanel.getPad();
        LinkedBlockingQueue<byte[]> reports = new LinkedBlockingQueue<>();
        PadOutputs.bluetoothOutput.attach(reports::add);
        int i = indexOf(pad, ButtonId.A);
        touch(pad, MotionEvent.ACTION_DOWN, pad.centerX[i], pad.centerY[i]);
        byte[] r;
        do {
            r = reports.poll(5, TimeUnit.SECONDS);
            assertNotNull("no report with A pressed", r);
        } while ((r[11] & 1) == 0);
        touch(pad, MotionEvent.ACTION_UP, pad.centerX[i], pad.centerY[i]);
        // A finger moved from the left stick's centre to its rim gives full X.
        int s = indexOf(pad, ButtonId.LS);
        touch(pad, MotionEvent.ACTION_DOWN, pad.centerX[s], pad.centerY[s]);
        touch(pad, MotionEvent.ACTION_MOVE, pad.centerX[s] + pad.radiusX[s], pad.centerY[s]);
        do {
            r = reports.poll(5, TimeUnit.SECONDS);
            assertNotNull("no report with the left stick at full X", r);
        } while (((r[0] & 0xFF) | r[1] << 8) != 32767);
        touch(pad, MotionEvent.ACTION_UP, pad.centerX[s] + pad.radiusX[s], pad.centerY[s]);

        click(root, "Edit");
        assertNotNull(activity.gamePanel.editingProfile);
        assertEquals(View.VISIBLE, activity.gamePanel.toolbar.getVisibility());
        click(root, "Cancel");
        assertNull(activity.gamePanel.editingProfile);
        assertNotEquals(View.VISIBLE, activity.gamePanel.toolbar.getVisibility());

        click(root, "Exit");
        assertTrue(activity.isFinishing());
    }
}
