package app.setup;

import overlay.ProfileStore;

/** DisposableEffectResult (kind 8): disposal removes the ProfileStore listener. */
public final class ProfileListenerRemoval implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;
    public final Object listener;

    public ProfileListenerRemoval(int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void dispose() {
        ProfileStore.listeners.remove(listener);
    }
}
