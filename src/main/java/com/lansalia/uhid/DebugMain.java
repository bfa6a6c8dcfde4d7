/*
 * Publishes one virtual gamepad for a set time, presses its inputs one after another, then tears
 * it down. The duration and the controller name come from the arguments, and the device is created
 * with a descriptor built for that controller's style. Each step resets a PadState, sets one
 * input, encodes it into a shared 13-byte report and writes it, then writes an all-released
 * report. When the deadline passes, it prints the device status and destroys the device.
 */
package com.lansalia.uhid;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import pad.ControllerType;
import pad.PadState;
import pad.PadEncoder;

import shizuku.UhidGamepad;

/**
 * Minimal debug driver for a uhid gamepad. Arguments: [durationSeconds] [name]
 *
 * Publishes one uhid gamepad for <duration> seconds (default 20), cycling through
 * the buttons, both analog sticks, both triggers and the hat, then destroys it.
 * Used to verify the create/input pipeline in isolation.
 */
public final class DebugMain {
    public static final DebugMain INSTANCE = new DebugMain();

    private DebugMain() {}

    public static void main(String[] args) throws InterruptedException {
        String first = (args.length == 0) ? null : args[0];
        Integer parsed;
        // A missing or non-numeric first argument falls back to 20 seconds, so "abc" gives 20 and
        // "5" gives 5.
        int sec = (first != null && (parsed = StringsKt.toIntOrNull(first)) != null) ? parsed : 20;
        ControllerType id = PadEncoder.fromName(ArraysKt.getOrNull(args, 1));
        UhidGamepad pad = new UhidGamepad();
        int rc = pad.create(id.deviceName, id.vendorId, id.productId, id.version, PadEncoder.buildReportDescriptor(id.style, 0));
        System.out.println("create rc=" + rc + " err=" + pad.lastError);
        // If create returns nonzero, the method returns here without calling destroy.
        if (rc != 0) return;

        PadState st = new PadState();
        byte[] report = new byte[13];
        // Holds eleven bit positions, one for each of step kinds 0 to 10.
        int[] btnBits = { 0, 1, 3, 4, 6, 7, 10, 11, 12, 13, 14 };

        // The multiply is done in long, so a large seconds value cannot overflow int; the 800 ms
        // sleep below already counts against this deadline.
        long end = System.currentTimeMillis() + sec * 1000L;
        Thread.sleep(800);
        int step = 0;
        while (System.currentTimeMillis() < end) {
            st.reset();
            // Each cycle has 16 kinds: kinds 0 to 10 press one button, 11 to 14 move a stick or a
            // trigger, and 15 sets the hat. For example, step 17 gives kind 1 and buttons = 1 << 1
            // = 2.
            int kind = step % 16;
            if (kind <= 10) {
                st.buttons = 1 << btnBits[kind];
            } else if (kind == 11) {
                st.leftX = 1f; st.leftY = -1f;
            } else if (kind == 12) {
                st.rightX = -1f; st.rightY = 1f;
            } else if (kind == 13) {
                st.leftTrigger = 1f;
            } else if (kind == 14) {
                st.rightTrigger = 1f;
            } else {
                st.hat = 9;
            }
            PadEncoder.encodeReport(st, report);
            pad.write(report);
            Thread.sleep(250);
            // release
            st.reset();
            PadEncoder.encodeReport(st, report);
            pad.write(report);
            Thread.sleep(150);
            step++;
        }

        System.out.println("started=" + pad.inputReady + " opened=" + pad.opened + " err=" + pad.lastError);
        pad.destroy();
    }
}
