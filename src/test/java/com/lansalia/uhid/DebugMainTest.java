package com.lansalia.uhid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import pad.ControllerType;
import uhidhost.UhidHost;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DebugMainTest {
    @Test
    public void publishesPadCyclesInputAndDestroysIt() throws Exception {
        UhidHost uhid = new UhidHost(new File(Files.createTempDirectory("uhid").toFile(), "uhid"));
        System.setProperty("lansalia.uhid", uhid.path.getPath());
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            DebugMain.main(new String[] {"1", "XBOX_ONE"});
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString(), printed.toString().startsWith("create rc=0 "));
        UhidHost.Event create = uhid.next(3000);
        assertEquals(11, create.type);
        assertEquals(ControllerType.XBOX_ONE.deviceName, create.name());
        UhidHost.Event press = uhid.next(3000);
        assertEquals(12, press.type);
        assertEquals(1, press.report()[11]); // first step presses button 1
        UhidHost.Event e;
        while ((e = uhid.next(3000)).type == 12) { }
        assertEquals(1, e.type); // UHID_DESTROY
    }
}
