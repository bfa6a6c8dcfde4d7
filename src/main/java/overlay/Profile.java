package overlay;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import gamepad.util.GamepadUtilsKt;

/**
 * A named overlay setup. The name, stick mode and settings can be reassigned, while trigAnalog and
 * the controls list reference are fixed.
 */
public final class Profile {
    public String name;
    public float opacity;
    public float scale;
    public boolean haptics;
    public StickMode stickMode;
    public float deadzone;
    public boolean slide;
    public boolean diag;
    public final boolean trigAnalog;
    public final ArrayList controls;

    /**
     * Name and stick mode must be non-null. The controls list is kept as given.
     */
    public Profile(String name, float opacity, float scale, boolean haptics, StickMode stickMode, float deadzone, boolean slide, boolean diag, boolean trigAnalog, ArrayList controls) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(stickMode, "stickMode");
        this.name = name;
        this.opacity = opacity;
        this.scale = scale;
        this.haptics = haptics;
        this.stickMode = stickMode;
        this.deadzone = deadzone;
        this.slide = slide;
        this.diag = diag;
        this.trigAnalog = trigAnalog;
        this.controls = controls;
    }

    // Each set bit in mask selects the default value for that parameter; controls always get the default layout.
    public Profile(String name, float opacity, float scale, boolean haptics, StickMode stickMode, float deadzone, boolean slide, boolean diag, boolean trigAnalog, int mask) {
        // Mask 1022 sets bits 2 through 512, so every parameter takes its default. That is how a
        // null stick mode from createProfile becomes FIXED. Bit 1 has no effect here.
        this(name, (mask & 2) != 0 ? 0.6f : opacity, (mask & 4) != 0 ? 1.0f : scale, (mask & 8) != 0 ? true : haptics, (mask & 16) != 0 ? StickMode.FIXED : stickMode, (mask & 32) != 0 ? 0.1f : deadzone, (mask & 64) != 0 ? true : slide, (mask & 128) != 0 ? true : diag, (mask & 256) != 0 ? false : trigAnalog, GamepadUtilsKt.defaultButtonLayout());
    }

    /**
     * Builds a profile with a new name and new ControlItem instances, so edits to the copy's items
     * leave this profile's items unchanged.
     */
    public final Profile copy(String newName) {
        Intrinsics.checkNotNullParameter(newName, "newName");
        ArrayList copies = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.controls, 10));
        for (Object o : this.controls) {
            ControlItem item = (ControlItem) o;
            copies.add(new ControlItem(item.control, item.positionX, item.positionY, item.scale, item.visible));
        }
        return new Profile(newName, this.opacity, this.scale, this.haptics, this.stickMode, this.deadzone, this.slide, this.diag, this.trigAnalog, (ArrayList) CollectionsKt.toMutableList((java.util.Collection) copies));
    }
}
