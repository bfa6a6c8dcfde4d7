/*
 * Stand-in for kotlinx.coroutines.flow.StateFlowImpl (MutableStateFlow) under its minified name y4.a0_2:
 * j(expect, value) is updateState, i(value) is setValue, getValue/setValue the value. It holds the real
 * MutableStateFlow and hands each call on to it.
 */
package y4;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class a0_2 {
    public final MutableStateFlow<Object> flow;

    public a0_2(MutableStateFlow<Object> flow) {
        this.flow = flow;
    }

    public boolean j(Object expect, Object value) {
        if (expect == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expect, value);
    }

    public void i(Object value) {
        flow.setValue(value);
    }

    public Object getValue() {
        return flow.getValue();
    }

    public void setValue(Object value) {
        flow.setValue(value);
    }
}
