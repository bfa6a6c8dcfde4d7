/*
 * Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller under its minified name h0.x_2:
 * d is the scope. It hands remember/forget on to the real canceller, which cancels the scope when forgotten.
 */
package h0;

public final class x_2 implements androidx.compose.runtime.RememberObserver {
    public final kotlinx.coroutines.CoroutineScope d;
    private final androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller real;

    public x_2(kotlinx.coroutines.CoroutineScope scope) {
        this.d = scope;
        this.real = new androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller(scope);
    }

    @Override
    public void onRemembered() {
        real.onRemembered();
    }

    @Override
    public void onForgotten() {
        real.onForgotten();
    }

    @Override
    public void onAbandoned() {
        real.onAbandoned();
    }
}
