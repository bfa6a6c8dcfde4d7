/*
 * Stand-in for kotlin.Result (its boxed form) under its minified name y3.i_2: d is the unboxed value, which is
 * either the result or a kotlin.Result.Failure; a(value) is Result.exceptionOrNull on an unboxed value.
 * kotlin.Result is an inline class, so a producer of a boxed y3.i_2 builds it with new i_2(value).
 */
package y3;

import kotlin.Result;

public final class i_2 {
    public final Object d;

    public i_2(Object value) {
        this.d = value;
    }

    /** Result.exceptionOrNull on the unboxed value. */
    public static Throwable a(Object value) {
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }
}
