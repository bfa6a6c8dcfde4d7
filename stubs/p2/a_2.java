/*
 * Stand-in for an R8-merged static facade under its minified name p2.a_2; these members are its kotlin stdlib
 * ones (ResultKt, CollectionsKt), each handing on to the real function. Its Compose member C (painterResource)
 * belongs with the Compose stand-ins.
 */
package p2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class a_2 {
    private a_2() {
    }

    /** ResultKt.createFailure: the unboxed failed kotlin.Result (a kotlin.Result.Failure). */
    public static Object n(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** ResultKt.throwOnFailure */
    public static void G(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** CollectionsKt.arrayListOf */
    public static ArrayList B(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** CollectionsKt.listOf */
    public static List y(Object[] elements) {
        return CollectionsKt.listOf(Arrays.copyOf(elements, elements.length, Object[].class));
    }

    /** CollectionsKt.getLastIndex */
    public static int r(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** CollectionsKt.throwIndexOverflow */
    public static void F() {
        CollectionsKt.throwIndexOverflow();
    }
}
