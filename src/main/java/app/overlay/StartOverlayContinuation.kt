package app.overlay

import android.content.Context
import com.lansalia.service.PadService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import pad.PadController as HelperLauncher

/**
 * Suspend lambda whose body is selected by [caseId].
 */
class StartOverlayContinuation : e4.i_2, l4.e_2 {

    /**
     * Position in m's state machine: 0 on first entry, set to 1 before the IO hand-off so that a
     * later resume with the IO result skips straight to the status update; any other value makes m
     * throw.
     */
    @JvmField
    var label = 0

    /**
     * Selects the body run by f, k and m. Only the app's case 5 is here; the library cases are
     * under library-copies/.
     */
    @JvmField
    val caseId: Int

    /**
     * Context handed to HelperStartBlock; it is copied into each new instance that k creates.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Holder that receives the status text and error flag once the IO work finishes.
     */
    @JvmField
    val flow: Any?

    @JvmField
    val action: Any?

    @JvmField
    var source: Any? = null

    constructor(
        context: Context,
        status: h0.z0_2,
        busy: h0.z0_2,
        attempts: h0.d1_2,
        completion: Continuation<*>?
    ) : super(2, completion) {
        caseId = 5
        receiver = context
        flow = status
        action = busy
        source = attempts
    }

    /**
     * Runs a new instance made by k with the given completion, starting at label 0, so this
     * object's own label is never advanced by f.
     */
    override fun f(value: Any?, completion: Any?): Any? {
        when (caseId) {
            5 -> {
                val scope = value as CoroutineScope?
                return (k(completion as Continuation<*>?, scope) as StartOverlayContinuation).m(y3.l_2.a)
            }
            else -> throw IllegalArgumentException("caseId " + caseId)
        }
    }

    /**
     * Case 5 keeps this instance's receiver and ignores value.
     */
    override fun k(completion: Continuation<*>?, value: Any?): Continuation<*> {
        when (caseId) {
            5 -> return StartOverlayContinuation(
                receiver as Context,
                flow as h0.z0_2,
                action as h0.z0_2,
                source as h0.d1_2,
                completion
            )
            else -> throw IllegalArgumentException("caseId " + caseId)
        }
    }

    override fun m(result: Any?): Any? {
        when (caseId) {
            5 -> {
                // Counter that rises by one on every finished attempt, whether it failed or not.
                val attempts = source as h0.d1_2
                val suspended = COROUTINE_SUSPENDED
                val outcome: Any?
                when (label) {
                    0 -> {
                        p2.a_2.G(result)
                        val dispatcher = Dispatchers.IO
                        val block = HelperStartBlock(receiver as Context, null)
                        label = 1
                        // If the call returns COROUTINE_SUSPENDED, m returns it too and is
                        // re-entered later with label 1 and the IO result in result.
                        outcome = v4.v_2.v(dispatcher, block, this)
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
                // A non-null value from y3.i_2.a(value) marks a failure. Its message, or "Failed"
                // when the message is null, becomes the status text with the error flag true.
                val value = (outcome as y3.i_2).d
                val status = flow as h0.z0_2
                val failed = y3.i_2.a(value) != null
                val message: Pair<String, Boolean>
                if (!failed) {
                    message = Pair("Helper running. You can start the overlay now.", false)
                } else {
                    val failure = y3.i_2.a(value)
                    val text = failure?.message ?: "Failed"
                    message = Pair(text, true)
                }
                // The status is published before the busy flag is cleared. On success the status
                // pair is ("Helper running. You can start the overlay now.", false).
                status.setValue(message)
                (action as h0.z0_2).setValue(false)
                // For example, if g() returns 2, the count is set to 3.
                attempts.h(attempts.g() + 1)
                // Auto-connect runs only on success and only while the service's current
                // HelperState has overlayEnabled. retryCount is reset to 0 before
                // PadConnectTask(6) is queued on the executor.
                if (!failed && (PadService.state.value as app.setup.HelperState).overlayEnabled) {
                    HelperLauncher.enabled = true
                    HelperLauncher.retryCount = 0
                    HelperLauncher.executor.execute(PadConnectTask(6))
                }
                return y3.l_2.a
            }
            else -> throw IllegalArgumentException("caseId " + caseId)
        }
    }
}
