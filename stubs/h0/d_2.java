/*
 * Stand-in for the R8-merged Compose runtime statics under their minified name h0.d_2 (SnapshotStateKt,
 * SnapshotIntStateKt, PrimitiveSnapshotStateKt, EffectsKt, Updater, RecomposeScopeImplKt).
 */
package h0;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    private d_2() {
    }

    /** mutableStateOf(value, policy). */
    @SuppressWarnings("unchecked")
    public static app.recompose.z0_2 H(Object value, t0_2 policy) {
        return new app.recompose.z0_2(SnapshotStateKt.mutableStateOf(value,
                (androidx.compose.runtime.SnapshotMutationPolicy<Object>) policy.real));
    }

    /** mutableIntStateOf. */
    public static app.recompose.d1_2 G(int value) {
        return new app.recompose.d1_2(androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(value));
    }

    /** mutableFloatStateOf. */
    public static c1_2 F(float value) {
        return new c1_2(androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(value));
    }

    /** collectAsState(StateFlow) with its default context. */
    @SuppressWarnings("unchecked")
    public static app.recompose.z0_2 t(Object flow, p_2 c) {
        return new app.recompose.z0_2(SnapshotStateKt.collectAsState(
                (kotlinx.coroutines.flow.StateFlow<Object>) flow, null, c.real, 0, 1));
    }

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer), the scope of rememberCoroutineScope. */
    public static kotlinx.coroutines.CoroutineScope w(p_2 c) {
        return EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, c.real);
    }

    /** LaunchedEffect(key, block). */
    @SuppressWarnings("unchecked")
    public static void d(p_2 c, Object key, Object block) {
        EffectsKt.LaunchedEffect(key, (Function2<? super kotlinx.coroutines.CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?>) block, c.real, 0);
    }

    /** LaunchedEffect(key1, key2, block). */
    @SuppressWarnings("unchecked")
    public static void e(Object key1, Object key2, Object block, p_2 c) {
        EffectsKt.LaunchedEffect(key1, key2, (Function2<? super kotlinx.coroutines.CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?>) block, c.real, 0);
    }

    /** DisposableEffect(key, effect). */
    @SuppressWarnings("unchecked")
    public static void c(Object key, Object effect, p_2 c) {
        Function1<Object, Object> body = (Function1<Object, Object>) effect;
        EffectsKt.DisposableEffect(key, scope -> (androidx.compose.runtime.DisposableEffectResult) body.invoke(scope), c.real, 0);
    }

    /** Updater.set: the node setter gets the real value. */
    public static void O(p_2 c, q1.g0_2 policy, s1.h_2 setter) {
        RuntimeBridge.updaterSet(c.real, policy.real, setter.real);
    }

    public static void O(p_2 c, k1_2 locals, s1.h_2 setter) {
        RuntimeBridge.updaterSet(c.real, locals.real, setter.real);
    }

    public static void O(p_2 c, t0.q_2 modifier, s1.h_2 setter) {
        RuntimeBridge.updaterSet(c.real, modifier.real, setter.real);
    }

    /** updateChangedFlags. */
    public static int R(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
