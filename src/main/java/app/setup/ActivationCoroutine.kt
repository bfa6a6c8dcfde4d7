package app.setup

import app.adb.AdbActivator
import pad.PadController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class ActivationCoroutine(
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing to do while the pad helper is already up.
        if (PadController.helper != null) return
        // The reconnect blocks, so it runs on the IO dispatcher. kind 0 uses the quiet variant;
        // any other value uses the normal one.
        val ok = withContext(Dispatchers.IO) {
            if (kind == 0) AdbActivator.reconnectQuietly() else AdbActivator.reconnect()
        }
        AdbActivator.mutableConnectedState.value = ok
    }
}
