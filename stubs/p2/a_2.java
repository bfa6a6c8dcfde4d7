/* Stand-in for kotlin.ResultKt under its minified name p2.a_2: n(exception) is createFailure. */
package p2;

public final class a_2 {
    private a_2() {
    }

    public static Object n(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
