/*
 * Stand-in for an R8-merged holder class under its minified name androidx.lifecycle.c0; the member used here is
 * its (View) form, androidx.core.view.SoftwareKeyboardControllerCompat(view), which it holds.
 */
package androidx.lifecycle;

import android.view.View;

import androidx.core.view.SoftwareKeyboardControllerCompat;

public final class c0 {
    public final View view;
    public final SoftwareKeyboardControllerCompat controller;

    public c0(View view) {
        this.view = view;
        this.controller = new SoftwareKeyboardControllerCompat(view);
    }
}
