/*
 * Stand-in for androidx.compose.material3.TextKt under its minified name e0.d4_2: b is Text(String) (Text--4IGK_g).
 * R8 dropped fontStyle, textDecoration, textAlign and onTextLayout, which the callers' default masks always leave at
 * their defaults; the masks are the real function's and are handed on as they are.
 */
package e0;

import androidx.compose.ui.Modifier;

public final class d4_2 {
    private d4_2() {
    }

    public static void b(String text, Object modifier, long color, long fontSize, g2.k_2 fontWeight,
            g2.p_2 fontFamily, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, b2.k0_2 style, h0.p_2 c, int changed, int changed1, int defaults) {
        Material3Bridge.text(text, modifier(modifier), color, fontSize, null,
                fontWeight == null ? null : fontWeight.real, fontFamily == null ? null : fontFamily.real,
                letterSpacing, null, null, lineHeight, overflow, softWrap, maxLines, minLines, null,
                style == null ? null : style.real, c.real, changed, changed1, defaults);
    }

    /** A modifier argument (the stand-in, a real Modifier, or null where the default applies) as the real Modifier. */
    static Modifier modifier(Object modifier) {
        if (modifier instanceof t0.q_2) {
            return ((t0.q_2) modifier).real;
        }
        return modifier == null ? Modifier.Companion : (Modifier) modifier;
    }

    /** A composable lambda argument as the real ComposableLambda, a Function2 (null stays null). */
    static kotlin.jvm.functions.Function2 lambda(p0.a_2 content) {
        return content == null ? null : content.real;
    }

    /** A composable lambda argument with a receiver scope as the real ComposableLambda, a Function3. */
    static kotlin.jvm.functions.Function3 scoped(p0.a_2 content) {
        return content.real;
    }
}
