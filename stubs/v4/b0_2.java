/* Stand-in for kotlinx.coroutines.Dispatchers under its minified name v4.b0_2: a is the object (a class-init read). */
package v4;

import kotlinx.coroutines.Dispatchers;

public final class b0_2 {
    public static final Dispatchers a = Dispatchers.INSTANCE;

    private b0_2() {
    }
}
