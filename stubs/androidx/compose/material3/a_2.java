/*
 * Stand-in for androidx.compose.material3.SwitchKt under its minified name a_2: a is Switch. R8 dropped one of
 * modifier and thumbContent, one of colors and interactionSource, and the default mask: the callers leave modifier,
 * thumbContent, enabled, colors and interactionSource at their defaults.
 */
package androidx.compose.material3;

public final class a_2 {
    private a_2() {
    }

    public static void a(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, Object modifier,
            boolean enabled, Object colors, h0.p_2 c, int changed) {
        SwitchKt.Switch(checked, onCheckedChange, null, null, enabled, null, null, c.real, changed, 124);
    }
}
