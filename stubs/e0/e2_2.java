/*
 * Stand-in for R8-merged material3 statics under their minified name e0.e2_2: a AlertDialog, b Button, c Card,
 * d FilledTonalButton, e HorizontalDivider, f OutlinedButton, g TextButton. Parameters R8 dropped are always left at
 * their defaults and are passed as null; where R8 also dropped the default mask it is written here from the slots
 * the callers leave out.
 */
package e0;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardKt;

public final class e2_2 {
    private e2_2() {
    }

    /** AlertDialog; icon dropped. Defaults: modifier, icon, shape, the four colours, tonalElevation, properties. */
    public static void a(kotlin.jvm.functions.Function0 onDismissRequest, p0.a_2 confirmButton, Object modifier,
            p0.a_2 dismissButton, p0.a_2 title, p0.a_2 text, w.d_2 shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, Object properties, h0.p_2 c,
            int changed) {
        Material3Bridge.alertDialog(onDismissRequest, d4_2.lambda(confirmButton), d4_2.modifier(modifier),
                d4_2.lambda(dismissButton), null, d4_2.lambda(title), d4_2.lambda(text),
                shape == null ? null : shape.real, containerColor, iconContentColor, titleContentColor,
                textContentColor, tonalElevation, (androidx.compose.ui.window.DialogProperties) properties, c.real,
                changed, 0, 0x3F94);
    }

    /** Button; one of contentPadding and interactionSource dropped. */
    public static void b(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, w.d_2 shape,
            androidx.compose.material3.ButtonColors colors, Object elevation, Object border, Object contentPadding,
            p0.a_2 content, h0.p_2 c, int changed, int defaults) {
        ButtonKt.Button(onClick, d4_2.modifier(modifier), enabled, shape == null ? null : shape.real, colors, null,
                null, null, null,
                d4_2.scoped(content), c.real, changed, defaults);
    }

    /** Card (not clickable); border dropped. Defaults: elevation, border. */
    public static void c(Object modifier, w.d_2 shape, f0_2 colors, Object elevation, p0.a_2 content, h0.p_2 c,
            int changed) {
        CardKt.Card(d4_2.modifier(modifier), shape.real, colors.real, null, null, d4_2.scoped(content), c.real, changed, 24);
    }

    /** FilledTonalButton; two of contentPadding, interactionSource and the style slots dropped. */
    public static void d(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object border, p0.a_2 content, h0.p_2 c, int changed, int defaults) {
        ButtonKt.FilledTonalButton(onClick, d4_2.modifier(modifier), enabled, null, null, null, null, null, null,
                d4_2.scoped(content), c.real, changed, defaults);
    }

    /** HorizontalDivider. */
    public static void e(Object modifier, float thickness, long color, h0.p_2 c, int changed) {
        Material3Bridge.horizontalDivider(d4_2.modifier(modifier), thickness, color, c.real, changed, 3);
    }

    /** OutlinedButton; as d. */
    public static void f(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object border, p0.a_2 content, h0.p_2 c, int changed, int defaults) {
        ButtonKt.OutlinedButton(onClick, d4_2.modifier(modifier), enabled, null, null, null, null, null, null,
                d4_2.scoped(content), c.real, changed, defaults);
    }

    /** TextButton; three of the style slots dropped. */
    public static void g(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape,
            Object colors, Object elevation, p0.a_2 content, h0.p_2 c, int changed, int defaults) {
        ButtonKt.TextButton(onClick, d4_2.modifier(modifier), enabled, null, null, null, null, null, null,
                d4_2.scoped(content), c.real, changed, defaults);
    }
}
