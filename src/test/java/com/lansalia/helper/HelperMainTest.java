package com.lansalia.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.system.OsConstants;
import app.core.SessionState;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import overlay.ProfileStore;
import pad.ControllerType;
import pad.PadController;
import pad.PadOutputs;
import pad.ReadyStatus;
import pad.PadEncoder;
import pad.PadState;
import pad.PadStyle;
import sysprops.HelperClient;
import uhidhost.UhidHost;

@RunWith(RobolectricTestRunner.class)
public class HelperMainTest {
    public static final String TOKEN = "0123456789abcdef0123456789abcdef0123456789abcdef";

    /** Starts the helper as app_process would, with its uhid device at the given path. */
    public static int startHelper(File uhid) throws Exception {
        System.setProperty("lansalia.uhid", uhid.getPath());
        int port;
        try (ServerSocket probe = new ServerSocket(0)) {
            port = probe.getLocalPort();
        }
        String[] args = {String.valueOf(port), TOKEN};
        Thread helper = new Thread(() -> HelperMain.main(args), "helper");
        helper.setDaemon(true);
        helper.start();
        return port;
    }

    public static SessionState connect(int port, String token) throws Exception {
        for (int i = 0; i < 50; i++) {
            SessionState s = HelperClient.connect(port, 1500, token);
            if (s != null || !token.equals(TOKEN)) return s;
            Thread.sleep(100);
        }
        return null;
    }

    @Test
    public void appControllerOpensXbox360PadAndSendsItsInput() throws Exception {
        UhidHost uhid = new UhidHost(new File(Files.createTempDirectory("uhid").toFile(), "uhid"));
        int port = startHelper(uhid.path);
        connect(port, TOKEN).closeSocket(); // the helper is up
        ProfileStore.prefs.edit().putInt("helperPort", port).putString("helperToken", TOKEN).commit();
        PadController.enabled = true;
        PadController.executor.submit(PadController.INSTANCE::connect).get();
        assertEquals(new ReadyStatus(ControllerType.XBOX_360.displayName, "built-in helper"), PadController.statusFlow.getValue());
        UhidHost.Event create = uhid.next(3000);
        assertEquals(11, create.type);
        assertEquals(ControllerType.XBOX_360.deviceName, create.name());
        assertEquals(0x045E, create.vendor());
        assertEquals(0x028E, create.product());
        assertArrayEquals(PadEncoder.buildReportDescriptor(PadStyle.XPAD, 0), create.descriptor());

        PadState state = new PadState();
        state.buttons = 1; // A
        PadOutputs.helperOutput.submit(state);
        UhidHost.Event a = uhid.next(3000);
        while ((a.report()[11] & 1) == 0) a = uhid.next(3000); // the attach re-sends the last (empty) report
        assertEquals(12, a.type);
        state.leftX = 1f;
        PadOutputs.helperOutput.submit(state);
        byte[] right = uhid.next(3000).report();
        assertEquals(32767, (right[0] & 0xFF) | right[1] << 8);
        PadController.helper.closeSocket();
        assertEquals(1, uhid.next(3000).type); // UHID_DESTROY once the app goes away
    }

    @Test
    public void refusesWrongTokenAndKeepsServing() throws Exception {
        UhidHost uhid = new UhidHost(new File(Files.createTempDirectory("uhid").toFile(), "uhid"));
        int port = startHelper(uhid.path);
        connect(port, TOKEN).closeSocket();
        assertNull(connect(port, TOKEN.replace('0', 'f')));
        SessionState session = connect(port, TOKEN);
        assertNotNull(session);
        synchronized (session) {
            ((DataOutputStream) session.output).write(HelperMain.OP_PING);
            ((DataOutputStream) session.output).flush();
            assertEquals(0, ((DataInputStream) session.input).readInt());
        }
    }

    @Test
    public void openWithoutDeviceAnswersErrnoAndDiagSaysWhy() throws Exception {
        SessionState session = connect(startHelper(new File("/nonexistent/uhid")), TOKEN);
        assertEquals(OsConstants.ENOENT, session.sendRequest(ControllerType.GENERIC));
        synchronized (session) {
            ((DataOutputStream) session.output).write(HelperMain.OP_DIAG);
            ((DataOutputStream) session.output).flush();
            String diag = ((DataInputStream) session.input).readUTF();
            assertTrue(diag, diag.contains("created=false") && diag.contains("err=open /dev/uhid: "));
        }
    }
}
