/*
 * Stand-in for an R8-merged static facade under its minified name p2.a_2: its kotlin stdlib members
 * (ResultKt, CollectionsKt) and its Compose member C(id, c), painterResource(id); each hands on to the real one.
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

    public static androidx.compose.ui.graphics.painter.Painter C(int id, h0.p_2 c) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, c.real, 0);
    }
}
