package pad;

import java.util.ArrayList;
import java.util.Iterator;

import gamepad.util.GamepadUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

/** Encodes {@link PadState} into the HID report the virtual pad expects. */
public final class PadEncoder {
    /** Builds the HID report descriptor; a non-zero {@code reportId} adds a Report ID item. */
    public static byte[] buildReportDescriptor(PadStyle style, int reportId) {
        // The finished descriptor fits in this initial capacity, so the list never grows while
        // building.
        ArrayList<Integer> p = new ArrayList<>(128);
        // Usage Page (Generic Desktop)
        addBytes(p, 0x05, 0x01);
        // Usage (Game Pad)
        addBytes(p, 0x09, 0x05);
        // Collection (Application)
        addBytes(p, 0xA1, 0x01);
        // A reportId of zero leaves out the Report ID item. The item carries one byte, so only the
        // low 8 bits of reportId are emitted (see the cast below).
        if (reportId != 0) {
            // Report ID
            addBytes(p, 0x85, reportId);
        }
        // Usage (Pointer)
        addBytes(p, 0x09, 0x01);
        // Collection (Physical)
        addBytes(p, 0xA1, 0x00);
        // Usage (X), Usage (Y)
        addBytes(p, 0x09, 0x30, 0x09, 0x31);
        // XPAD puts the right stick on Rx/Ry, which leaves Z/Rz free for the triggers further
        // down. Other styles use Z/Rz for the stick and Brake/Accelerator for the triggers.
        if (style == PadStyle.XPAD) {
            // Usage (Rx), Usage (Ry)
            addBytes(p, 0x09, 0x33, 0x09, 0x34);
        } else {
            // Usage (Z), Usage (Rz)
            addBytes(p, 0x09, 0x32, 0x09, 0x35);
        }
        // Logical Minimum (-32767)
        addBytes(p, 0x16, 0x01, 0x80);
        // Logical Maximum (32767)
        addBytes(p, 0x26, 0xFF, 0x7F);
        // Report Size (16), Report Count (4)
        addBytes(p, 0x75, 0x10, 0x95, 0x04);
        // Input (Data,Var,Abs)
        addBytes(p, 0x81, 0x02);
        // End Collection
        addBytes(p, 0xC0);
        if (style == PadStyle.XPAD) {
            // Usage Page (Generic Desktop), Usage (Z), Usage (Rz)
            addBytes(p, 0x05, 0x01, 0x09, 0x32, 0x09, 0x35);
        } else {
            // Usage Page (Simulation Controls), Usage (Brake), Usage (Accelerator)
            addBytes(p, 0x05, 0x02, 0x09, 0xC5, 0x09, 0xC4);
        }
        // Logical Minimum (0), Logical Maximum (255)
        addBytes(p, 0x15, 0x00, 0x26, 0xFF, 0x00);
        // Report Size (8), Report Count (2), Input (Data,Var,Abs)
        addBytes(p, 0x75, 0x08, 0x95, 0x02, 0x81, 0x02);
        // Usage Page (Generic Desktop), Usage (Hat Switch)
        addBytes(p, 0x05, 0x01, 0x09, 0x39);
        // Logical Minimum (0), Logical Maximum (7)
        addBytes(p, 0x15, 0x00, 0x25, 0x07);
        // Physical Minimum (0), Physical Maximum (315)
        addBytes(p, 0x35, 0x00, 0x46, 0x3B, 0x01);
        // Unit (Degrees)
        addBytes(p, 0x65, 0x14);
        // Report Size (4), Report Count (1), Input (Data,Var,Abs,Null)
        addBytes(p, 0x75, 0x04, 0x95, 0x01, 0x81, 0x42);
        // Unit (None), Physical Maximum (0)
        addBytes(p, 0x65, 0x00, 0x45, 0x00);
        // Report Size (4), Report Count (1), Input (Const,Var,Abs)
        addBytes(p, 0x75, 0x04, 0x95, 0x01, 0x81, 0x03);
        // Usage Page (Button), Usage Minimum (1), Usage Maximum (15)
        addBytes(p, 0x05, 0x09, 0x19, 0x01, 0x29, 0x0F);
        // Logical Minimum (0), Logical Maximum (1)
        addBytes(p, 0x15, 0x00, 0x25, 0x01);
        // Report Size (1), Report Count (15), Input (Data,Var,Abs)
        addBytes(p, 0x75, 0x01, 0x95, 0x0F, 0x81, 0x02);
        // Report Size (1), Report Count (1), Input (Const,Var,Abs)
        addBytes(p, 0x75, 0x01, 0x95, 0x01, 0x81, 0x03);
        // End Collection
        addBytes(p, 0xC0);
        // Declared layout: four 16-bit axes (bytes 0-7), two 8-bit triggers (8-9), a 4-bit hat
        // plus 4 padding bits (10), and 15 button bits plus 1 padding bit (11-12). That is 13
        // bytes, the size encodeReport fills.
        byte[] out = new byte[p.size()];
        // The byte cast keeps the low 8 bits, so values 0x80-0xFF become negative bytes with the
        // same bit pattern.
        for (int i = 0; i < out.length; i++) out[i] = (byte) (int) p.get(i);
        return out;
    }

    public static final void addBytes(ArrayList<Integer> list, int... values) {
        for (int v : values) list.add(v);
    }

    /** Fills {@code out} (13 bytes) with the input report for {@code s}. */
    public static void encodeReport(PadState s, byte[] out) {
        // out must hold at least 13 bytes; bytes 0-12 are overwritten.
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(out, "out");

        // Axes are little-endian in the order declared: X, Y, then Rx/Ry or Z/Rz.
        writeShort(0, axisToShort(s.leftX), out);
        writeShort(2, axisToShort(s.leftY), out);
        writeShort(4, axisToShort(s.rightX), out);
        writeShort(6, axisToShort(s.rightY), out);
        // Triggers are clamped to 0..1 before scaling, so out-of-range input saturates. For
        // example 0.25 * 255 = 63.75 gives 64.
        out[8] = (byte) MathKt.roundToInt(GamepadUtilsKt.coerceInFloat(s.leftTrigger, 0.0f, 1.0f) * 255);
        out[9] = (byte) MathKt.roundToInt(GamepadUtilsKt.coerceInFloat(s.rightTrigger, 0.0f, 1.0f) * 255);

        // Hat mask bits: 1 up, 2 down, 4 left, 8 right.
        boolean up = (s.hat & 1) != 0;
        boolean down = (s.hat & 2) != 0;
        boolean left = (s.hat & 4) != 0;
        boolean right = (s.hat & 8) != 0;
        // Diagonals are tested first. With opposite directions held, the earlier test wins: up
        // over down, right over left. No direction gives 8, outside the declared 0..7, which the
        // Null flag lets the host read as centered.
        int hat = (up && right) ? 1
                : (down && right) ? 3
                : (down && left) ? 5
                : (up && left) ? 7
                : up ? 0
                : right ? 2
                : down ? 4
                : left ? 6
                : 8;
        // The hat fills the low nibble; the high nibble stays zero for the constant padding bits.
        out[10] = (byte) (hat & 15);
        // Only 15 button bits are declared; bit 15 is masked off to keep the padding bit zero.
        writeShort(11, s.buttons & 0x7FFF, out);
    }

    /**
     * Little-endian: -32767 (0x8001) is written as 0x01, 0x80.
     */
    public static final void writeShort(int offset, int value, byte[] out) {
        out[offset] = (byte) (value & 255);
        out[offset + 1] = (byte) ((value >> 8) & 255);
    }

    /**
     * Clamping before scaling keeps results within ±32767, the declared logical range. -1 gives
     * -32767, never -32768; 0.5 gives 16383.5, rounded to 16384.
     */
    public static int axisToShort(float v) {
        return MathKt.roundToInt(GamepadUtilsKt.coerceInFloat(v, -1.0f, 1.0f) * 32767.0f);
    }

    /** Looks up a {@link ControllerType} by name; unknown names give XBOX_360. */
    public static ControllerType fromName(String name) {
        // The name must match an enum constant name exactly (case-sensitive).
        Object match;
        Iterator<ControllerType> it = ControllerType.entries.iterator();
        while (true) {
            match = null;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((ControllerType) next).name(), name)) {
                match = next;
                break;
            }
        }
        ControllerType controllerType = (ControllerType) match;
        return controllerType == null ? ControllerType.XBOX_360 : controllerType;
    }

}
