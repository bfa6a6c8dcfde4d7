package app.overlay

import android.content.Context
import app.adb.AdbActivator
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** IO body of "Start helper" / "Use root" (StartOverlayContinuation case 5): the helper start's result, boxed. */
class HelperStartBlock(private val context: Context, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = y3.i_2(AdbActivator.startHelper(context))
}
