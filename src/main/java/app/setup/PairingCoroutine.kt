/*
 * Runs one code-pairing attempt. CodePairingBlock runs on Dispatchers.IO with the context and
 * input state and yields a Result. After it returns, the busy flag is cleared and the attempt
 * count is increased, whatever the outcome. On success the status becomes "Paired!" and activation
 * starts with the same scope, states and context. On failure the status shows the exception's
 * message, or "Failed", flagged true. The constructor stores each input in an untyped field, and
 * invoke casts them back.
 */
package app.setup

import android.content.Context

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The app's pairing body (h = 3); the three library bodies once merged here are in library-copies/src/main/java/m/g_2.kt. */
class PairingCoroutine : suspend (CoroutineScope) -> Any? {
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
        scope: CoroutineScope,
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

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The when has only an else branch, so every value of h runs the pairing body.
        return when (h) {
            else -> {
                // Pairs on the IO dispatcher and reports the outcome.
                val statusState = l as h0.z0_2
                val attemptCount = i as h0.d1_2
                val result = withContext(
                    Dispatchers.IO,
                    CodePairingBlock(k as Context, n as h0.z0_2, null)
                ) as Result<*>
                val busyState = o as h0.z0_2
                // Cleared before the result is checked, so the busy state also ends after a
                // failure.
                busyState.value = false
                attemptCount.h(attemptCount.g() + 1)
                if (result.isSuccess) {
                    statusState.value = Pair("Paired!", false)
                    SettingsScreenKt.startActivation(
                        m as CoroutineScope,
                        o as h0.z0_2,
                        l as h0.z0_2,
                        k as Context,
                        i as h0.d1_2,
                        false
                    )
                } else {
                    // The second value of the Pair is true only on this path, which marks the
                    // status as an error.
                    val message = result.exceptionOrNull()?.message ?: "Failed"
                    statusState.value = Pair(message, true)
                }
                Unit
            }
        }
    }
}
