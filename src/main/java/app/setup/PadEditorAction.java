package app.setup;

import gamepad.util.GamepadUtilsKt;
import overlay.ControlItem;
import overlay.Profile;

import java.util.ArrayList;

/**
 * Runs one editor step per actionId: 0 shrink, 1 grow, 2 toggle visibility, 3 reset, 4 cancel, 5
 * save, 6 nothing. Any other id repositions the toolbar.
 */
public final class PadEditorAction implements l4.a_2 {
    public final int actionId;
    public final PadEditorOverlay owner;

    public PadEditorAction(PadEditorOverlay owner, int actionId) {
        super();
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        switch (actionId) {
            case 0:
                // 0.9 and 1.1 are not inverses: one shrink then one grow leaves the control at
                // 0.99 of its size.
                this.owner.pad.scaleSelected(0.9F);
                break;
            case 1:
                this.owner.pad.scaleSelected(1.1F);
                break;
            case 2: {
                // Toggle visibility of the selected control
                GamepadView pad = this.owner.pad;
                int selectedIndex = pad.selectedIndex;
                // A negative selectedIndex means nothing is selected, and the button does nothing.
                if (selectedIndex >= 0) {
                    ControlItem item = (ControlItem) pad.profile.controls.get(selectedIndex);
                    item.visible ^= true;
                    l4.a_2 onLayoutEdited = pad.onLayoutEdited;
                    if (onLayoutEdited != null) {
                        onLayoutEdited.a();
                    }
                    // The selection listener is notified again with the same control after the
                    // visibility flip.
                    l4.c_2 onSelectionChanged = pad.onSelectionChanged;
                    if (onSelectionChanged != null) {
                        onSelectionChanged.h(item.control);
                    }
                    pad.invalidate();
                }
                return y3.l_2.a;
            }
            case 3: {
                // Reset the edited layout to the default controls
                PadEditorOverlay owner = this.owner;
                Profile editingProfile = owner.editingProfile;
                // Reset only works during an edit. It rewrites the editing copy in place, so
                // Cancel can still bring back savedProfile.
                if (editingProfile != null) {
                    ArrayList controls = editingProfile.controls;
                    controls.clear();
                    controls.addAll(GamepadUtilsKt.defaultButtonLayout());
                    owner.pad.setProfile(editingProfile);
                    // Selection is cleared because the old index may now point at a different
                    // control.
                    owner.updateSelection(null);
                }
                return y3.l_2.a;
            }
            case 4:
                this.owner.finishEdit(false);
                break;
            case 5:
                this.owner.finishEdit(true);
                break;
            case 6:
                // Layout edits need no extra handling here
                break;
            default:
                // Action 7, sent when an edit gesture ends, lands here.
                this.owner.updateToolbarPosition();
                break;
        }
        return y3.l_2.a;
    }
}
