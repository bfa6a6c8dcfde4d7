package app.setup

import android.content.Context
import app.adb.AdbActivator
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** IO body of the typed-code pairing (PairingCoroutine, h = 3): pairs with the code typed on the Activation screen. */
class CodePairingBlock(private val context: Context, private val code: h0.z0_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val value = AdbActivator.pairDevice(-1, context, code.value as String)
        val error = y3.i_2.a(value)
        return if (error != null) Result.failure<Any?>(error) else Result.success(value)
    }
}
