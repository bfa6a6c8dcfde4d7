/*
 * Runs one of two actions on a ControllerActivity when invoked: index 0 starts editing on the
 * activity's game panel, and any other index finishes the activity. Both paths return the same
 * y3.l_2.a value.
 */
package app.setup;

import com.lansalia.ui.ControllerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ControllerAction implements l4.a_2 {
    public final int index;
    public final ControllerActivity activity;

    public ControllerAction(ControllerActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        int index = this.index;
        y3.l_2 unit = y3.l_2.a;
        ControllerActivity activity = this.activity;
        switch (index) {
            case 0: {
                PadEditorOverlay gamePanel = activity.gamePanel;
                // A panel that has not yet been assigned raises an uninitialized-property
                // exception naming "panel" rather than a NullPointerException.
                if (gamePanel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("panel");
                    throw null;
                }
                gamePanel.startEdit();
                return unit;
            }
            default: {
                int initialValue = ControllerActivity.initialValue;
                activity.finish();
                return unit;
            }
        }
    }
}
