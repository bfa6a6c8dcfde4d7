/* Stand-in for kotlin.collections.CollectionsKt under its minified name z3.l_2: J is collectionSizeOrDefault(items, 10). */
package z3;

import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    /** collectionSizeOrDefault(items, 10) */
    public static int J(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
