package app.setup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.SparseArray;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import overlay.ButtonId;
import overlay.ButtonShape;
import overlay.ControlItem;
import overlay.ControlKind;
import overlay.Profile;
import overlay.StickMode;

import pad.PadOutputChannel;
import pad.PadState;

/**
 * Touch gamepad. Draws the profile's controls (x, y are fractions of the view, size a fraction of its
 * shorter side, times the profile's scale) and turns the touches on them into a PadState that goes to
 * output. In edit mode a touch selects a control, dragging moves it, and scaleSelected resizes it.
 */
public final class GamepadView extends View {
    public static final int COLOR_LIME = Color.rgb(190, 242, 60);
    /** Hat mask by 45° sector, clockwise from right (screen y points down): 1 up, 2 down, 4 left, 8 right. */
    public static final int[] HAT_SECTORS = {8, 10, 2, 6, 4, 5, 1, 9};

    public PadOutputChannel output;
    public Profile profile = new Profile("Xbox 360 (default)", 0.0f, 0.0f, false, null, 0.0f, false, false, false, 1022);
    public boolean editMode;
    public l4.c_2 onSelectionChanged;
    public l4.a_2 onLayoutEdited;
    public l4.a_2 onEditGestureEnd;
    /** Index into profile.controls of the control selected in edit mode, -1 for none. */
    public int selectedIndex = -1;
    /** Box of each control in pixels, by index into profile.controls. */
    public int elementCount;
    public float[] centerX = new float[0];
    public float[] centerY = new float[0];
    public float[] radiusX = new float[0];
    public float[] radiusY = new float[0];

    /** Fingers by pointer id. */
    public final SparseArray<Touch> touches = new SparseArray<>();
    public final PadState state = new PadState();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();
    public float lastX;
    public float lastY;

    /** One finger: the control it holds (-1: none), where the stick is centred for it, where it is. */
    public static final class Touch {
        public int control = -1;
        public float originX;
        public float originY;
        public float x;
        public float y;
    }

    public GamepadView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public final void setOutput(PadOutputChannel output) {
        this.output = output;
    }

    public final Profile getProfile() {
        return profile;
    }

    public final void setProfile(Profile p) {
        profile = p;
        selectedIndex = -1;
        touches.clear();
        layoutControls();
        update();
    }

    public final void setEditMode(boolean edit) {
        editMode = edit;
        selectedIndex = -1;
        releaseAll();
    }

    public final void setOnSelectionChanged(l4.c_2 listener) {
        onSelectionChanged = listener;
    }

    public final void setOnLayoutEdited(l4.a_2 listener) {
        onLayoutEdited = listener;
    }

    public final void setOnEditGestureEnd(l4.a_2 listener) {
        onEditGestureEnd = listener;
    }

    /** Lifts every finger, so the next report has nothing pressed. */
    public final void releaseAll() {
        touches.clear();
        update();
    }

    /** Multiplies the selected control's size by f, within the 0.05..0.7 a saved profile allows. */
    public final void scaleSelected(float f) {
        if (selectedIndex < 0) {
            return;
        }
        ControlItem item = (ControlItem) profile.controls.get(selectedIndex);
        item.scale = Math.max(0.05f, Math.min(0.7f, item.scale * f));
        layoutEdited();
    }

    public final void layoutEdited() {
        layoutControls();
        if (onLayoutEdited != null) {
            onLayoutEdited.a();
        }
        invalidate();
    }

    public final void layoutControls() {
        int count = profile.controls.size();
        if (centerX.length != count) {
            centerX = new float[count];
            centerY = new float[count];
            radiusX = new float[count];
            radiusY = new float[count];
        }
        float unit = Math.min(getWidth(), getHeight()) * profile.scale / 2;
        for (int i = 0; i < count; i++) {
            ControlItem item = (ControlItem) profile.controls.get(i);
            centerX[i] = item.positionX * getWidth();
            centerY[i] = item.positionY * getHeight();
            radiusX[i] = item.scale * unit;
            // A pill is as wide as a circle of the same size and half as high.
            radiusY[i] = item.control.shape == ButtonShape.PILL ? radiusX[i] / 2 : radiusX[i];
        }
        elementCount = count;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutControls();
    }

    /** The topmost control under (x, y); hidden ones count only in edit mode. -1 for none. */
    public final int hitTest(float x, float y) {
        for (int i = elementCount - 1; i >= 0; i--) {
            float dx = (x - centerX[i]) / radiusX[i];
            float dy = (y - centerY[i]) / radiusY[i];
            if (dx * dx + dy * dy <= 1 && (editMode || ((ControlItem) profile.controls.get(i)).visible)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (editMode) {
            float x = e.getX(0);
            float y = e.getY(0);
            if (action == MotionEvent.ACTION_DOWN) {
                selectedIndex = hitTest(x, y);
                if (onSelectionChanged != null) {
                    onSelectionChanged.h(selectedIndex < 0 ? null : ((ControlItem) profile.controls.get(selectedIndex)).control);
                }
                invalidate();
            } else if (action == MotionEvent.ACTION_MOVE && selectedIndex >= 0) {
                ControlItem item = (ControlItem) profile.controls.get(selectedIndex);
                item.positionX = Math.max(0, Math.min(1, item.positionX + (x - lastX) / getWidth()));
                item.positionY = Math.max(0, Math.min(1, item.positionY + (y - lastY) / getHeight()));
                layoutEdited();
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && onEditGestureEnd != null) {
                onEditGestureEnd.a();
            }
            lastX = x;
            lastY = y;
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
            int index = e.getActionIndex();
            Touch t = new Touch();
            touches.put(e.getPointerId(index), t);
            t.x = e.getX(index);
            t.y = e.getY(index);
            press(t, hitTest(t.x, t.y));
        } else if (action == MotionEvent.ACTION_MOVE) {
            for (int i = 0; i < e.getPointerCount(); i++) {
                Touch t = touches.get(e.getPointerId(i));
                if (t == null) {
                    continue;
                }
                t.x = e.getX(i);
                t.y = e.getY(i);
                // With slide on, a finger off a stick presses whatever it moves onto.
                if (profile.slide && (t.control < 0 || ((ControlItem) profile.controls.get(t.control)).control.kind != ControlKind.STICK)) {
                    int hit = hitTest(t.x, t.y);
                    if (hit != t.control) {
                        press(t, hit);
                    }
                }
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
            touches.remove(e.getPointerId(e.getActionIndex()));
        } else if (action == MotionEvent.ACTION_CANCEL) {
            touches.clear();
        }
        update();
        return true;
    }

    /** Gives the finger a control; a floating stick is centred where the finger is. */
    public final void press(Touch t, int control) {
        t.control = control;
        if (control < 0) {
            return;
        }
        boolean floating = profile.stickMode == StickMode.FLOATING && ((ControlItem) profile.controls.get(control)).control.kind == ControlKind.STICK;
        t.originX = floating ? t.x : centerX[control];
        t.originY = floating ? t.y : centerY[control];
        if (profile.haptics) {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
    }

    /** Rebuilds the state from the fingers, hands it to output and redraws. */
    public final void update() {
        state.reset();
        for (int i = 0; i < touches.size(); i++) {
            Touch t = touches.valueAt(i);
            if (t.control < 0) {
                continue;
            }
            ButtonId id = ((ControlItem) profile.controls.get(t.control)).control;
            float dx = (t.x - t.originX) / radiusX[t.control];
            float dy = (t.y - t.originY) / radiusY[t.control];
            float len = (float) Math.hypot(dx, dy);
            switch (id.kind) {
                case STICK: {
                    // Inside the dead zone reads 0; from its edge to the rim the length runs 0..1.
                    float dz = profile.deadzone;
                    float k = len <= dz ? 0 : (Math.min(len, 1) - dz) / (1 - dz) / len;
                    if (id == ButtonId.RS) {
                        state.rightX = dx * k;
                        state.rightY = dy * k;
                    } else {
                        state.leftX = dx * k;
                        state.leftY = dy * k;
                    }
                    break;
                }
                case DPAD:
                    if (len > profile.deadzone) {
                        double deg = Math.toDegrees(Math.atan2(dy, dx));
                        int sector = profile.diag ? (int) Math.round(deg / 45) & 7 : ((int) Math.round(deg / 90) & 3) * 2;
                        state.hat |= HAT_SECTORS[sector];
                    }
                    break;
                case TRIGGER: {
                    // Analog triggers read how far down the finger is on the control.
                    float value = profile.trigAnalog ? Math.max(0, Math.min(1, (dy + 1) / 2)) : 1;
                    if (id == ButtonId.RT) {
                        state.rightTrigger = Math.max(state.rightTrigger, value);
                    } else {
                        state.leftTrigger = Math.max(state.leftTrigger, value);
                    }
                    break;
                }
                default:
                    state.buttons |= 1 << id.bit;
            }
        }
        if (output != null) {
            output.submit(state);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int alpha = (int) (profile.opacity * 255);
        for (int i = 0; i < elementCount; i++) {
            ControlItem item = (ControlItem) profile.controls.get(i);
            if (!item.visible && !editMode) {
                continue;
            }
            boolean pressed = false;
            for (int j = 0; j < touches.size(); j++) {
                pressed |= touches.valueAt(j).control == i;
            }
            // Hidden controls show faintly while editing, so they can be selected and shown again.
            int a = item.visible ? alpha : alpha / 3;
            rect.set(centerX[i] - radiusX[i], centerY[i] - radiusY[i], centerX[i] + radiusX[i], centerY[i] + radiusY[i]);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(pressed ? COLOR_LIME : Color.rgb(60, 66, 78));
            paint.setAlpha(a);
            canvas.drawRoundRect(rect, radiusY[i], radiusY[i], paint);
            if (editMode && i == selectedIndex) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
                paint.setColor(COLOR_LIME);
                canvas.drawRoundRect(rect, radiusY[i], radiusY[i], paint);
                paint.setStyle(Paint.Style.FILL);
            }
            paint.setColor(Color.WHITE);
            paint.setAlpha(a);
            if (item.control.kind == ControlKind.STICK) {
                float sx = item.control == ButtonId.RS ? state.rightX : state.leftX;
                float sy = item.control == ButtonId.RS ? state.rightY : state.leftY;
                canvas.drawCircle(centerX[i] + sx * radiusX[i], centerY[i] + sy * radiusY[i], radiusX[i] / 2.5f, paint);
            } else {
                paint.setTextSize(radiusY[i] * 0.6f);
                canvas.drawText(item.control.label, centerX[i], centerY[i] - (paint.ascent() + paint.descent()) / 2, paint);
            }
        }
    }
}
