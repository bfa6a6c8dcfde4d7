/* Stand-in for kotlinx.coroutines.CoroutineScope under its minified name v4.t_2: g() is getCoroutineContext(). */
package v4;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public interface t_2 extends CoroutineScope {
    default CoroutineContext g() {
        return getCoroutineContext();
    }

    /** The scope a real coroutine hands in, as this stand-in type. */
    static t_2 of(Object scope) {
        if (scope == null || scope instanceof t_2) {
            return (t_2) scope;
        }
        return new a5.c_2(((CoroutineScope) scope).getCoroutineContext());
    }
}
