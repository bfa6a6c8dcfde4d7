/* Stand-in for kotlinx.coroutines.internal.ContextScope (a CoroutineScope over a context) under its minified name a5.c_2. */
package a5;

import kotlin.coroutines.CoroutineContext;

public class c_2 implements v4.t_2 {
    private final CoroutineContext context;

    public c_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
