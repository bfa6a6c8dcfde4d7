/*
 * Stand-in for androidx.compose.runtime.RecomposeScopeImpl (ScopeUpdateScope) under its minified name h0.q1_2.
 * Callers write their restart lambda (a Function2 of composer and changed flags) to d after endRestartGroup; the
 * lambda registered with the real scope reads d when recomposition comes and hands it the composer's stand-in.
 */
package h0;

public final class q1_2 {
    public Object d;

    q1_2(androidx.compose.runtime.ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) d).invoke(p_2.of(composer), changed);
            return kotlin.Unit.INSTANCE;
        });
    }
}
