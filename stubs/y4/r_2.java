/* Stand-in for the R8-merged kotlinx.coroutines.flow facade (StateFlowKt) under its minified name y4.r_2: b(v) is MutableStateFlow(v). */
package y4;

public final class r_2 {
    private r_2() {
    }

    /** MutableStateFlow(value) */
    public static a0_2 b(Object value) {
        return new a0_2(value);
    }
}
