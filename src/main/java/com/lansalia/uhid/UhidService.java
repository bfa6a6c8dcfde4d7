/*
 * Binder service that owns a single UhidGamepad for the life of the process. open builds a report
 * descriptor for the chosen style and creates the device, send forwards raw reports, close
 * destroys the device, and destroy also ends the process. diag joins the process uid and pid with
 * the device's public fields and the last name given.
 */
package com.lansalia.uhid;

import com.lansalia.IVirtualPad;

import kotlin.enums.EnumEntries;

import pad.PadEncoder;
import pad.PadStyle;

import shizuku.UhidGamepad;

/**
 * uhid gamepad service exposed through the IVirtualPad binder.
 * open/send/close carry only primitives + a byte[] report.
 */
public final class UhidService extends IVirtualPad.Stub {

    private volatile String name = "";
    private final UhidGamepad device = new UhidGamepad();

    @Override
    public int open(int styleIndex, int vendor, int product, int version, String name) {
        EnumEntries<PadStyle> styles = PadStyle.getEntries();
        PadStyle style = PadStyle.XPAD;
        // A style index out of range, such as -1 or the entry count, falls back to XPAD.
        if (styleIndex >= 0 && styleIndex < styles.size()) style = (PadStyle) styles.get(styleIndex);
        // The name is volatile, so diag called on another thread sees the latest value.
        this.name = (name != null) ? name : "Virtual Gamepad";
        return device.create(this.name, vendor, product, version, PadEncoder.buildReportDescriptor(style, 0));
    }

    @Override
    public void send(byte[] report) {
        // A null report is dropped and never reaches the device.
        if (report != null) device.write(report);
    }

    @Override
    public void close() {
        device.destroy();
    }

    @Override
    public void destroy() {
        device.destroy();
        System.exit(0);
    }

    @Override
    public String diag() {
        int uid = android.os.Process.myUid();
        int pid = android.os.Process.myPid();
        UhidGamepad d = device;
        return "uid=" + uid + " pid=" + pid
            + " created=" + (d.descriptor != null) + " started=" + d.inputReady
            + " opened=" + d.opened + " name=" + name + " err=" + d.lastError;
    }
}
