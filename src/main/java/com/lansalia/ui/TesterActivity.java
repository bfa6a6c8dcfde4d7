package com.lansalia.ui;

import android.hardware.input.InputManager;
import android.os.Bundle;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import app.setup.ClampedFraction;
import app.setup.JoystickCanvas;
import app.setup.JoystickPanel;
import app.setup.LabelledValueContent;
import app.setup.TesterListContent;
import app.setup.TesterScreenContent;

import e0.d4_2;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows what a connected controller sends: the controllers present, the buttons held and the stick,
 * trigger and hat axes.
 */
public final class TesterActivity extends ComponentActivity implements InputManager.InputDeviceListener {
    // The D-pad keys and the gamepad buttons, in ascending order for the binary search
    public static final int[] KEY_CODES = {KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN,
            KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER,
            KeyEvent.KEYCODE_BUTTON_A, KeyEvent.KEYCODE_BUTTON_B, KeyEvent.KEYCODE_BUTTON_C,
            KeyEvent.KEYCODE_BUTTON_X, KeyEvent.KEYCODE_BUTTON_Y, KeyEvent.KEYCODE_BUTTON_Z,
            KeyEvent.KEYCODE_BUTTON_L1, KeyEvent.KEYCODE_BUTTON_R1, KeyEvent.KEYCODE_BUTTON_L2,
            KeyEvent.KEYCODE_BUTTON_R2, KeyEvent.KEYCODE_BUTTON_THUMBL, KeyEvent.KEYCODE_BUTTON_THUMBR,
            KeyEvent.KEYCODE_BUTTON_START, KeyEvent.KEYCODE_BUTTON_SELECT, KeyEvent.KEYCODE_BUTTON_MODE};
    // The stick, hat and trigger axes
    public static final int[] AXES = {MotionEvent.AXIS_X, MotionEvent.AXIS_Y, MotionEvent.AXIS_Z,
            MotionEvent.AXIS_RX, MotionEvent.AXIS_RY, MotionEvent.AXIS_RZ, MotionEvent.AXIS_HAT_X,
            MotionEvent.AXIS_HAT_Y, MotionEvent.AXIS_LTRIGGER, MotionEvent.AXIS_RTRIGGER, MotionEvent.AXIS_GAS,
            MotionEvent.AXIS_BRAKE};
    // The input sources of a controller
    public static final int[] CONTROLLER_SOURCES = {InputDevice.SOURCE_GAMEPAD, InputDevice.SOURCE_JOYSTICK};

    public final r0.q_2 controllerNames = new r0.q_2();
    public final h0.g1_2 statusText = new h0.g1_2(SnapshotStateKt.mutableStateOf("Press a button or move a stick.",
            SnapshotStateKt.structuralEqualityPolicy()));
    // Axis -> value of the last motion event
    public final r0.t_2 axisValues = new r0.t_2();
    // Key code -> true while the key is held
    public final r0.t_2 pressedKeys = new r0.t_2();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        TesterScreenContent content = new TesterScreenContent(this, 0, (byte) 0);
        ComponentActivityKt.setContent(this, null, (Function2) new p0.a_2(-1467553390, content, true).real);
    }

    @Override
    public void onResume() {
        super.onResume();
        getSystemService(InputManager.class).registerInputDeviceListener(this, null);
        refreshControllers();
    }

    @Override
    public void onPause() {
        super.onPause();
        getSystemService(InputManager.class).unregisterInputDeviceListener(this);
    }

    @Override
    public void onInputDeviceAdded(int deviceId) {
        refreshControllers();
    }

    @Override
    public void onInputDeviceRemoved(int deviceId) {
        refreshControllers();
    }

    @Override
    public void onInputDeviceChanged(int deviceId) {
        refreshControllers();
    }

    private void refreshControllers() {
        controllerNames.clear();
        for (int id : InputDevice.getDeviceIds()) {
            InputDevice device = InputDevice.getDevice(id);
            if (device != null && !device.isVirtual() && isController(device.getSources())) {
                controllerNames.add(device.getName());
            }
        }
    }

    private static boolean isController(int sources) {
        for (int source : CONTROLLER_SOURCES) {
            if ((sources & source) == source) {
                return true;
            }
        }
        return false;
    }

    private void showSource(InputDevice device, int deviceId) {
        statusText.setValue("Input from " + (device != null ? device.getName() : "device " + deviceId));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Other keys, and keys of other devices, keep their usual handling (Back still leaves).
        if (!isController(event.getSource()) || Arrays.binarySearch(KEY_CODES, keyCode) < 0) {
            return super.dispatchKeyEvent(event);
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            pressedKeys.put(keyCode, Boolean.TRUE);
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            pressedKeys.remove(keyCode);
        }
        showSource(event.getDevice(), event.getDeviceId());
        return true;
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        if (!isController(event.getSource()) || event.getActionMasked() != MotionEvent.ACTION_MOVE) {
            return super.dispatchGenericMotionEvent(event);
        }
        for (int axis : AXES) {
            axisValues.put(axis, event.getAxisValue(axis));
        }
        showSource(event.getDevice(), event.getDeviceId());
        return true;
    }

    /** The two cards: connected controllers, then live input. */
    public final void testerScreen(int changed, h0.p_2 composer) {
        composer.R(-1109203337);
        if (changed == 0 && composer.x()) {
            composer.L();
        } else {
            e0.i0_2 colors = (e0.i0_2) composer.k(e0.k0_2.a);
            l4.c_2 items = scope -> {
                s.g_2.a((s.g_2) scope, new p0.a_2(-1846318427, new TesterListContent(this, colors, 1), true));
                s.g_2.a((s.g_2) scope, new p0.a_2(-1318911308, new TesterListContent(this, colors, 2), true));
                return y3.l_2.a;
            };
            p5.a_2.b(r.b_2.h(androidx.compose.foundation.layout.c_2.b), null, new r.u0_2(16, 16, 16, 16),
                    new r.f_2(16), null, null, true, items, composer, 0);
        }
        h0.q1_2 endRestart = composer.r();
        if (endRestart != null) endRestart.d = new TesterScreenContent(this, changed);
    }

    /** A stick as a circle with a dot at (x, y), and its label and values below. */
    public final void StickIndicator(String label, float x, float y, h0.p_2 composer, int changed) {
        composer.R(1985716413);
        int dirty = changed;
        if ((changed & 6) == 0) dirty |= composer.f(label) ? 4 : 2;
        if ((changed & 48) == 0) dirty |= composer.c(x) ? 32 : 16;
        if ((changed & 384) == 0) dirty |= composer.c(y) ? 256 : 128;
        if ((dirty & 147) == 146 && composer.x()) {
            composer.L();
        } else {
            e0.i0_2 colors = (e0.i0_2) composer.k(e0.k0_2.a);
            startColumn(composer, t0.n_2.a);
            JoystickCanvas drawing = new JoystickCanvas(colors, x, y);
            Function1<DrawScope, Unit> onDraw = scope -> {
                drawing.h(new c1.e_2(scope));
                return Unit.INSTANCE;
            };
            CanvasKt.Canvas(androidx.compose.foundation.layout.c_2.g(t0.n_2.a, 96).real, onDraw, composer.real, 6);
            d4_2.b(String.format("%s\nx=%.2f y=%.2f", label, x, y), null, 0L, 0L, null, g2.p_2.c, 0L, 0L, 0, false,
                    0, 0, null, composer, 0, 0, 131006);
            composer.p(true);
        }
        h0.q1_2 endRestart = composer.r();
        if (endRestart != null) endRestart.d = new JoystickPanel(this, label, x, y, changed);
    }

    /** A trigger's label and value above a bar filled to the value. */
    public final void TriggerIndicator(String label, float value, h0.p_2 composer, int changed) {
        composer.R(-412904265);
        int dirty = changed;
        if ((changed & 6) == 0) dirty |= composer.f(label) ? 4 : 2;
        if ((changed & 48) == 0) dirty |= composer.c(value) ? 32 : 16;
        if ((dirty & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            startColumn(composer, androidx.compose.foundation.layout.c_2.a);
            d4_2.b(String.format("%s: %.2f", label, value), null, 0L, 0L, null, g2.p_2.c, 0L, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 131006);
            e0.c2_2.b(new ClampedFraction(value), androidx.compose.foundation.layout.c_2.a, composer, 48);
            composer.p(true);
        }
        h0.q1_2 endRestart = composer.r();
        if (endRestart != null) endRestart.d = new LabelledValueContent(this, label, value, changed);
    }

    /** Opens a Column node (top, start); the caller closes it with p(true). */
    private static void startColumn(h0.p_2 composer, t0.q_2 modifier) {
        r.r_2 measurePolicy = r.p_2.a(r.i_2.c, t0.b_2.p, composer, 0);
        int compositeKeyHash = composer.P;
        h0.k1_2 localMap = composer.m();
        t0.q_2 materialized = t0.a_2.c(composer, modifier);
        composer.T();
        if (composer.O) {
            composer.l(s1.j_2.b);
        } else {
            composer.c0();
        }
        h0.d_2.O(composer, measurePolicy, s1.j_2.f);
        h0.d_2.O(composer, localMap, s1.j_2.e);
        if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
            b.b_2.p(compositeKeyHash, composer, compositeKeyHash, s1.j_2.g);
        }
        h0.d_2.O(composer, materialized, s1.j_2.d);
    }
}
