/*
 * Stand-in for androidx.compose.material3.AndroidMenu_androidKt under its minified name e0.s_2: a is DropdownMenu
 * (DropdownMenu-IlH_yew), b DropdownMenuItem. R8 dropped parameters the callers always leave at their defaults
 * (DropdownMenu's border; DropdownMenuItem's leadingIcon, trailingIcon and one of its last three) and the default
 * masks, written here from the slots the callers leave out. DropdownMenu's one changed int is that of its second
 * ten slots (content); the first is 0.
 */
package e0;

import androidx.compose.material3.AndroidMenu_androidKt;

public final class s_2 {
    private s_2() {
    }

    public static void a(boolean expanded, kotlin.jvm.functions.Function0 onDismissRequest, Object modifier,
            long offset, Object scrollState, Object properties, w.d_2 shape, long containerColor,
            float tonalElevation, float shadowElevation, p0.a_2 content, h0.p_2 c, int changed1) {
        Material3Bridge.dropdownMenu(expanded, onDismissRequest, d4_2.modifier(modifier), offset,
                (androidx.compose.foundation.ScrollState) scrollState,
                (androidx.compose.ui.window.PopupProperties) properties, shape == null ? null : shape.real,
                containerColor, tonalElevation, shadowElevation, null, d4_2.scoped(content), c.real, 0, changed1, 0x7FC);
    }

    public static void b(p0.a_2 text, kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled,
            Object colors, Object contentPadding, h0.p_2 c, int changed) {
        AndroidMenu_androidKt.DropdownMenuItem(d4_2.lambda(text), onClick, d4_2.modifier(modifier), null, null, enabled,
                null, null, null, c.real, changed, 0x1FC);
    }
}
