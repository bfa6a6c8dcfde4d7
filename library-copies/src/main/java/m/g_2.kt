/*
 * Library bodies cut verbatim from m.g_2 (now src/main/java/app/setup/PairingCoroutine.kt), where R8 merged
 * them with the app's pairing body (h = 3, the 7-argument constructor). h = 0: animateValueAsState loop;
 * 1: MutatorMutex.mutate; 2: window recomposer ON_CREATE. With their constructors and imports. Not compiled:
 * the real libraries carry these bodies.
 */
import android.view.View
import java.util.concurrent.CancellationException

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import t1.b3_2
import t1.d3_2

    /**
     * h = 1 selects the mutate branch. n holds the mutex and o the block it runs.
     */
    constructor(
        mutex: r0_2,
        block: suspend () -> Any?,
        completion: Continuation<*>?
    ) {
        h = 1
        n = mutex
        o = block
    }

    /**
     * h = 0 selects the channel loop. l is the channel, m is the target given to every launched
     * f_2 job, and n and o are the two states passed along with it.
     */
    constructor(
        channel: x4.i_2,
        target: d_2,
        firstState: h0.z0_2,
        secondState: h0.z0_2,
        completion: Continuation<*>?
    ) {
        h = 0
        l = channel
        m = target
        n = firstState
        o = secondState
    }

    /**
     * h = 2 selects the recomposer branch. It reads k for a duration-scale holder, m and n to
     * detach the observer, and o for the view's application context.
     */
    constructor(
        durationScaleRef: m4.u_2,
        recomposer: h0.w1_2,
        lifecycleOwner: androidx.lifecycle.u_2,
        observer: b3_2,
        view: View,
        completion: Continuation<*>?
    ) {
        h = 2
        k = durationScaleRef
        l = recomposer
        m = lifecycleOwner
        n = observer
        o = view
    }

            0 -> {
                // Launches a job for the newest value waiting in the channel.
                val channel = l as x4.i_2
                val iterator = channel.iterator()
                while (iterator.b()) {
                    val received = iterator.c()
                    // After each element the channel is read again through t(). An x4.k_2 result
                    // is discarded, so the element from the iterator is kept. Any other result
                    // replaces it.
                    var pending = channel.t()
                    if (pending is x4.k_2) {
                        pending = null
                    }
                    val latest = pending ?: received
                    // Each pass starts a separate job in scope, and earlier jobs are not cancelled
                    // here. The loop ends when the iterator's b() returns false.
                    scope.launch(
                        block = f_2(
                            latest,
                            m as d_2,
                            n as h0.z0_2,
                            o as h0.z0_2,
                            null,
                            0
                        )
                    )
                }
                Unit
            }
            1 -> {
                // Runs the block under the mutex after replacing and cancelling the previous mutation.
                val mutex = n as r0_2
                // The entry wraps the caller's Job, which the next mutation cancels when it takes
                // the slot.
                val mutation = q0_2(scope.coroutineContext[Job]!!)
                val current = mutex.a
                swap@ while (true) {
                    val previous = current.get() as q0_2?
                    if (previous != null && 1 - 1 < 0) {
                        throw CancellationException("Current mutation had a higher priority")
                    }
                    // compareAndSet is retried while the slot still holds previous. If another
                    // caller changed it, the outer loop rereads and starts over.
                    do {
                        if (current.compareAndSet(previous, mutation)) {
                            if (previous != null) {
                                previous.a.cancel(h0.s0_2("Mutation interrupted", 1))
                            }
                            break@swap
                        }
                    } while (current.get() === previous)
                }
                // The lock is taken only after this mutation is installed and any previous one
                // cancelled. d(null) in the outer finally releases it even when the block throws.
                val lock = mutex.b
                lock.c()
                try {
                    try {
                        @Suppress("UNCHECKED_CAST")
                        (o as suspend () -> Any?)()
                    } finally {
                        // The slot is cleared only if it still holds this mutation. Once a newer
                        // one has replaced it, get() no longer matches and the loop ends without
                        // touching it.
                        while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                        }
                    }
                } finally {
                    lock.d(null)
                }
            }
            2 -> {
                // Runs the recomposer while the duration scale follows the system setting.
                val observer = n as b3_2
                val lifecycleOwner = m as androidx.lifecycle.u_2
                var scaleJob: Job? = null
                try {
                    val durationScale = (k as m4.u_2).d as t1.w1_2?
                    if (durationScale != null) {
                        val scaleFlow = d3_2.a((o as View).context.applicationContext)
                        val floatValue = (scaleFlow.value as Number).toFloat()
                        durationScale.d.h(floatValue)
                        scaleJob = scope.launch(block = b0.c0(scaleFlow, durationScale, null, 18))
                    } else {
                        scaleJob = null
                    }
                    val recomposer = l as h0.w1_2
                    val runner = h0.v1_2(recomposer, null)
                    val frameClock = h0.d_2.C(coroutineContext)
                    // withContext suspends here as long as the recomposer body runs on
                    // recomposer.a, with a frame clock taken from this coroutine's context.
                    withContext(recomposer.a, h0.t1_2(recomposer, runner, frameClock, null))
                } finally {
                    // This runs on normal completion and on cancellation. It stops the scale
                    // collector if one exists and passes the observer to f on the owner's b().
                    scaleJob?.cancel()
                    lifecycleOwner.b().f(observer)
                }
                Unit
            }
