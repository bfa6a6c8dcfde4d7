/* Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under its minified name d4.a_2: the real marker. */
package d4;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
