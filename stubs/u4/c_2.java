/* Stand-in for kotlin.text.StringsKt under its minified name u4.c_2: P is isBlank, R(n, s) is take(s, n). */
package u4;

import kotlin.text.StringsKt;

public final class c_2 {
    private c_2() {
    }

    /** isBlank */
    public static boolean P(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** take(text, n) */
    public static String R(int n, String text) {
        return StringsKt.take(text, n);
    }
}
