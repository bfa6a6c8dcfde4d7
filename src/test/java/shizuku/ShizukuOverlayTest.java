package shizuku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.lansalia.service.PadService;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import pad.ControllerType;
import pad.PadController;
import shizukuhost.ShizukuServer;
import uhidhost.UhidHost;

/** The overlay on the Shizuku route (no helper): Start creates the pad, Stop destroys it and keeps it down. */
@RunWith(RobolectricTestRunner.class)
public class ShizukuOverlayTest {
    /** Runs an overlay action on the pad service, then lets the controller's executor and the main thread finish. */
    private static void overlay(ServiceController<PadService> service, String action) throws Exception {
        service.withIntent(new Intent(RuntimeEnvironment.getApplication(), PadService.class).setAction(action)).startCommand(0, 1);
        PadController.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ShizukuServer grantingServer() {
        ShizukuServer server = new ShizukuServer(true);
        server.granted = true;
        server.start("com.lansalia");
        shadowOf(Looper.getMainLooper()).idle();
        return server;
    }

    @Test
    public void stopOverlayDestroysTheShizukuPadAndANewBinderBindsNothing() throws Exception {
        UhidHost uhid = new UhidHost(new File(Files.createTempDirectory("uhid").toFile(), "uhid"));
        System.setProperty("lansalia.uhid", uhid.path.getPath());
        grantingServer();
        ServiceController<PadService> service = Robolectric.buildService(PadService.class).create();
        overlay(service, PadService.OVERLAY_START);
        assertEquals(11, uhid.next(3000).type);
        overlay(service, PadService.OVERLAY_STOP);
        UhidHost.Event gone = uhid.next(3000);
        while (gone.type == 12) gone = uhid.next(3000); // the attach sent the idle report
        assertEquals(1, gone.type);
        assertFalse(ShizukuManager.enabled);

        // Shizuku restarts and delivers its binder anew: nothing is bound while the overlay is off.
        assertTrue(grantingServer().services.isEmpty());
        overlay(service, PadService.OVERLAY_START);
        assertEquals(11, uhid.next(3000).type);
        assertEquals(new ReadyState(ControllerType.XBOX_360.deviceName), ShizukuManager.status.getValue());
    }
}
