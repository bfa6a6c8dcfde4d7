/* Stand-in for kotlinx.coroutines.internal.ContextScope under its minified name a5.c_2: a CoroutineScope over a context. */
package a5;

public class c_2 implements kotlinx.coroutines.CoroutineScope {
    private final kotlin.coroutines.CoroutineContext context;

    public c_2(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return context;
    }
}
