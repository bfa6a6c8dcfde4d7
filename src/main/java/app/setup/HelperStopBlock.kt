package app.setup

import app.adb.AdbActivator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import overlay.ProfileStore
import pad.PadController
import sysprops.HelperClient
import java.io.DataInputStream
import java.io.DataOutputStream
import kotlin.coroutines.Continuation

/** Suspend lambda group; kind 8 is "Stop helper": asks the helper to exit (OP_EXIT), then shows it stopped. */
class HelperStopBlock(private val retry: h0.d1_2, completion: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        withContext(Dispatchers.IO) {
            // The helper serves one client at a time, so the controller's session goes first.
            PadController.helper?.closeSocket()
            PadController.helper = null
            val s = HelperClient.connect(ProfileStore.getHelperPort(), 600, ProfileStore.getHelperToken())
            if (s != null) {
                try {
                    (s.output as DataOutputStream).write(5)
                    (s.output as DataOutputStream).flush()
                    (s.input as DataInputStream).readInt()
                } catch (e: Exception) {
                    // A failed request or reply is ignored; the session is closed either way.
                }
                s.closeSocket()
            }
        }
        AdbActivator.setConnected(false)
        retry.h(retry.g() + 1)
        return Unit
    }
}
