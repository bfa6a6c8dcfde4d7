package com.lansalia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import org.robolectric.RuntimeEnvironment;

import com.lansalia.App;
import com.lansalia.helper.HelperMainTest;
import com.lansalia.service.PadService;

import java.io.File;
import java.nio.file.Files;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import overlay.Profile;
import overlay.ProfileStore;
import pad.ControllerType;
import pad.PadController;
import uhidhost.UhidHost;

/** The main screen through the real App and MainActivity: rows, profiles and settings, and what its buttons open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // tall enough for every item of the lazy list
public class MainScreenTest {
    private Activity activity;

    @After
    public void tearDown() {
        // Robolectric drops the looper's messages between tests; Compose's dispatcher (one a thread) must not wait on one.
        idle();
        ProfileStore.prefs = null;
    }

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each node of the screen whose text (merged from its children) is given, in tree order. */
    public static List<SemanticsNode> nodes(Activity activity) {
        return nodes(activity.getWindow().getDecorView());
    }

    private static List<SemanticsNode> nodes(View root) {
        List<SemanticsNode> out = new ArrayList<>();
        walk(((ViewRootForTest) find(root)).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    /** The screen's nodes and, while one is open, those of the latest dialog (its own window). */
    private List<SemanticsNode> shown() {
        List<SemanticsNode> out = nodes(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.addAll(nodes(dialog.getWindow().getDecorView()));
        }
        return out;
    }

    private static View find(View view) {
        if (view instanceof ViewRootForTest) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void walk(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            walk(child, out);
        }
    }

    public static String text(SemanticsNode node) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        StringBuilder sb = new StringBuilder();
        if (text != null) {
            for (AnnotatedString s : text) {
                sb.append(s.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            sb.append(text(child));
        }
        return sb.toString();
    }

    private List<String> texts() {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : shown()) {
            List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (text != null) {
                out.add(text.get(0).getText());
            }
        }
        return out;
    }

    /** Clicks the innermost clickable node whose text holds label. */
    private void click(String label) {
        click(null, label);
    }

    /** Clicks the innermost clickable node whose text holds label; with a row title, the first after that title. */
    @SuppressWarnings("unchecked")
    private void click(String row, String label) {
        SemanticsNode hit = null;
        boolean inRow = row == null;
        for (SemanticsNode node : shown()) {
            if (inRow && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && text(node).contains(label)) {
                hit = node;
                inRow = row == null;
            }
            inRow |= row != null && hit == null && row.equals(text(node));
        }
        assertNotNull("no clickable " + label + " in " + texts(), hit);
        AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> action = hit.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        action.getAction().invoke();
        idle();
    }

    private Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void freshInstallListsTheDefaultProfileAndTheRowStates() {
        start();
        List<String> texts = texts();
        assertTrue(texts.toString(), texts.contains("Xbox 360 (default)"));
        assertTrue(texts.contains("Display over other apps"));
        assertTrue(texts.contains("Activation"));
        assertTrue(texts.contains("Stopped"));
        // The overlay permission is missing: its row offers the Allow button that opens its settings page.
        click("Display over other apps", "Allow");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, opened.getAction());
    }

    @Test
    public void aCreatedProfileIsListedSavedAndSurvivesARestart() throws Exception {
        start();
        click("New");
        SemanticsNode field = null;
        for (SemanticsNode node : shown()) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                field = node;
            }
        }
        assertNotNull(field);
        field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString("Racing", java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        idle();
        click("Save");
        assertTrue(texts().contains("Racing"));
        assertTrue(new JSONArray(ProfileStore.prefs.getString("profiles", "[]")).toString().contains("\"Racing\""));
        ProfileStore.prefs = null;
        ((App) RuntimeEnvironment.getApplication()).onCreate();
        assertEquals("Racing", ((Profile) ProfileStore.profiles.get(1)).name);
        assertEquals("Racing", ProfileStore.getActiveProfile().name);
    }

    @Test
    public void theOpacitySliderSavesItsValueInTheProfile() throws Exception {
        start();
        SemanticsNode slider = null;
        for (SemanticsNode node : shown()) {
            if (slider == null && node.getConfig().contains(SemanticsActions.INSTANCE.getSetProgress())) {
                slider = node; // the first slider, under "Opacity"
            }
        }
        slider.getConfig().get(SemanticsActions.INSTANCE.getSetProgress()).getAction().invoke(0.5f);
        idle();
        assertEquals(0.5, new JSONArray(ProfileStore.prefs.getString("profiles", "[]")).getJSONObject(0).getDouble("opacity"), 1e-6);
    }

    @Test
    public void deleteAsksFirstAndTheLastProfileCannotBeDeleted() throws Exception {
        start();
        click("Duplicate");
        click("Delete");
        assertTrue(texts().contains("Delete \u201cXbox 360 (default) 2\u201d?"));
        click("Delete"); // the dialog's
        assertEquals(1, ProfileStore.profiles.size());
        assertEquals("Xbox 360 (default)", ProfileStore.getActiveProfile().name);
        assertEquals(1, new JSONArray(ProfileStore.prefs.getString("profiles", "[]")).length());
        // With one profile left the Delete button is disabled.
        SemanticsNode delete = null;
        for (SemanticsNode node : shown()) {
            if (text(node).equals("Delete") && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                delete = node;
            }
        }
        assertTrue(delete.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));
    }

    @Test
    public void theButtonsOpenTheirScreens() {
        start();
        click("Edit layout");
        assertEquals(EditorActivity.class.getName(), next().getComponent().getClassName());
        click("Test input");
        assertEquals(TesterActivity.class.getName(), next().getComponent().getClassName());
        click("Activate");
        assertEquals(ActivationActivity.class.getName(), next().getComponent().getClassName());
        click("Set up Bluetooth mode");
        assertEquals(BluetoothActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void startAndStopOverlayDriveThePadService() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_SECURE_SETTINGS");
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        start();
        click("Start overlay");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(com.lansalia.service.PadService.class.getName(), started.getComponent().getClassName());
        assertEquals("com.lansalia.OVERLAY_START", started.getAction());
        Robolectric.buildService(com.lansalia.service.PadService.class, started).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        click("Stop overlay");
        assertEquals("com.lansalia.OVERLAY_STOP", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());
    }

    /** Whether the choice with this text is the selected one. */
    private boolean selected(String label) {
        for (SemanticsNode node : shown()) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getSelected()) && text(node).equals(label)) {
                return node.getConfig().get(SemanticsProperties.INSTANCE.getSelected());
            }
        }
        throw new AssertionError("no choice " + label + " in " + texts());
    }

    @Test
    public void theControllerTypeIsSavedAndRestartsTheRunningPadAsIt() throws Exception {
        start();
        assertTrue(texts().contains("Controller type"));
        assertTrue(selected("Xbox 360") && !selected("Xbox One") && !selected("Generic"));
        click("Generic");
        assertEquals("GENERIC", ProfileStore.prefs.getString("identity", null));
        ProfileStore.prefs = null;
        ((App) RuntimeEnvironment.getApplication()).onCreate();
        start();
        assertTrue(selected("Generic") && !selected("Xbox 360"));

        // The overlay runs on the helper route; choosing Xbox One re-creates the pad as one.
        UhidHost uhid = new UhidHost(new File(Files.createTempDirectory("uhid").toFile(), "uhid"));
        int port = HelperMainTest.startHelper(uhid.path);
        HelperMainTest.connect(port, HelperMainTest.TOKEN).closeSocket(); // the helper is up
        ProfileStore.prefs.edit().putInt("helperPort", port).putString("helperToken", HelperMainTest.TOKEN).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_SECURE_SETTINGS");
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        click("Start overlay");
        org.robolectric.android.controller.ServiceController<PadService> service = Robolectric.buildService(PadService.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        UhidHost.Event event = uhid.next(10000);
        assertEquals(ControllerType.GENERIC.deviceName, event.name());
        click("Xbox One");
        do event = uhid.next(3000); while (event.type == 12); // reports of the idle pad
        assertEquals(1, event.type); // UHID_DESTROY
        do event = uhid.next(3000); while (event.type == 12);
        assertEquals(11, event.type);
        assertEquals(ControllerType.XBOX_ONE.deviceName, event.name());
        assertEquals(ControllerType.XBOX_ONE.vendorId, event.vendor());
        assertEquals(ControllerType.XBOX_ONE.productId, event.product());
        PadController.executor.submit(() -> { }).get();
        idle();
        assertTrue(texts().toString(), texts().contains("Active — Xbox One"));
        service.destroy(); // the next test starts with the overlay off
    }
}
