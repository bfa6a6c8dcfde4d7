/* Stand-in for kotlinx.coroutines.flow.StateFlowKt under its minified name y4.r_2: b(value) is MutableStateFlow(value). */
package y4;

import kotlinx.coroutines.flow.StateFlowKt;

public final class r_2 {
    private r_2() {
    }

    public static a0_2 b(Object value) {
        return new a0_2(StateFlowKt.MutableStateFlow(value));
    }
}
