/*
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its minified name e4.i_2 (arity 2). It is a real
 * SuspendLambda: f(p1, p2) is invoke, k(completion, value) is create (parameters reversed), m(result) is
 * invokeSuspend with the result unboxed. Calls from the real coroutine machinery get their scope and continuation
 * as the stand-in types. Written in Kotlin so that Kotlin subclasses see invokeSuspend implemented.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package e4

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

abstract class i_2 protected constructor(arity: Int, completion: c4.c_2?) :
    SuspendLambda(arity, completion), c4.c_2, l4.e_2 {

    abstract fun k(completion: c4.c_2?, value: Any?): c4.c_2

    abstract fun m(result: Any?): Any?

    abstract override fun f(p1: Any?, p2: Any?): Any?

    final override fun invokeSuspend(result: Result<Any?>): Any? =
        m(result.exceptionOrNull()?.let { p2.a_2.n(it) } ?: result.getOrNull())

    @Suppress("UNCHECKED_CAST")
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        k(c4.c_2.of(completion), scopeOrValue(value)) as Continuation<Unit>

    final override fun invoke(p1: Any?, p2: Any?): Any? =
        y3.l_2.unit(f(scopeOrValue(p1), c4.c_2.of(p2 as Continuation<*>?)))

    private fun scopeOrValue(value: Any?): Any? =
        if (value is kotlinx.coroutines.CoroutineScope) v4.t_2.of(value) else value
}
