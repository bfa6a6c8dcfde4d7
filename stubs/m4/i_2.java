/* Stand-in for kotlin.jvm.internal.CollectionToArray under its minified name m4.i_2: b(c, arr) is toArray(c, arr). */
package m4;

import java.util.Collection;

public final class i_2 {
    private i_2() {
    }

    public static Object[] b(Collection collection, Object[] array) {
        return collection.toArray(array);
    }
}
