/*
 * Stand-in for kotlin.Unit under its minified name y3.l_2: a is the one instance. kotlin.Unit is a final
 * object, so the l4 function stand-ins hand Kotlin callers the real kotlin.Unit.INSTANCE in its place (unit()).
 */
package y3;

public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {
    }

    /** The real kotlin.Unit for this stand-in's instance; any other value as it is. */
    public static Object unit(Object value) {
        return value == a ? kotlin.Unit.INSTANCE : value;
    }
}
