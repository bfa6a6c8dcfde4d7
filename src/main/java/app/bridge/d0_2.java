package app.bridge;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/** Back callback (minified name d0_2); kind 1, EditorActivity's: back leaves the editor unsaved. */
public final class d0_2 extends OnBackPressedCallback {
    public final int kind;
    public final Object target;

    public d0_2(int kind, Object target) {
        super(true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleOnBackPressed() {
        ((Activity) target).finish();
    }
}
