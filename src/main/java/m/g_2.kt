package m

import android.content.Context
import android.view.View

import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import pairing.PairingActions

import t1.b3_2
import t1.d3_2

/** One of four coroutine bodies, chosen by [h] in the constructor that is used. */
class g_2 : suspend (CoroutineScope) -> Any? {
    constructor(
        mutex: r0_2,
        block: suspend () -> Any?,
        completion: Continuation<*>?
    ) {
        // Constructors are told apart by h, which invoke uses to pick the body and to know how n
        // and o were stored.
        h = 1
        n = mutex
        o = block
    }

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

    @JvmField
    val h: Int

    @JvmField
    var k: Any? = null

    @JvmField
    val n: Any?

    @JvmField
    val o: Any?

    @JvmField
    var i: Any? = null

    @JvmField
    var l: Any? = null

    @JvmField
    var m: Any? = null

    constructor(
        context: Context,
        inputState: h0.z0_2,
        busyState: h0.z0_2,
        attemptCount: h0.d1_2,
        statusState: h0.z0_2,
        scope: a5.c_2,
        completion: Continuation<*>?
    ) {
        this.h = 3
        this.k = context
        this.n = inputState
        this.o = busyState
        this.i = attemptCount
        this.l = statusState
        this.m = scope
    }

    /**
     * Each branch casts the Any? fields back to the types its own constructor stored, so a body
     * only works with the constructor that set the same h.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (h) {
            0 -> {
                // Launches a job for the newest value waiting in the channel.
                val channel = l as x4.i_2
                val iterator = channel.iterator()
                while (iterator.b()) {
                    val received = iterator.c()
                    // If another value is already queued, it replaces the one just received, so
                    // only the newest is launched and older queued values are skipped.
                    var pending = channel.t()
                    // An x4.k_2 result means t() took nothing, so the received value is used.
                    if (pending is x4.k_2) {
                        pending = null
                    }
                    val latest = pending ?: received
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
                // Needs a Job in the scope's context; the !! throws otherwise.
                val mutation = q0_2(scope.coroutineContext[Job]!!)
                val current = mutex.a
                swap@ while (true) {
                    val previous = current.get() as q0_2?
                    if (previous != null && 1 - 1 < 0) {
                        throw CancellationException("Current mutation had a higher priority")
                    }
                    // Retries while the slot still holds previous; if another mutation got in
                    // between, the outer loop reads it again.
                    do {
                        if (current.compareAndSet(previous, mutation)) {
                            // The previous mutation is cancelled only after this one owns the
                            // slot, so it never cancels a newer owner.
                            if (previous != null) {
                                previous.a.cancel(h0.s0_2("Mutation interrupted", 1))
                            }
                            break@swap
                        }
                    } while (current.get() === previous)
                }
                // The lock is taken after the swap, so the older holder is cancelled first and
                // then waited for.
                val lock = mutex.b
                lock.c()
                try {
                    try {
                        @Suppress("UNCHECKED_CAST")
                        (o as suspend () -> Any?)()
                    } finally {
                        // The slot is cleared only while it still holds this mutation; if a newer
                        // one replaced it, the loop stops and leaves it in place.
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
                        // The scale is read once before the recomposer starts, and the launched
                        // job handles later changes.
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
                    withContext(recomposer.a, h0.t1_2(recomposer, runner, frameClock, null))
                } finally {
                    scaleJob?.cancel()
                    lifecycleOwner.b().f(observer)
                }
                Unit
            }
            else -> {
                // Pairs on the IO dispatcher and reports the outcome.
                val statusState = l as h0.z0_2
                val attemptCount = i as h0.d1_2
                val result = withContext(
                    Dispatchers.IO,
                    androidx.lifecycle.o_2(k as Context, n as h0.z0_2, null)
                ) as Result<*>
                // Busy is cleared and the attempt count raised whatever the result.
                val busyState = o as h0.z0_2
                busyState.value = false
                attemptCount.h(attemptCount.g() + 1)
                if (result.isSuccess) {
                    statusState.value = Pair("Paired!", false)
                    PairingActions.onPairingFinished(
                        m as a5.c_2,
                        o as h0.z0_2,
                        l as h0.z0_2,
                        k as Context,
                        i as h0.d1_2,
                        false
                    )
                } else {
                    // Falls back to "Failed" when the error has no message; the second pair value
                    // is true only on failure.
                    val message = result.exceptionOrNull()?.message ?: "Failed"
                    statusState.value = Pair(message, true)
                }
                Unit
            }
        }
    }
}
