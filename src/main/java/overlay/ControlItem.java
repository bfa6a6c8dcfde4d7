/*
 * Holds one control's placement in a profile: a fixed ButtonId and a mutable position, scale and
 * visibility flag. Profile.copy rebuilds these item by item.
 */
package overlay;

import kotlin.jvm.internal.Intrinsics;

public final class ControlItem {
    public final ButtonId control;
    public float positionX;
    public float positionY;
    public float scale;
    public boolean visible;

    public ControlItem(ButtonId control, float positionX, float positionY, float scale, boolean visible) {
        Intrinsics.checkNotNullParameter(control, "ctl");
        this.control = control;
        this.positionX = positionX;
        this.positionY = positionY;
        this.scale = scale;
        this.visible = visible;
    }
}
