package com.lansalia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.input.InputManager;
import android.os.Looper;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.InputDeviceBuilder;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class TesterActivityTest {
    TesterActivity activity;

    static RootForTest root(View view) {
        if (view instanceof RootForTest) return (RootForTest) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RootForTest found = root(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static void collect(SemanticsNode node, List<String> out) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) for (AnnotatedString s : text) out.add(s.getText());
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    /** The texts on the screen, after the events so far have been handled. */
    List<String> texts() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> out = new ArrayList<>();
        collect(root(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    void key(int action, int source) {
        activity.getWindow().getDecorView().dispatchKeyEvent(
                new KeyEvent(0, 0, action, KeyEvent.KEYCODE_BUTTON_A, 0, 0, 7, 0, 0, source));
    }

    /** A move with the given (axis, value) pairs. */
    void motion(int source, float... axesAndValues) {
        MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        for (int i = 0; i < axesAndValues.length; i += 2) coords.setAxisValue((int) axesAndValues[i], axesAndValues[i + 1]);
        activity.getWindow().getDecorView().dispatchGenericMotionEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE,
                1, new MotionEvent.PointerProperties[]{properties}, new MotionEvent.PointerCoords[]{coords}, 0, 0, 1, 1,
                7, 0, source, 0));
    }

    @Test
    public void showsTheControllerItsButtonsAndSticks() {
        InputDevice pad = InputDeviceBuilder.newBuilder().setId(7).setName("Test pad")
                .setSources(InputDevice.SOURCE_GAMEPAD | InputDevice.SOURCE_JOYSTICK).build();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(InputManager.class)).addInputDevice(pad);
        activity = Robolectric.buildActivity(TesterActivity.class).setup().get();
        List<String> texts = texts();
        assertTrue(texts.toString(), texts.contains("Test pad"));
        assertTrue(texts.contains("No buttons pressed"));

        // The chip is the key's name ("BUTTON_A"); Robolectric's KeyEvent knows no names and gives "96".
        String chip = KeyEvent.keyCodeToString(KeyEvent.KEYCODE_BUTTON_A).replace("KEYCODE_", "");
        key(KeyEvent.ACTION_DOWN, InputDevice.SOURCE_GAMEPAD);
        texts = texts();
        assertTrue(texts.toString(), texts.contains(chip));
        assertFalse(texts.contains("No buttons pressed"));
        key(KeyEvent.ACTION_UP, InputDevice.SOURCE_GAMEPAD);
        texts = texts();
        assertFalse(texts.contains(chip));
        assertTrue(texts.contains("No buttons pressed"));

        motion(InputDevice.SOURCE_JOYSTICK, MotionEvent.AXIS_X, 0.5f);
        assertTrue(texts().contains("Left\nx=0.50 y=0.00"));
        // The stick drawing reads its offset from here.
        assertEquals(0.5f, (Float) activity.axisValues.get(MotionEvent.AXIS_X), 0f);
    }

    @Test
    public void eventsOfOtherSourcesChangeNothing() {
        activity = Robolectric.buildActivity(TesterActivity.class).setup().get();
        key(KeyEvent.ACTION_DOWN, InputDevice.SOURCE_KEYBOARD);
        motion(InputDevice.SOURCE_TOUCHSCREEN, MotionEvent.AXIS_X, 0.5f);
        List<String> texts = texts();
        assertTrue(texts.toString(), texts.contains("No buttons pressed"));
        assertTrue(texts.contains("Left\nx=0.00 y=0.00"));
        assertTrue(activity.axisValues.isEmpty());
    }

    @Test
    public void rightStickAndTriggersTakeTheAxisThatReports() {
        activity = Robolectric.buildActivity(TesterActivity.class).setup().get();
        // Z and RZ at 0 fall back to RX and RY; each trigger shows the larger of its two axes.
        motion(InputDevice.SOURCE_JOYSTICK, MotionEvent.AXIS_RX, 0.4f, MotionEvent.AXIS_RY, -0.7f,
                MotionEvent.AXIS_LTRIGGER, 0.3f, MotionEvent.AXIS_BRAKE, 0.8f, MotionEvent.AXIS_GAS, 0.2f);
        List<String> texts = texts();
        assertTrue(texts.toString(), texts.contains("Right\nx=0.40 y=-0.70"));
        assertTrue(texts.contains("LT: 0.80"));
        assertTrue(texts.contains("RT: 0.20"));
        motion(InputDevice.SOURCE_JOYSTICK, MotionEvent.AXIS_Z, -0.2f, MotionEvent.AXIS_RX, 0.4f, MotionEvent.AXIS_RZ, 0.9f);
        assertTrue(texts().contains("Right\nx=-0.20 y=0.90"));
    }
}
