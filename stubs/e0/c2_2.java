/*
 * Stand-in for androidx.compose.material3.ProgressIndicatorKt under its minified name e0.c2_2: a is the indeterminate
 * CircularProgressIndicator (CircularProgressIndicator-LxG7B9w). R8 dropped the default mask: the callers give
 * modifier and strokeWidth and leave color, trackColor and strokeCap at their defaults. b is the determinate
 * LinearProgressIndicator(progress, modifier), the tester's trigger bar.
 */
package e0;

public final class c2_2 {
    private c2_2() {
    }

    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, h0.p_2 c,
            int changed) {
        Material3Bridge.circularProgressIndicator(d4_2.modifier(modifier), color, strokeWidth, trackColor, strokeCap,
                c.real, changed, 26);
    }

    @SuppressWarnings("unchecked")
    public static void b(l4.a_2 progress, Object modifier, h0.p_2 c, int changed) {
        Material3Bridge.linearProgressIndicator((kotlin.jvm.functions.Function0) progress, d4_2.modifier(modifier), c.real,
                changed, 0);
    }
}
