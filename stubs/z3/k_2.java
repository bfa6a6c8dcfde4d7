/* Stand-in for kotlin.collections.CollectionsKt under its minified name z3.k_2: Y is toList, N is first. */
package z3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class k_2 {
    private k_2() {
    }

    /** toList */
    public static List Y(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** first */
    public static Object N(List list) {
        return CollectionsKt.first(list);
    }
}
