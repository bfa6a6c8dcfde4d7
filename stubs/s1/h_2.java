/* Stand-in for a ComposeUiNode setter (kotlin Function2 of node and value) under its minified name s1.h_2. */
package s1;

public final class h_2 {
    public final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> real;

    @SuppressWarnings("unchecked")
    h_2(kotlin.jvm.functions.Function2<?, ?, kotlin.Unit> real) {
        this.real = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) real;
    }
}
