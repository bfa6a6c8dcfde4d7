/*
 * Runs one of seven coroutine bodies, chosen by caseIndex, through one shared continuation class.
 * f asks k for a fresh instance that carries the same captured arguments and stores the incoming
 * value in resumeValue, then starts it with m. m works as a state machine on label: label 0 runs a
 * body up to its single suspension point, label 1 resumes after it, and any other label throws.
 * Case 0 ties a job, an observer and a shared set entry to the recomposer, and undoes them in
 * finishRunning. Case 5 starts a nested case-2 instance.
 */
package app.recompose

import android.view.View

// Тела нескольких suspend-лямбд, объединённые в один класс.
// Нужная ветка выбирается по caseIndex, захваченные значения лежат в полях *Arg.
class SuspendBody(
    @JvmField var firstArg: Any?,
    @JvmField var resumeValue: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    completion: c4.c_2?,
    @JvmField val caseIndex: Int,
) : e4.i_2(2, completion), l4.e_2 {
    /**
     * Resume point of m: 0 before the first run, 1 once the body has reached its one suspending
     * call.
     */
    @JvmField var label = 0

    /**
     * Case-0 body: the recomposer, runner block and runner context fill the second to fourth
     * slots, and firstArg and resumeValue start as null.
     */
    constructor(
        recomposer: h0.w1_2,
        runnerBlock: h0.v1_2,
        runnerContext: h0.u0_2,
        completion: c4.c_2?,
    ) : this(null, null, recomposer, runnerBlock, runnerContext, completion, 0)

    /**
     * Used for cases 1, 5 and 6; resumeValue starts as null and k assigns it right after
     * construction.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        completion: c4.c_2?,
        caseIndex: Int,
    ) : this(firstArg, null, secondArg, thirdArg, fourthArg, completion, caseIndex)

    /**
     * Case-2 body, built by case 5 for its nested call; the pointer scope goes in firstArg so case
     * 2 can read it back.
     */
    constructor(
        pointerScope: m1.b0_2,
        handler: l4.f_2,
        callback: l4.c_2,
        receiverState: p.p0_2,
        completion: c4.c_2?,
    ) : this(pointerScope, null, handler, callback, receiverState, completion, 2)

    /**
     * Each call goes through k, so every invocation gets its own label and resumeValue while
     * reusing the captured arguments.
     */
    override fun f(value: Any?, completion: Any?): Any? = when (caseIndex) {
        0 -> (k(completion as c4.c_2, value) as SuspendBody).m(y3.l_2.a)
        1 -> (k(completion as c4.c_2, value) as SuspendBody).m(y3.l_2.a)
        2 -> (k(completion as c4.c_2, value) as SuspendBody).m(y3.l_2.a)
        3 -> (k(completion as c4.c_2, value) as SuspendBody).m(y3.l_2.a)
        4 -> (k(completion as c4.c_2, value) as SuspendBody).m(y3.l_2.a)
        5 -> (k(completion as c4.c_2, value) as SuspendBody).m(y3.l_2.a)
        else -> {
            (k(completion as c4.c_2, value) as SuspendBody).m(y3.l_2.a)
            d4.a_2.COROUTINE_SUSPENDED
        }
    }

    /**
     * Copies the captured slots into a new instance with the given completion; most cases then
     * store value in resumeValue for m to cast.
     */
    override fun k(completion: c4.c_2?, value: Any?): c4.c_2 {
        when (caseIndex) {
            0 -> {
                val body = SuspendBody(
                    secondArg as h0.w1_2, thirdArg as h0.v1_2, fourthArg as h0.u0_2, completion
                )
                body.resumeValue = value
                return body
            }
            1 -> {
                val body = SuspendBody(firstArg, secondArg, thirdArg, fourthArg, completion, 1)
                body.resumeValue = value
                return body
            }
            2 -> {
                val body = SuspendBody(
                    firstArg as m1.b0_2, secondArg as l4.f_2, thirdArg as l4.c_2, fourthArg as p.p0_2, completion
                )
                body.resumeValue = value
                return body
            }
            // Cases 3 and 4 keep the current resumeValue and drop value, so their m reads what was
            // captured at construction.
            3 -> return SuspendBody(firstArg, resumeValue, secondArg, thirdArg, fourthArg, completion, 3)
            4 -> return SuspendBody(firstArg, resumeValue, secondArg, thirdArg, fourthArg, completion, 4)
            5 -> {
                val body = SuspendBody(firstArg, secondArg, thirdArg, fourthArg, completion, 5)
                body.resumeValue = value
                return body
            }
            else -> {
                val body = SuspendBody(firstArg, secondArg, thirdArg, fourthArg, completion, 6)
                body.resumeValue = value
                return body
            }
        }
    }

    /**
     * On a first run each case reads its inputs, sets label to 1 and makes one suspending call,
     * returning COROUTINE_SUSPENDED if that call suspends; on resume it checks label and handles
     * result.
     */
    override fun m(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val suspended = d4.a_2.COROUTINE_SUSPENDED
                val registration: c.b_2
                val job: v4.p0_2
                if (label == 0) {
                    p2.a_2.G(result)
                    job = v4.v_2.i((resumeValue as v4.t_2).g())
                    val recomposer = secondArg as h0.w1_2
                    // All checks and the store of the job happen under recomposer.b, so two
                    // concurrent starts cannot both pass the c == null test.
                    synchronized(recomposer.b) {
                        val failure = recomposer.d
                        if (failure != null) throw failure
                        // compareTo on an enum uses declaration order, so ShuttingDown and every
                        // constant declared before it are rejected, not only ShuttingDown itself.
                        if (recomposer.r.value.compareTo(h0.r1_2.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.c != null) throw IllegalStateException("Recomposer already running")
                        recomposer.c = job
                        recomposer.t()
                    }
                    val observer = b2.a_2(2, recomposer)
                    r0.m_2.f(r0.l_2.g)
                    synchronized(r0.m_2.b) {
                        r0.m_2.g = z3.k_2.U(r0.m_2.g, observer)
                    }
                    // finishRunning calls a() on this wrapper to undo the observer step.
                    registration = c.b_2(1, observer)
                    val info = recomposer.u
                    // атомарно добавляет info во множество, хранящееся в h0.w1_2.v
                    var stateFlow: y4.a0_2
                    var current: Any?
                    var updated: n0.b_2
                    // Compare-and-set retry: if j fails because another thread changed the value,
                    // the set is rebuilt from the new value. If info is already present, updated
                    // stays identical to current and the loop leaves without writing.
                    do {
                        stateFlow = h0.w1_2.v
                        current = stateFlow.value
                        updated = current as n0.b_2
                        val empty = o0.b_2.a
                        val links = updated.f
                        if (!links.containsKey(info)) {
                            // Appends info at the tail. Empty set: info becomes both d and e with
                            // links (empty, empty). With last element L: L's link becomes (L's old
                            // a, info), info gets (L, empty), and e becomes info.
                            if (updated.isEmpty()) {
                                val newLinks = links.b(info, n0.a_2(empty, empty))
                                updated = n0.b_2(info, info, newLinks)
                            } else {
                                val last = updated.e
                                val lastLink = links.get(last) as n0.a_2
                                val newLinks = links.b(last, n0.a_2(lastLink.a, info)).b(info, n0.a_2(last, empty))
                                updated = n0.b_2(updated.d, info, newLinks)
                            }
                        }
                        if (current === updated) break
                        val nullMarker = z4.c_2.b
                        if (current == null) current = nullMarker
                    } while (!stateFlow.j(current, updated))
                    val outcome = try {
                        // The list is taken under the lock, but q() runs on each entry outside it.
                        val list: List<*> = synchronized(recomposer.b) { recomposer.w() }
                        val size = list.size
                        for (index in 0 until size) {
                            (list.get(index) as h0.u_2).q()
                        }
                        val runner = b0.y_2(thirdArg as h0.v1_2, fourthArg as h0.u0_2, null, 4)
                        // Saves job and registration in fields before suspending so the label-1
                        // branch can read them back; resumeValue is no longer needed at this
                        // point.
                        resumeValue = job
                        firstArg = registration
                        label = 1
                        v4.v_2.d(runner, this)
                    } catch (e: Throwable) {
                        finishRunning(registration, job)
                        throw e
                    }
                    // If the runner finishes without suspending, control falls through to
                    // finishRunning at the end.
                    if (outcome === suspended) return suspended
                } else {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    registration = firstArg as c.b_2
                    job = resumeValue as v4.p0_2
                    // On resume, a failure carried in result also goes through finishRunning
                    // first.
                    try {
                        p2.a_2.G(result)
                    } catch (e: Throwable) {
                        finishRunning(registration, job)
                        throw e
                    }
                }
                finishRunning(registration, job)
                return y3.l_2.a
            }
            1 -> {
                val anchor = thirdArg as p.d_2
                val node = secondArg as p.i_2
                val target = firstArg as p.w1_2
                val suspended = d4.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    p2.a_2.G(result)
                } else {
                    p2.a_2.G(result)
                    val source = resumeValue as p.h1_2
                    // target.e is assigned before the two arguments of target.a are built.
                    target.e = p.i_2.z0(node, anchor)
                    val first = l.n_2(node, fourthArg as v4.p0_2, source, 2)
                    val second = n.h_2(node, target, anchor, 1)
                    label = 1
                    if (target.a(first, second, this) === suspended) return suspended
                }
                return y3.l_2.a
            }
            2 -> {
                val suspended = d4.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    p2.a_2.G(result)
                } else {
                    p2.a_2.G(result)
                    val scope = resumeValue as v4.t_2
                    val pointerScope = firstArg as m1.b0_2
                    val handler = p.o1_2(scope, secondArg as l4.f_2, thirdArg as l4.c_2, fourthArg as p.p0_2, null)
                    label = 1
                    // Suspends on k1.c_2.j with a handler built from the scope taken from
                    // resumeValue and the three captured arguments.
                    if (k1.c_2.j(pointerScope, handler, this) === suspended) return suspended
                }
                return y3.l_2.a
            }
            3 -> {
                val state = firstArg as x.m0_2
                val suspended = d4.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    try {
                        p2.a_2.G(result)
                    } catch (e: Throwable) {
                        // Whether the body ends normally, fails at start or fails on resume,
                        // x.j0_2.g(state) runs once; a suspended return skips it until resume.
                        x.j0_2.g(state)
                        throw e
                    }
                } else {
                    p2.a_2.G(result)
                    try {
                        val producer = d0.o_2(resumeValue as h0.z0_2, 3)
                        val flow = y4.n_2(h0.m2_2(producer, null))
                        val collector = n.s_2(state, secondArg as h2.y_2, thirdArg as b0.v0_2, fourthArg as h2.m_2, 1)
                        label = 1
                        if (flow.f(collector, this) === suspended) return suspended
                    } catch (e: Throwable) {
                        x.j0_2.g(state)
                        throw e
                    }
                }
                x.j0_2.g(state)
                return y3.l_2.a
            }
            4 -> {
                var outcome: Any? = y3.l_2.a
                val suspended = d4.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    p2.a_2.G(result)
                } else {
                    p2.a_2.G(result)
                    val requester = firstArg as u.c_2
                    val value = resumeValue as h2.x_2
                    val textState = (secondArg as x.m0_2).a
                    val layout = (thirdArg as x.e1_2).a
                    val mapping = fourthArg as h2.r_2
                    // label is set before the rectangle is computed, so a throw in that
                    // computation leaves the instance at label 1.
                    label = 1
                    val offset = mapping.b(b2.j0_2.d(value.b_3))
                    val rect: z0.d_2
                    // Example with text length 5: offset 3 gives the rectangle at 3, offset 5
                    // falls back to 4, and offset 0 on empty text uses the default rectangle.
                    if (offset < layout.a_3.a.d.length) {
                        rect = layout.b(offset)
                    } else if (offset != 0) {
                        rect = layout.b(offset - 1)
                    } else {
                        val size = x.u0_2.b(textState.b, textState.g, textState.h)
                        // The low 32 bits of the packed size become the bottom edge of a rectangle
                        // one unit wide at the origin.
                        rect = z0.d_2(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    val requestResult = requester.a(rect, this)
                    // outcome turns into COROUTINE_SUSPENDED only when the request suspends;
                    // otherwise the unit value is returned.
                    if ((if (requestResult !== suspended) outcome else requestResult) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            5 -> {
                var outcome: Any? = y3.l_2.a
                val suspended = d4.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    p2.a_2.G(result)
                } else {
                    p2.a_2.G(result)
                    val pointerScope = resumeValue as m1.b0_2
                    val handler = x.y0_2(firstArg as a5.c_2, secondArg as h0.z0_2, thirdArg as q.i_2, null)
                    val callback = p.d1_2(fourthArg as h0.z0_2, 2)
                    label = 1
                    val receiverState = p.p0_2(pointerScope)
                    // Runs a case-2 body, with a null completion, through v4.v_2.d, passing the
                    // pointer scope taken from resumeValue.
                    val scopeResult = v4.v_2.d(SuspendBody(pointerScope, handler, callback, receiverState, null), this)
                    if ((if (scopeResult !== suspended) outcome else scopeResult) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val holder = thirdArg as z.c_2
                val host = firstArg as t1.s0_2
                val suspended = d4.a_2.COROUTINE_SUSPENDED
                // This body never finishes normally: a first run either suspends or captures the
                // exception thrown by host.a, and a resume always ends in a throwable.
                val failure: Throwable = if (label == 0) {
                    p2.a_2.G(result)
                    val scope = resumeValue as v4.t_2
                    val view: View = host.d
                    val adapter = z.n_2(view)
                    val session = z.s_2(host.d, z.b_2(fourthArg as z.o_2), adapter)
                    // Starting the extra coroutine depends on the flag y.b_2.a.
                    if (y.b_2.a) {
                        v4.v_2.o(scope, null, b0.c0(holder, adapter, null, 23), 3)
                    }
                    val callback = secondArg as l4.c_2?
                    if (callback != null) {
                        // The optional callback sees the session before holder.c points to it.
                        callback.h(session)
                    }
                    holder.c = session
                    try {
                        label = 1
                        host.a(session, this)
                        // COROUTINE_SUSPENDED is returned whatever host.a returns.
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    try {
                        p2.a_2.G(result)
                        // If result carries no failure, a new g5.f_2 is thrown, so the resume path
                        // always ends with holder.c cleared and an exception.
                        throw g5.f_2()
                    } catch (e: Throwable) {
                        e
                    }
                }
                holder.c = null
                throw failure
            }
        }
    }

    // снимает регистрацию и освобождает задание, если оно всё ещё текущее
    private fun finishRunning(registration: c.b_2, job: v4.p0_2) {
        // Runs before the lock is taken.
        registration.a()
        val recomposer = secondArg as h0.w1_2
        synchronized(recomposer.b) {
            // Clears c only if it still holds this run's job, so a job that another run has set is
            // left in place.
            if (recomposer.c === job) {
                recomposer.c = null
            }
            recomposer.t()
        }
        // Called after the lock is released, with the same recomposer.u that case 0 added to the
        // shared set.
        h0.t0_2.b(recomposer.u)
    }
}
