package pad;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Identity the virtual controller takes: the uhid device name, USB vendor, product and version, and its
 * descriptor style. Stored by name under "identity"; XBOX_360 is the default.
 */
public enum ControllerType {
    XBOX_360("Microsoft X-Box 360 pad", 0x045E, 0x028E, 0x0114, PadStyle.XPAD, "Xbox 360 controller", "Xbox 360"),
    XBOX_ONE("Microsoft X-Box One S pad", 0x045E, 0x02EA, 0x0408, PadStyle.XPAD, "Xbox One controller", "Xbox One"),
    GENERIC("LansaLia Gamepad", 0x1209, 0x0001, 0x0100, PadStyle.STANDARD, "generic gamepad", "Generic gamepad");

    public static final Companion Companion = new Companion();
    public static final EnumEntries<ControllerType> entries = EnumEntriesKt.enumEntries(values());

    public final String deviceName;
    public final int vendorId;
    public final int productId;
    public final int version;
    public final PadStyle style;
    public final String description;
    public final String displayName;

    ControllerType(String deviceName, int vendorId, int productId, int version, PadStyle style, String description, String displayName) {
        this.deviceName = deviceName;
        this.vendorId = vendorId;
        this.productId = productId;
        this.version = version;
        this.style = style;
        this.description = description;
        this.displayName = displayName;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
