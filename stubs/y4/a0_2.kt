/*
 * Stand-in for kotlinx.coroutines.flow.StateFlowImpl (a MutableStateFlow) under its minified name y4.a0_2. It is
 * a MutableStateFlow over a real one: j(expect, value) is updateState (with a null expect, setValue), i(v) is
 * setValue, e() is subscriptionCount; the rest hands on as it is.
 */
package y4

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class a0_2 private constructor(private val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    constructor(value: Any?) : this(MutableStateFlow(value))

    /** updateState(expect, value): with a null expect the value is set; otherwise compareAndSet. */
    fun j(expect: Any?, value: Any?): Boolean {
        if (expect == null) {
            flow.value = value
            return true
        }
        return flow.compareAndSet(expect, value)
    }

    /** setValue */
    fun i(value: Any?) {
        flow.value = value
    }

    /** subscriptionCount */
    fun e(): StateFlow<Int> = flow.subscriptionCount
}
