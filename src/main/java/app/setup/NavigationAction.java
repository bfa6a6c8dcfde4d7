/*
 * Starts one screen or service, chosen by kind, from a stored context: a system settings page, the
 * pad service with one of four action strings, or one of five app activities. Cases 0 and 11 catch
 * any Throwable from startActivity and pass it to p2.a_2.n; the other cases let exceptions reach
 * the caller.
 */
package app.setup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lansalia.service.PadService;
import com.lansalia.ui.ActivationActivity;
import com.lansalia.ui.BluetoothActivity;
import com.lansalia.ui.ControllerActivity;
import com.lansalia.ui.EditorActivity;
import com.lansalia.ui.TesterActivity;

import gamepad.util.GamepadUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

    public final class NavigationAction implements l4.a_2 {
        public final int kind;
        public final Context context;

        public NavigationAction(Context context, int kind) {
            this.kind = kind;
            this.context = context;
        }

        @Override
        public final Object invoke() {
            int kind = this.kind;
            Unit unit = Unit.INSTANCE;
            Context context = this.context;
            // Kinds map as follows: 0 is device info settings, 1 developer settings, 2 and 3 the
            // pad service with BT_STOP and BT_START, 4 ControllerActivity, 5 and 6 OVERLAY_STOP
            // and OVERLAY_START, 7 EditorActivity, 8 TesterActivity, 9 BluetoothActivity, 10
            // ActivationActivity, 11 the battery optimization exemption request, and anything else
            // the overlay permission page.
            switch (kind) {
                case 0: {
                    try {
                        context.startActivity(new Intent("android.settings.DEVICE_INFO_SETTINGS"));
                    } catch (Throwable cause) {
                        p2.a_2.n(cause);
                    }
                    return unit;
                }
                case 1: {
                    SettingsScreenKt.openDeveloperSettings(context);
                    return unit;
                }
                case 2: {
                    // Reading a static field makes sure PadService is initialized.
                    MutableStateFlow<Object> state = PadService.state;
                    // The action string is the only thing that differs between cases 2, 3, 5 and
                    // 6.
                    GamepadUtilsKt.startPadService(context, "com.lansalia.BT_STOP");
                    return unit;
                }
                case 3: {
                    MutableStateFlow<Object> state = PadService.state;
                    GamepadUtilsKt.startPadService(context, "com.lansalia.BT_START");
                    return unit;
                }
                case 4: {
                    context.startActivity(new Intent(context, ControllerActivity.class));
                    return unit;
                }
                case 5: {
                    MutableStateFlow<Object> state = PadService.state;
                    GamepadUtilsKt.startPadService(context, "com.lansalia.OVERLAY_STOP");
                    return unit;
                }
                case 6: {
                    MutableStateFlow<Object> state = PadService.state;
                    GamepadUtilsKt.startPadService(context, "com.lansalia.OVERLAY_START");
                    return unit;
                }
                case 7: {
                    context.startActivity(new Intent(context, EditorActivity.class));
                    return unit;
                }
                case 8: {
                    context.startActivity(new Intent(context, TesterActivity.class));
                    return unit;
                }
                case 9: {
                    context.startActivity(new Intent(context, BluetoothActivity.class));
                    return unit;
                }
                case 10: {
                    context.startActivity(new Intent(context, ActivationActivity.class));
                    return unit;
                }
                case 11: {
                    try {
                        // The package: URI names this app, for example package:com.example for an
                        // app whose package name is com.example, so the request concerns only this
                        // app.
                        context.startActivity(new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", Uri.parse("package:" + context.getPackageName())));
                    } catch (Throwable cause) {
                        p2.a_2.n(cause);
                    }
                    return unit;
                }
                default:
                    // Unlike case 11, this start is not wrapped in try/catch, so an
                    // ActivityNotFoundException reaches the caller.
                    context.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + context.getPackageName())));
                    return unit;
            }
        }

        /**
         * index becomes kind; the receiver is neither stored nor used.
         */
        public NavigationAction(r.a1_2 receiver, Context context, int index) {
            this.kind = index;
            this.context = context;
        }
    }
