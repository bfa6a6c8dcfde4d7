/* Stand-in for androidx.compose.foundation.lazy.LazyListScope under its minified name s.g_2: a(scope, content) is item(content). */
package s;

import androidx.compose.foundation.lazy.LazyListScope;

public final class g_2 {
    public final LazyListScope real;

    public g_2(LazyListScope real) {
        this.real = real;
    }

    @SuppressWarnings("unchecked")
    public static void a(g_2 scope, p0.a_2 content) {
        scope.real.item(null, null,
                (kotlin.jvm.functions.Function3) content.real);
    }
}
