/*
 * Stand-in for androidx.compose.material3.OutlinedTextFieldKt under its minified name e0.r1_2: a is
 * OutlinedTextField(String, ...) (TextField(String, ...) has the same JVM shape; the callers do not tell them apart).
 * R8 dropped readOnly, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, visualTransformation and
 * colors, which the callers' default masks always leave at their defaults, and the third changed int (always 0).
 */
package e0;

public final class r1_2 {
    private r1_2() {
    }

    public static void a(String value, kotlin.jvm.functions.Function1 onValueChange, Object modifier, boolean enabled,
            b2.k0_2 textStyle, p0.a_2 label, p0.a_2 placeholder, x.l0_2 keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, w.d_2 shape, h0.p_2 c,
            int changed, int changed1, int defaults) {
        androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(value, onValueChange,
                d4_2.modifier(modifier), enabled, false, textStyle == null ? null : textStyle.real,
                d4_2.lambda(label), d4_2.lambda(placeholder), null, null, null, null, null, false, null,
                keyboardOptions == null ? null : keyboardOptions.real,
                (androidx.compose.foundation.text.KeyboardActions) keyboardActions, singleLine, maxLines, minLines,
                (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource,
                shape == null ? null : shape.real, null, c.real, changed, changed1, 0, defaults);
    }
}
