package app.core

import com.lansalia.helper.HelperMain
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException

class SessionState {
    /**
     * Each stream field is typed Any? and cast at every use, so a null or differently typed value
     * fails only when a method runs.
     */
    @JvmField var socket: Any? = null
    @JvmField var input: Any? = null
    @JvmField var output: Any? = null

    constructor(socket: Any?, input: Any?, output: Any?) {
        this.socket = socket
        this.input = input
        this.output = output
    }

    /**
     * Any failure, including a failed cast, is caught and passed to p2.a_2.n instead of being
     * thrown.
     */
    fun closeSocket() {
        try {
            (socket as java.net.Socket).close()
        } catch (th: Throwable) {
            p2.a_2.n(th)
        }
    }

    /**
     * Synchronized so two callers cannot interleave their request bytes or read each other's reply
     * on the shared streams.
     */
    @Synchronized
    @Throws(IOException::class)
    fun sendRequest(payload: pad.ControllerType): Int {
        (output as DataOutputStream).write(HelperMain.OP_OPEN)
        (output as DataOutputStream).writeInt(payload.style.ordinal)
        (output as DataOutputStream).writeInt(payload.vendorId)
        (output as DataOutputStream).writeInt(payload.productId)
        (output as DataOutputStream).writeInt(payload.version)
        (output as DataOutputStream).writeUTF(payload.deviceName)
        (output as DataOutputStream).flush()
        // The flush above must come first, or this read can block waiting on a request the peer
        // never got.
        return (input as DataInputStream).readInt()
    }
}
