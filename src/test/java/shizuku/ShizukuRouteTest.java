package shizuku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;
import app.hid.HidActionSupplier;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pad.ControllerType;
import pad.PadOutputs;
import pad.PadState;
import shizukuhost.ShizukuServer;
import tasks.ListenerTask;
import uhidhost.LinuxFiles;
import uhidhost.UhidHost;

/** The Shizuku route from the real App: status, permission, the UhidService user service and its input. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LinuxFiles.class)
public class ShizukuRouteTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void refusedThenGrantedPermissionBindsUhidServiceAndSendsInput() throws Exception {
        UhidHost uhid = new UhidHost(new File(Files.createTempDirectory("uhid").toFile(), "uhid"));
        System.setProperty("lansalia.uhid", uhid.path.getPath());
        PackageInfo manager = new PackageInfo();
        manager.packageName = "moe.shizuku.privileged.api";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(manager);

        // Installed but its server not started.
        assertEquals(ShizukuStatus.NOT_RUNNING, ShizukuManager.checkStatus());
        new ListenerTask(7).run();
        assertEquals("Shizuku is not running", ((ErrorState) ShizukuManager.status.getValue()).message);

        ShizukuServer refusing = new ShizukuServer(false);
        refusing.start("com.lansalia");
        idle();
        new HidActionSupplier(2).invoke();
        idle();
        assertEquals(ShizukuStatus.NO_PERMISSION, ShizukuManager.availability.getValue());
        new ListenerTask(7).run();
        assertEquals("Shizuku permission not granted", ((ErrorState) ShizukuManager.status.getValue()).message);
        assertTrue(refusing.services.isEmpty());

        ShizukuServer server = new ShizukuServer(true);
        server.start("com.lansalia");
        idle();
        new HidActionSupplier(2).invoke();
        idle();
        assertEquals(ShizukuStatus.READY, ShizukuManager.availability.getValue());
        assertEquals(new ReadyState(ControllerType.XBOX_360.deviceName), ShizukuManager.status.getValue());
        assertEquals("vpad", server.serviceArgs.get(0).getString("shizuku:user-service-arg-process-name").replaceAll(".*:", ""));
        UhidHost.Event create = uhid.next(3000);
        assertEquals(11, create.type);
        assertEquals(ControllerType.XBOX_360.deviceName, create.name());

        PadState state = new PadState();
        state.buttons = 1; // A
        PadOutputs.helperOutput.submit(state);
        UhidHost.Event input = uhid.next(3000);
        while (input.type == 12 && (input.report()[11] & 1) == 0) input = uhid.next(3000); // the attach re-sends the last (empty) report
        assertEquals(12, input.type);
        assertEquals(1, input.report()[11] & 1);
        String diag = ShizukuManager.pad.diag();
        assertTrue(diag, diag.startsWith("uid=") && diag.contains("created=true"));
    }
}
