package c;

import overlay.ProfileStore;

/** R8-merged app DisposableEffectResult (kind 8): disposal removes the ProfileStore listener. */
public final class c_2 implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;
    public final Object listener;

    public c_2(int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void dispose() {
        ProfileStore.listeners.remove(listener);
    }
}
