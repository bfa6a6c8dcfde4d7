package app.setup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import overlay.ButtonId;
import overlay.ControlItem;
import overlay.Profile;
import pad.PadOutputChannel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GamepadViewTest {
    final ArrayList<byte[]> sent = new ArrayList<>();
    final ArrayList<Object> selected = new ArrayList<>();
    GamepadView view;

    void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    byte[] last() {
        return sent.get(sent.size() - 1);
    }

    @Test
    public void touchesBecomeReportsAndEditDragsMoveControls() {
        PadOutputChannel output = new PadOutputChannel(new Handler(Looper.getMainLooper()));
        output.attach(sent::add);
        view = new GamepadView(RuntimeEnvironment.getApplication());
        view.setOutput(output);
        // As App builds the default profile: every setting and the layout at their defaults.
        view.setProfile(new Profile("Xbox 360 (default)", 0f, 0f, false, null, 0f, false, false, false, 1022));
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 500);

        // A sits at (0.875, 0.68) of the view; its bit is 0.
        touch(MotionEvent.ACTION_DOWN, 875, 340);
        assertEquals(1, last()[11]);
        touch(MotionEvent.ACTION_UP, 875, 340);
        assertEquals(0, last()[11]);

        // The left stick is centred at (135, 250) with radius 0.36 * 500 / 2 = 90; its rim gives full X.
        touch(MotionEvent.ACTION_DOWN, 135, 250);
        touch(MotionEvent.ACTION_MOVE, 260, 250);
        assertEquals(32767, (last()[0] & 0xFF) | (last()[1] << 8));
        touch(MotionEvent.ACTION_UP, 260, 250);
        assertEquals(0, last()[0] | last()[1]);

        view.setOnSelectionChanged(selected::add);
        view.setEditMode(true);
        int before = sent.size();
        touch(MotionEvent.ACTION_DOWN, 875, 340);
        touch(MotionEvent.ACTION_MOVE, 775, 290);
        touch(MotionEvent.ACTION_UP, 775, 290);
        assertEquals(ButtonId.A, selected.get(0));
        ControlItem a = (ControlItem) view.getProfile().controls.get(view.selectedIndex);
        assertEquals(0.775f, a.positionX, 1e-4f);
        assertEquals(0.58f, a.positionY, 1e-4f);
        assertEquals(775f, view.centerX[view.selectedIndex], 1e-2f);
        assertEquals(before, sent.size()); // editing presses nothing
    }
}
