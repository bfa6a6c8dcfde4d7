package app.core

import com.lansalia.helper.HelperMain
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException

class SessionState {
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var current: Any? = null

    constructor(primary: Any?, secondary: Any?, current: Any?) {
        this.primary = primary
        this.secondary = secondary
        this.current = current
    }

    fun closeSocket() {
        try {
            (primary as java.net.Socket).close()
        } catch (th: Throwable) {
            p2.a_2.n(th)
        }
    }

    /**
     * Synchronized so that each request's bytes and its reply stay paired when callers share the
     * streams. The wire form is byte 1, four ints, a modified-UTF-8 string, then a flush.
     */
    @Synchronized
    @Throws(IOException::class)
    fun sendRequest(payload: pad.ControllerType): Int {
        (current as DataOutputStream).write(HelperMain.OP_OPEN)
        (current as DataOutputStream).writeInt(payload.style.ordinal)
        (current as DataOutputStream).writeInt(payload.vendorId)
        (current as DataOutputStream).writeInt(payload.productId)
        (current as DataOutputStream).writeInt(payload.version)
        (current as DataOutputStream).writeUTF(payload.deviceName)
        (current as DataOutputStream).flush()
        // Blocks until the reply int arrives; an IOException reaches the caller.
        return (secondary as DataInputStream).readInt()
    }
}
