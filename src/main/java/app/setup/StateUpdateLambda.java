/*
 * Callback object whose kind selects what it does with its argument. Kinds 0, 1 and 2 take a Map,
 * an ActivityResult or a Boolean, and each bumps the shared d1_2 counter. Any other kind, run as a
 * DisposableEffect body, adds a ProfileChangeListener to ProfileStore.listeners.
 */
package app.setup;

import android.content.SharedPreferences;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.DisposableEffectScope;

import java.util.Map;

import h0.d1_2;

import kotlin.jvm.internal.Intrinsics;

import overlay.ProfileStore;

import y3.l_2;

public final class StateUpdateLambda implements l4.c_2 {
    public final int kind;
    public final d1_2 state;

    public StateUpdateLambda(d1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object h(Object value) {
        int kind = this.kind;
        l_2 unit = l_2.a;
        d1_2 stateRef = state;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((Map) value, "it");
                // The counter is read with g() and written back with h(), e.g. 3 becomes 4, so the
                // argument's content never affects the new value.
                stateRef.h(stateRef.g() + 1);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((ActivityResult) value, "it");
                stateRef.h(stateRef.g() + 1);
                return unit;
            case 2:
                {
                    ((Boolean) value).booleanValue();
                    stateRef.h(stateRef.g() + 1);
                    return unit;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) value, "$this$DisposableEffect");
                    ProfileChangeListener listener = new ProfileChangeListener(3, stateRef);
                    SharedPreferences prefs = ProfileStore.prefs;
                    ProfileStore.listeners.add(listener);
                    // The returned ProfileListenerRemoval holds the same listener instance that
                    // was just added.
                    return new ProfileListenerRemoval(8, listener);
                }
        }
    }
}
