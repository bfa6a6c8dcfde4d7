package com.lansalia.ui;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/** Back callback; kind 1, EditorActivity's: back leaves the editor unsaved. */
public final class EditorBackCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object target;

    public EditorBackCallback(int kind, Object target) {
        super(true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handleOnBackPressed() {
        ((Activity) target).finish();
    }
}
