/*
 * Layout editor screen. It shows a pad overlay with no output, loads the active profile and enters
 * edit mode at once. Edit completion and back presses both go to callbacks that hold this
 * activity, and edge-to-edge is applied again when focus returns.
 */
package com.lansalia.ui;

import android.graphics.Color;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import callbacks.EditFinishedAction;

import overlay.ProfileStore;

import app.setup.PadEditorOverlay;
import app.setup.SettingsScreenKt;

public final class EditorActivity extends ComponentActivity {
    public PadEditorOverlay gamePanel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsScreenKt.setupEdgeToEdge(this);
        // Passing null as the output, unlike the play screen, means the panel is not wired to the
        // Bluetooth output.
        PadEditorOverlay panel = new PadEditorOverlay(this, null);
        panel.setBackgroundColor(Color.rgb(10, 12, 15));
        panel.setProfile(ProfileStore.getActiveProfile());
        panel.setOnEditFinished(new EditFinishedAction(5, this));
        this.gamePanel = panel;
        setContentView(panel);
        // The profile is set before startEdit, so editing begins on the active profile.
        this.gamePanel.startEdit();
        // The callback is bound to this activity's lifecycle, so it is removed automatically when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new EditorBackCallback(1, this));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            SettingsScreenKt.setupEdgeToEdge(this);
        }
    }
}
