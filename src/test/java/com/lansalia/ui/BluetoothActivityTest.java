package com.lansalia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHidDevice;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import app.setup.GamepadView;
import bthost.HidHost;
import com.lansalia.service.PadService;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/** Bluetooth controller mode from BluetoothActivity, with Robolectric's adapter and the HidHost profile. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HidHost.class)
public class BluetoothActivityTest {
    private Application app;
    private BluetoothAdapter adapter;
    private HidHost host;
    private ServiceController<PadService> service;

    @Before
    public void bluetoothOn() {
        app = RuntimeEnvironment.getApplication();
        adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothHidDevice proxy = HidHost.create(app, adapter);
        shadowOf(adapter).setProfileProxy(BluetoothHidDevice.HID_DEVICE, proxy);
        host = HidHost.of(proxy);
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        List<?> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null && texts.toString().contains(text)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) return found;
        }
        return null;
    }

    private static SemanticsNode node(Activity activity, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        ViewRootForTest root = findView(activity.getWindow().getDecorView(), ViewRootForTest.class);
        return find(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
    }

    /** Clicks the nearest clickable node around the text, as a user would; false when it is disabled. */
    private static boolean click(Activity activity, String text) {
        SemanticsNode node = node(activity, text);
        while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) node = node.getParent();
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) return false;
        AccessibilityAction<?> action = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        ((kotlin.jvm.functions.Function0<?>) action.getAction()).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** Runs the pad service with the intent the screen started, in one instance as the system keeps it while it runs. */
    private void runStartedService(String action) {
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(action, intent.getAction());
        if (service == null) service = Robolectric.buildService(PadService.class, intent).create();
        service.withIntent(intent).startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> T findView(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findView(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void startWaitsForHostThenConnectsSendsAAndStops() throws Exception {
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        BluetoothActivity screen = Robolectric.buildActivity(BluetoothActivity.class).setup().get();
        assertTrue(click(screen, "Start Bluetooth mode"));
        runStartedService("com.lansalia.BT_START");
        assertEquals("Xbox Wireless Controller", host.sdp.getName());
        assertTrue(node(screen, "waiting for a host") != null);

        BluetoothDevice pc = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(pc).setName("Desk PC");
        host.hostConnects(pc);
        assertTrue(node(screen, "Connected to Desk PC") != null);
        for (int i = 0; i < 100 && host.reports.isEmpty(); i++) Thread.sleep(20);
        byte[] first = host.reports.get(0); // the idle pad: hat centred, no button
        assertEquals(8, first[10]);
        assertEquals(0, first[11] | first[12]);

        assertTrue(click(screen, "Open controller"));
        Intent open = shadowOf(screen).getNextStartedActivity();
        Activity controller = Robolectric.buildActivity(ControllerActivity.class, open).setup().get();
        GamepadView pad = findView(controller.getWindow().getDecorView(), GamepadView.class);
        pad.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 1000, 500);
        long now = SystemClock.uptimeMillis();
        int sent = host.reports.size(); // the attach and the controller screen have sent the idle pad
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 875, 340, 0)); // A
        for (int i = 0; i < 100 && host.reports.size() == sent; i++) Thread.sleep(20);
        assertEquals(1, host.reports.get(host.reports.size() - 1)[11] & 1);

        assertTrue(click(screen, "Stop Bluetooth mode"));
        runStartedService("com.lansalia.BT_STOP");
        assertFalse(host.registered);
    }

    @Test
    public void refusedPermissionShowsItsRowAndDoesNotStart() {
        shadowOf(app).denyPermissions("android.permission.BLUETOOTH_CONNECT");
        BluetoothActivity screen = Robolectric.buildActivity(BluetoothActivity.class).setup().get();
        assertTrue(node(screen, "Nearby devices permission") != null);
        assertFalse(click(screen, "Start Bluetooth mode"));
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(host.registered);
    }
}
