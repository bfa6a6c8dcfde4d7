/*
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its minified name e4.i_2 (arity 2). It is a real
 * SuspendLambda: f(p1, p2) is invoke, k(completion, value) is create (parameters reversed), m(result) is
 * invokeSuspend with the result unboxed. Written in Kotlin so that Kotlin subclasses see invokeSuspend implemented.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package e4

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

@Suppress("UNCHECKED_CAST")
abstract class i_2 protected constructor(arity: Int, completion: Continuation<*>?) :
    SuspendLambda(arity, completion as Continuation<Any?>?), l4.e_2 {

    abstract fun k(completion: Continuation<*>?, value: Any?): Continuation<*>

    abstract fun m(result: Any?): Any?

    abstract override fun f(p1: Any?, p2: Any?): Any?

    final override fun invokeSuspend(result: Result<Any?>): Any? =
        m(result.exceptionOrNull()?.let { p2.a_2.n(it) } ?: result.getOrNull())

    @Suppress("UNCHECKED_CAST")
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        k(completion, value) as Continuation<Unit>

    final override fun invoke(p1: Any?, p2: Any?): Any? =
        y3.l_2.unit(f(p1, p2))
}
