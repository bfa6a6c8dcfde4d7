package pad;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Report descriptor style; its ordinal travels in OP_OPEN and IVirtualPad.open. XPAD puts the right
 * stick on Rx/Ry and the triggers on Z/Rz; STANDARD puts the stick on Z/Rz and the triggers on
 * Brake/Accelerator.
 */
public enum PadStyle {
    XPAD,
    STANDARD;

    private static final EnumEntries<PadStyle> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PadStyle> getEntries() {
        return entries;
    }
}
