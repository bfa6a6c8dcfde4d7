package gamepad.util;

import android.content.Context;
import android.content.Intent;

import com.lansalia.adb.PairingService;
import com.lansalia.service.PadService;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

import overlay.ButtonId;
import overlay.ControlItem;
import overlay.Profile;
import overlay.StickMode;

import kotlin.Result.Failure;

import rikka.sui.Sui;

public abstract class GamepadUtilsKt {

    public static void startPadService(Context ctx, String action) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intent actionIntent = new Intent(ctx, PadService.class).setAction(action);
        Intrinsics.checkNotNullExpressionValue(actionIntent, "setAction(...)");
        // startForegroundService obliges the started service to enter the foreground soon after.
        try {
            ctx.startForegroundService(actionIntent);
        } catch (Throwable ignored) {
            // Start failures are ignored.
        }
    }

    public static void startPairingService(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // Any start failure is caught here and never reaches the caller.
        try {
            ctx.startForegroundService(new Intent(ctx, PairingService.class).setAction("com.lansalia.PAIR_START"));
        } catch (Throwable t) {
            p2.a_2.n(t);
        }
    }

    public static float coerceInFloat(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        } else if (value < min) {
            return min;
        } else {
            return value > max ? max : value;
        }
    }

    public static ArrayList defaultButtonLayout() {
        // Every coordinate and size here lies inside the ranges parseProfile clamps to.
        return p2.a_2.B(new ControlItem[]{new ControlItem(ButtonId.q, 0.075f, 0.11f, 0.12f, true), new ControlItem(ButtonId.o, 0.185f, 0.11f, 0.12f, true), new ControlItem(ButtonId.RB, 0.815f, 0.11f, 0.12f, true), new ControlItem(ButtonId.RT, 0.925f, 0.11f, 0.12f, true), new ControlItem(ButtonId.LS, 0.135f, 0.5f, 0.36f, true), new ControlItem(ButtonId.DPAD, 0.31f, 0.78f, 0.3f, true), new ControlItem(ButtonId.RS, 0.69f, 0.78f, 0.3f, true), new ControlItem(ButtonId.n, 0.875f, 0.36f, 0.15f, true), new ControlItem(ButtonId.m, 0.805f, 0.52f, 0.15f, true), new ControlItem(ButtonId.B, 0.945f, 0.52f, 0.15f, true), new ControlItem(ButtonId.A, 0.875f, 0.68f, 0.15f, true), new ControlItem(ButtonId.s, 0.42f, 0.11f, 0.1f, true), new ControlItem(ButtonId.t, 0.5f, 0.11f, 0.12f, true), new ControlItem(ButtonId.u, 0.58f, 0.11f, 0.1f, true), new ControlItem(ButtonId.v, 0.285f, 0.36f, 0.1f, true), new ControlItem(ButtonId.R3, 0.565f, 0.62f, 0.1f, true)});
    }

    /**
     * Missing fields take the defaults shown. Controls are only matched against the profile's
     * existing items, so unlisted buttons keep their defaults and unknown button names are
     * skipped.
     */
    public static Profile parseProfile(JSONObject json) {
        String name = json.optString("name", "Profile");
        Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
        float opacity = (float) json.optDouble("opacity", 0.6d);
        float scale = (float) json.optDouble("scale", 1.0d);
        boolean haptics = json.optBoolean("haptics", true);
        Object stickModeResult;
        try {
            String stickModeName = json.optString("stickMode");
            Intrinsics.checkNotNullExpressionValue(stickModeName, "optString(...)");
            // A missing or unknown name makes valueOf throw, and the catch records that as a
            // Failure.
            stickModeResult = StickMode.valueOf(stickModeName);
        } catch (Throwable t) {
            stickModeResult = p2.a_2.n(t);
        }
        // Unknown stick modes fall back to FIXED.
        StickMode stickMode = (StickMode) (stickModeResult instanceof Failure ? StickMode.FIXED : stickModeResult);
        float deadzone = (float) json.optDouble("deadzone", 0.1d);
        boolean slide = json.optBoolean("slide", true);
        boolean diag = json.optBoolean("diag", true);
        boolean trigAnalog = json.optBoolean("trigAnalog", false);
        Profile profile = new Profile(name, opacity, scale, haptics, stickMode, deadzone, slide, diag, trigAnalog, 512);
        JSONArray controlsArray = json.optJSONArray("controls");
        if (controlsArray != null) {
            int length = controlsArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject controlJson = controlsArray.optJSONObject(i);
                if (controlJson != null) {
                    Object buttonResult;
                    try {
                        // getString throws on a missing "c", so such an entry is skipped.
                        String string = controlJson.getString("c");
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        buttonResult = ButtonId.valueOf(string);
                    } catch (Throwable t) {
                        buttonResult = p2.a_2.n(t);
                    }
                    Object match = null;
                    if (buttonResult instanceof Failure) {
                        buttonResult = null;
                    }
                    ButtonId buttonId = (ButtonId) buttonResult;
                    if (buttonId != null) {
                        ArrayList items = profile.controls;
                        int size = items.size();
                        int itemIndex = 0;
                        while (true) {
                            if (itemIndex >= size) {
                                break;
                            }
                            Object item = items.get(itemIndex);
                            itemIndex++;
                            // Only the first item with this button is updated. A repeated JSON
                            // entry for the same button overwrites the earlier one.
                            if (((ControlItem) item).control == buttonId) {
                                match = item;
                                break;
                            }
                        }
                        ControlItem controlItem = (ControlItem) match;
                        if (controlItem != null) {
                            // Coordinates are clamped to 0..1 and size to 0.05..0.7, so saved
                            // values outside these ranges are pulled back in.
                            controlItem.positionX = coerceInFloat((float) controlJson.optDouble("x", controlItem.positionX), 0.0f, 1.0f);
                            controlItem.positionY = coerceInFloat((float) controlJson.optDouble("y", controlItem.positionY), 0.0f, 1.0f);
                            controlItem.scale = coerceInFloat((float) controlJson.optDouble("s", controlItem.scale), 0.05f, 0.7f);
                            // A missing "v" makes the control visible, whatever it was before.
                            controlItem.visible = controlJson.optBoolean("v", true);
                        }
                    }
                }
            }
        }
        return profile;
    }

    public static boolean attachBinderService(String name) {
        return Sui.init(name);
    }
}
