package com.lansalia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adbd.AdbdStandIn;
import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;

import app.adb.AdbActivator;
import app.setup.StatusComponents;
import com.lansalia.adb.PairingService;
import com.lansalia.adb.PairingServiceTest;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import overlay.ProfileStore;

/** The activation screen: its steps and their states, Pair, and Start helper over the adbd stand-in. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w400dp-h3000dp")
public class ActivationActivityTest {
    private final Application ctx = RuntimeEnvironment.getApplication();
    private final List<String> commands = new CopyOnWriteArrayList<>();
    private ActivityController<ActivationActivity> controller;
    private AdbdStandIn adbd;

    @After
    public void tearDown() throws Exception {
        if (adbd != null) adbd.close();
        // App.onCreate loads the next test's preferences only when none are held.
        ProfileStore.prefs = null;
    }

    private SemanticsNode rootNode() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return TesterActivityTest.root(controller.get().getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /** Texts and icon descriptions ("Done"/"Needed" before each step) in tree order. */
    private static void collect(SemanticsNode node, List<String> out) {
        for (List<?> words : List.of(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> List.of()),
                node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> List.of())))
            for (Object w : words) out.add(w instanceof AnnotatedString ? ((AnnotatedString) w).getText() : (String) w);
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    private List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(rootNode(), out);
        return out;
    }

    /** The state shown before a step's title. */
    private String state(String step) {
        List<String> texts = texts();
        return texts.get(texts.indexOf(step) - 1);
    }

    /** Clicks the first clickable node whose texts include label. */
    private static boolean click(SemanticsNode node, String label) {
        List<String> texts = new ArrayList<>();
        collect(node, texts);
        if (!texts.contains(label)) return false;
        for (SemanticsNode child : node.getChildren()) if (click(child, label)) return true;
        if (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return false;
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        return true;
    }

    /** Nodes that match, in tree order. */
    private static List<SemanticsNode> find(SemanticsNode node, Predicate<SemanticsNode> match, List<SemanticsNode> out) {
        if (match.test(node)) out.add(node);
        for (SemanticsNode child : node.getChildren()) find(child, match, out);
        return out;
    }

    /** Types code into the screen's own code field and presses the Pair beside it (the last Pair). */
    private void typeAndPair(String code) {
        find(rootNode(), n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText()), new ArrayList<>()).get(0).getConfig()
                .get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(code, List.of(), List.of()));
        List<SemanticsNode> pairs = find(rootNode(), n -> {
            List<String> texts = new ArrayList<>();
            collect(n, texts);
            return texts.contains("Pair") && n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick());
        }, new ArrayList<>());
        pairs.get(pairs.size() - 1).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    /** The colour the text is drawn in (laid out first: this host draws no frames, which would lay it out). */
    private long color(String text) throws Exception {
        TesterActivityTest.root(controller.get().getWindow().getDecorView()).measureAndLayoutForTest();
        List<TextLayoutResult> layout = new ArrayList<>();
        find(rootNode(), n -> String.valueOf(n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null)).equals("[" + text + "]"),
                new ArrayList<>()).get(0).getConfig().get(SemanticsActions.INSTANCE.getGetTextLayoutResult()).getAction().invoke(layout);
        return (long) TextStyle.class.getMethod("getColor-0d7_KjU").invoke(layout.get(0).getLayoutInput().getStyle());
    }

    private List<String> waitForText(String prefix) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            List<String> texts = texts();
            if (texts.stream().anyMatch(t -> t.startsWith(prefix))) return texts;
            Thread.sleep(50);
        }
        throw new AssertionError(prefix + " not in " + texts());
    }

    @Test
    public void stepsPairAndStartHelperOverAdb() throws Exception {
        Settings.Global.putInt(ctx.getContentResolver(), "development_settings_enabled", 1);
        Settings.Global.putInt(ctx.getContentResolver(), "adb_wifi_enabled", 1);
        shadowOf(ctx).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        controller = Robolectric.buildActivity(ActivationActivity.class).setup();
        assertEquals("Done", state("1. Developer options"));
        assertEquals("Done", state("2. Wireless debugging"));
        assertEquals("Needed", state("3. Pair LansaLia"));
        assertEquals("Needed", state("4. Start helper"));

        assertTrue(click(rootNode(), "Pair"));
        Intent started = shadowOf(ctx).getNextStartedService();
        assertEquals(PairingService.class.getName(), started.getComponent().getClassName());
        assertEquals("com.lansalia.PAIR_START", started.getAction());

        adbd = new AdbdStandIn("482913", true, c -> PairingServiceTest.shell(commands, c));
        // Not paired yet: Start fails with the pairing asked for, and nothing runs.
        PairingServiceTest.announce(ctx, "_adb-tls-connect._tcp", adbd.connectPort());
        assertTrue(click(rootNode(), "Start"));
        waitForText("This phone needs to be paired again");
        assertTrue(commands.isEmpty());
        PairingServiceTest.announce(ctx, "_adb-tls-pairing._tcp", adbd.pairingPort());
        AdbActivator.pairDevice(0, ctx, "482913");
        controller.pause().resume();
        assertEquals("Done", state("3. Pair LansaLia"));

        PairingServiceTest.announce(ctx, "_adb-tls-connect._tcp", adbd.connectPort());
        assertTrue(click(rootNode(), "Start"));
        // The helper that the command line names answered the app's ping.
        assertTrue(waitForText("Helper running").contains("Helper running (built-in)"));
        assertTrue(commands.get(0).contains(" com.lansalia.helper.HelperMain " + ProfileStore.getHelperPort()
                + " " + ProfileStore.getHelperToken() + " "));
        assertEquals("pm grant com.lansalia android.permission.WRITE_SECURE_SETTINGS", commands.get(1));
        assertEquals("Done", state("4. Start helper"));
    }

    @Test
    public void typedWrongCodeIsRefusedThenRightCodePairsAndStartsHelper() throws Exception {
        Settings.Global.putInt(ctx.getContentResolver(), "adb_wifi_enabled", 1);
        controller = Robolectric.buildActivity(ActivationActivity.class).setup();
        adbd = new AdbdStandIn("482913", true, c -> PairingServiceTest.shell(commands, c));
        PairingServiceTest.announce(ctx, "_adb-tls-pairing._tcp", adbd.pairingPort());
        typeAndPair("111111");
        String refusal = "Pairing failed: Wrong pairing code. Check the code and try again.";
        assertTrue(waitForText("Pairing failed").contains(refusal));
        assertEquals(StatusComponents.LightColors.w, color(refusal));
        assertFalse(ProfileStore.prefs.getBoolean("adbPaired", false));

        PairingServiceTest.announce(ctx, "_adb-tls-pairing._tcp", adbd.pairingPort());
        PairingServiceTest.announce(ctx, "_adb-tls-connect._tcp", adbd.connectPort());
        typeAndPair("482913");
        // "Paired!" gives way in the same frame to startActivation, which starts the helper.
        assertTrue(waitForText("Helper running").contains("Helper running (built-in)"));
        assertTrue(ProfileStore.prefs.getBoolean("adbPaired", false));
    }
}
