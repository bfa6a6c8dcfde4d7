/*
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its minified name e4.i_2 (arity 2). It is a real
 * SuspendLambda: f(p1, p2) is invoke, k(completion, value) is create (parameters reversed), m(result) is
 * invokeSuspend. Calls from the real coroutine machinery get their scope and continuation as the stand-in types.
 */
package e4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda implements c4.c_2, l4.e_2 {
    protected i_2(int arity, c4.c_2 completion) {
        super(arity, completion);
    }

    public abstract c4.c_2 k(c4.c_2 completion, Object value);

    public abstract Object m(Object result);

    @Override
    public abstract Object f(Object value, Object completion);

    @Override
    protected final Object invokeSuspend(Object result) {
        return m(result);
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) k(c4.c_2.of(completion), scopeOrValue(value));
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return y3.l_2.unit(f(scopeOrValue(value), c4.c_2.of((Continuation<?>) completion)));
    }

    private static Object scopeOrValue(Object value) {
        return value instanceof kotlinx.coroutines.CoroutineScope ? v4.t_2.of(value) : value;
    }
}
