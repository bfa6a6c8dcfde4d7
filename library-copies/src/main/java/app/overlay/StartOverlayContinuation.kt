/*
 * Library bodies cut verbatim from src/main/java/app/overlay/StartOverlayContinuation.kt, where R8 merged them
 * with the app's helper-start body (caseId 5, the 5-argument constructor), branch by branch of f, k and m, then
 * their constructors and imports. caseId 0: animateValueAsState; 1: InfiniteTransition.run; 2: ContentInViewNode;
 * 3: detectTapAndPress; 4: SessionMutex; 6: scroll capture; 7, 8: launchSharing; else (9): legacy text input.
 * Not compiled: the real libraries carry these bodies.
 */
import android.graphics.Rect
import android.view.ScrollCaptureSession
import app.recompose.m2_2
import app.overlay.a_2
import app.overlay.d_2
import app.overlay.h_2
import app.overlay.i0_2
import app.overlay.j0_2
import app.overlay.m_2
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
            0 -> {
                val scope = value as v4.t_2?
                return (k(completion as c4.c_2?, scope) as StartOverlayContinuation).m(y3.l_2.a)
            }
            1 -> {
                val scope = value as v4.t_2?
                (k(completion as c4.c_2?, scope) as StartOverlayContinuation).m(y3.l_2.a)
                // For case 1, m only ever returns the suspended marker, because its loop leaves
                // only on suspension, so returning the marker here matches.
                return d4.a_2.COROUTINE_SUSPENDED
            }
            2 -> {
                val scope = value as v4.t_2?
                return (k(completion as c4.c_2?, scope) as StartOverlayContinuation).m(y3.l_2.a)
            }
            3 -> {
                val scope = value as v4.t_2?
                return (k(completion as c4.c_2?, scope) as StartOverlayContinuation).m(y3.l_2.a)
            }
            4 -> {
                val scope = value as v4.t_2?
                return (k(completion as c4.c_2?, scope) as StartOverlayContinuation).m(y3.l_2.a)
            }
            6 -> {
                val scope = value as v4.t_2?
                return (k(completion as c4.c_2?, scope) as StartOverlayContinuation).m(y3.l_2.a)
            }
            7 -> {
                val command = value as y4.t_2?
                return (k(completion as c4.c_2?, command) as StartOverlayContinuation).m(y3.l_2.a)
            }
            8 -> {
                val scope = value as v4.t_2?
                return (k(completion as c4.c_2?, scope) as StartOverlayContinuation).m(y3.l_2.a)
            }
            else -> {
                val pointerScope = value as t1.s0_2?
                (k(completion as c4.c_2?, pointerScope) as StartOverlayContinuation).m(y3.l_2.a)
                // For the last case, m either suspends or throws after v4.v_2.d completes, so it
                // never yields a normal value.
                return d4.a_2.COROUTINE_SUSPENDED
            }
            0 -> return StartOverlayContinuation(
                receiver,
                source as d_2,
                flow as h0.z0_2,
                action as h0.z0_2,
                completion,
                0
            )
            1 -> {
                val created = StartOverlayContinuation(flow as h0.z0_2, action as j0_2, completion)
                created.receiver = value
                return created
            }
            2 -> {
                val created = StartOverlayContinuation(
                    source as p.i_2,
                    flow as p.w1_2,
                    action as p.d_2,
                    completion,
                    2
                )
                created.receiver = value
                return created
            }
            3 -> {
                val created = StartOverlayContinuation(
                    source as m1.b0_2,
                    flow as l4.f_2,
                    action as l4.c_2,
                    completion
                )
                created.receiver = value
                return created
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val created = StartOverlayContinuation(
                    source as l4.c_2,
                    flow as AtomicReference<Any?>,
                    action as l4.e_2,
                    completion
                )
                created.receiver = value
                return created
            }
            6 -> return StartOverlayContinuation(
                receiver as y1.c_2,
                source as ScrollCaptureSession,
                flow as Rect,
                action as Consumer<*>,
                completion,
                6
            )
            7 -> {
                val created = StartOverlayContinuation(
                    source as y4.d_2,
                    flow as y4.a0_2,
                    action as Float?,
                    completion,
                    7
                )
                created.receiver = value
                return created
            }
            8 -> return StartOverlayContinuation(
                receiver as y4.x_2,
                source as y4.d_2,
                flow as y4.a0_2,
                action as Float?,
                completion,
                8
            )
            else -> {
                val created = StartOverlayContinuation(
                    source as l4.c_2,
                    flow as z.c_2,
                    action as z.o_2,
                    completion,
                    9
                )
                created.receiver = value
                return created
            }
            0 -> {
                val holder = source as d_2
                val suspended = d4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        p2.a_2.G(result)
                        // Returns early when receiver already equals holder.e's value. In that
                        // case neither d_2.c nor the listener runs.
                        if (m4.j_2.a(receiver, holder.e.getValue())) {
                            return y3.l_2.a
                        }
                        val target = receiver
                        h_2.a
                        val spec = (flow as h0.z0_2).getValue() as m_2
                        label = 1
                        // label is set before the call, so a later resume lands in branch 1 and
                        // then goes on to the listener below.
                        if (d_2.c(holder, target, spec, null, this, 12) === suspended) {
                            return suspended
                        }
                    }
                    1 -> p2.a_2.G(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                h_2.a
                // The listener may be null. It receives holder.d() only after the call above has
                // completed.
                val listener = (action as h0.z0_2).getValue() as l4.c_2?
                if (listener != null) {
                    listener.h(holder.d())
                }
                return y3.l_2.a
            }
            1 -> {
                val suspended = d4.a_2.COROUTINE_SUSPENDED
                val scale: m4.r_2
                val scope: v4.t_2
                when (label) {
                    0 -> {
                        p2.a_2.G(result)
                        scope = receiver as v4.t_2
                        scale = m4.r_2()
                        // scale.d starts at 1.0, so the first pass runs a frame straight away and
                        // does not wait on the predicate.
                        scale.d = 1.0f
                    }
                    1 -> {
                        scale = source as m4.r_2
                        scope = receiver as v4.t_2
                        p2.a_2.G(result)
                        // When scale.d is 0, the loop waits until the snapshot changes satisfy the
                        // predicate before it runs the next frame.
                        if (scale.d == 0.0f) {
                            val producer = a0.g_2(14, scope)
                            val snapshotBlock = m2_2(producer, null)
                            val changes = y4.n_2(snapshotBlock)
                            val predicate = i0_2(2, null)
                            receiver = scope
                            source = scale
                            label = 2
                            if (y4.r_2.f(changes, predicate, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    2 -> {
                        scale = source as m4.r_2
                        scope = receiver as v4.t_2
                        p2.a_2.G(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    val frameBlock = a_2(flow as h0.z0_2, action as j0_2, scale, scope, 1)
                    // scope and scale are saved before each suspending call, because on resume
                    // they are read back from receiver and source.
                    receiver = scope
                    source = scale
                    label = 1
                    // The loop only runs when the context has no element for t1.r1_2.d; otherwise
                    // it fails with ClassCastException.
                    if (e().s(t1.r1_2.d) != null) {
                        throw ClassCastException()
                    }
                    // The loop never ends on its own. Each break happens on a suspension, and m
                    // returns the suspended marker.
                    if (h0.d_2.C(e()).h(frameBlock, this) === suspended) {
                        break
                    }
                    if (scale.d == 0.0f) {
                        val producer = a0.g_2(14, scope)
                        val snapshotBlock = m2_2(producer, null)
                        val changes = y4.n_2(snapshotBlock)
                        val predicate = i0_2(2, null)
                        receiver = scope
                        source = scale
                        label = 2
                        if (y4.r_2.f(changes, predicate, this) === suspended) {
                            break
                        }
                    }
                }
                return suspended
            }
            2 -> {
                val scrollable = source as p.i_2
                val tracker = scrollable.t
                val suspended = d4.a_2.COROUTINE_SUSPENDED
                var job: v4.p0_2? = null
                if (label == 0) {
                    p2.a_2.G(result)
                    // job is computed only on the first entry. On resume it stays null, but by
                    // then it has already been handed to the block.
                    job = v4.v_2.i((receiver as v4.t_2).g())
                } else if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (label == 0) {
                        // scrollable.y stays true only while the scroll runs. All three exits
                        // below reset y and w to false.
                        scrollable.y = true
                        val scroller = scrollable.r
                        val priority = n.r0_2.Default
                        val block = h0.t1_2(flow as p.w1_2, scrollable, action as p.d_2, job, null, 1)
                        label = 1
                        if (scroller.e(priority, block, this) === suspended) {
                            return suspended
                        }
                    } else {
                        p2.a_2.G(result)
                    }
                    tracker.e()
                } catch (e: CancellationException) {
                    scrollable.y = false
                    // Cancellation is passed to the tracker. Any other failure, and normal
                    // completion, pass null.
                    tracker.b(e)
                    scrollable.w = false
                    throw e
                } catch (e: Throwable) {
                    scrollable.y = false
                    tracker.b(null)
                    scrollable.w = false
                    throw e
                }
                scrollable.y = false
                tracker.b(null)
                scrollable.w = false
                return y3.l_2.a
            }
            3 -> {
                val node = source as m1.b0_2
                val suspended = d4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        p2.a_2.G(result)
                        val scope = receiver as v4.t_2
                        val pressScope = p.p0_2(node)
                        val block = p.r1_2(scope, flow as l4.f_2, action as l4.c_2, pressScope, null)
                        label = 1
                        if (k1.c_2.j(node, block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> p2.a_2.G(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return y3.l_2.a
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val current = flow as AtomicReference<Any?>
                val suspended = d4.a_2.COROUTINE_SUSPENDED
                val entry: t0.s_2
                when (label) {
                    0 -> {
                        p2.a_2.G(result)
                        val scope = receiver as v4.t_2
                        // Each call installs a new entry, pairing a job for this scope with the
                        // value from the factory, and replaces whatever the slot held before.
                        entry = t0.s_2(v4.v_2.i(scope.g()), (source as l4.c_2).h(scope))
                        val previous = current.getAndSet(entry) as t0.s_2?
                        if (previous != null) {
                            val previousJob = previous.a
                            receiver = entry
                            label = 1
                            // The previous entry's job is handled and then waited on through j
                            // before this entry's block runs, so blocks for the same reference do
                            // not overlap.
                            previousJob.a(null)
                            val joined = previousJob.j(this)
                            if ((if (joined !== suspended) y3.l_2.a else joined) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> {
                        entry = receiver as t0.s_2
                        p2.a_2.G(result)
                    }
                    2 -> entry = receiver as t0.s_2
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val outcome: Any? = try {
                    if (label == 2) {
                        p2.a_2.G(result)
                        result
                    } else {
                        val block = action as l4.e_2
                        val value = entry.b
                        // entry is saved before the call, because a resume at label 2 reads it
                        // back from receiver.
                        receiver = entry
                        label = 2
                        val invoked = block.f(value, this)
                        if (invoked === suspended) {
                            return suspended
                        }
                        invoked
                    }
                } catch (e: Throwable) {
                    // Clear the slot only if it still holds this entry
                    while (!current.compareAndSet(entry, null) && current.get() === entry) {
                    }
                    throw e
                }
                while (!current.compareAndSet(entry, null) && current.get() === entry) {
                }
                return outcome
            }
            6 -> {
                val suspended = d4.a_2.COROUTINE_SUSPENDED
                val outcome: Any?
                when (label) {
                    0 -> {
                        p2.a_2.G(result)
                        val capture = receiver as y1.c_2
                        val session = source as ScrollCaptureSession
                        val rect = flow as Rect
                        // The Rect is copied field by field, left, top, right and bottom, into the
                        // n2.i_2 bounds that y1.c_2.a expects.
                        val bounds = n2.i_2(rect.left, rect.top, rect.right, rect.bottom)
                        label = 1
                        outcome = y1.c_2.a(capture, session, bounds, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        p2.a_2.G(result)
                        outcome = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val captured = outcome as n2.i_2
                @Suppress("UNCHECKED_CAST")
                (action as Consumer<Any?>).accept(a1.n0_2.u(captured))
                return y3.l_2.a
            }
            7 -> {
                val target = flow as y4.a0_2
                val suspended = d4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        p2.a_2.G(result)
                        // Ordinal 0 collects upstream into target. Ordinal 1 does nothing. Ordinal
                        // 2 resets target to the initial value. Any other ordinal throws.
                        val ordinal = (receiver as y4.t_2).ordinal
                        if (ordinal == 0) {
                            val upstream = source as y4.d_2
                            label = 1
                            if (upstream.f(target, this) === suspended) {
                                return suspended
                            }
                        } else if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw g5.f_2()
                            }
                            val initial = action as Float?
                            if ((initial as Any?) === y4.r_2.a) {
                                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                            }
                            target.j(null, initial)
                        }
                    }
                    1 -> p2.a_2.G(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return y3.l_2.a
            }
            8 -> {
                val done = y3.l_2.a
                val upstream = source as y4.d_2
                val target = flow as y4.a0_2
                val suspended = d4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        p2.a_2.G(result)
                        val started = receiver as y4.x_2
                        // y4.u_2.a collects at once. y4.u_2.b first waits for the subscription
                        // predicate and then collects. Any other started value reacts to commands
                        // derived from the subscription count.
                        if (started === y4.u_2.a) {
                            label = 1
                            if (upstream.f(target, this) === suspended) {
                                return suspended
                            }
                            return done
                        }
                        if (started !== y4.u_2.b) {
                            val subscriptions = target.e()
                            val commandBlock = y4.w_2(started, null)
                            y4.i_2.a
                            val emptyContext = c4.i_2.d
                            val overflow = x4.a_2.SUSPEND
                            val commandFlow = z4.j_2(commandBlock, subscriptions, emptyContext, -2, overflow)
                            val mapper = h0.s1_2(2, null, 1)
                            val commands = y4.r_2.d(y4.r_2.d(b.a0_2(24, commandFlow, mapper)))
                            // Each command is handled by a case-7 instance over the same upstream,
                            // target and initial value.
                            val collector = StartOverlayContinuation(upstream, target, action as Float?, null, 7)
                            // Label 4 marks the command path and label 3 the path after the
                            // predicate wait. Both just return unit on resume.
                            label = 4
                            val handler = y4.h_2(collector, null, 0)
                            var collected = z4.j_2(handler, commands, emptyContext, -2, overflow)
                                .h(emptyContext, 0, overflow)
                                .f(z4.t_2.d, this)
                            if (collected !== suspended) {
                                collected = done
                            }
                            if ((if (collected !== suspended) done else collected) === suspended) {
                                return suspended
                            }
                            return done
                        }
                        val subscriptions = target.e()
                        val predicate = s3.o_2(2, null, 2)
                        label = 2
                        if (y4.r_2.f(subscriptions, predicate, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        p2.a_2.G(result)
                        return done
                    }
                    2 -> p2.a_2.G(result)
                    3, 4 -> {
                        p2.a_2.G(result)
                        return done
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                label = 3
                if (upstream.f(target, this) !== suspended) {
                    return done
                }
                return suspended
            }
            else -> {
                val suspended = d4.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        p2.a_2.G(result)
                        val pointerScope = receiver as t1.s0_2
                        val block = h0.t1_2(
                            pointerScope,
                            source as l4.c_2,
                            flow as z.c_2,
                            action as z.o_2,
                            null,
                            6
                        )
                        label = 1
                        if (v4.v_2.d(block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> p2.a_2.G(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reaching this point after v4.v_2.d returns always throws g5.f_2.
                throw g5.f_2()
            }
    constructor(state: h0.z0_2, target: j0_2, completion: c4.c_2?) : super(2, completion) {
        caseId = 1
        flow = state
        action = target
    }

    /**
     * Maps first to source, second to flow and third to action. receiver is left null until k sets
     * it.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: c4.c_2?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        source = first
        flow = second
        action = third
    }

    /**
     * Maps first to receiver, second to source, third to flow and fourth to action.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: c4.c_2?,
        caseId: Int
    ) : super(2, completion) {
        this.caseId = caseId
        receiver = first
        source = second
        flow = third
        action = fourth
    }

    constructor(
        factory: l4.c_2,
        reference: AtomicReference<Any?>,
        block: l4.e_2,
        completion: c4.c_2?
    ) : super(2, completion) {
        caseId = 4
        source = factory
        flow = reference
        action = block
    }

    constructor(
        node: m1.b0_2,
        handler: l4.f_2,
        callback: l4.c_2,
        completion: c4.c_2?
    ) : super(2, completion) {
        caseId = 3
        source = node
        flow = handler
        action = callback
    }
