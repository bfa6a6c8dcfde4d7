/*
 * Stand-in for androidx.compose.material3.ColorSchemeKt under its minified name e0.k0_2: field a is LocalColorScheme,
 * a(scheme, colour) and b(colour, c) contentColorFor, c fromToken, e lightColorScheme. A colour token comes as R8's
 * unboxed enum: the ordinal of ColorSchemeKeyTokens plus one.
 */
package e0;

public final class k0_2 {
    public static final app.recompose.p2_2 a = new app.recompose.p2_2(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme());

    private k0_2() {
    }

    public static long a(i0_2 colorScheme, long backgroundColor) {
        return Material3Bridge.contentColorFor(colorScheme.real, backgroundColor);
    }

    public static long b(long backgroundColor, h0.p_2 c) {
        return Material3Bridge.contentColorFor(backgroundColor, c.real, 0);
    }

    public static long c(i0_2 colorScheme, int token) {
        return androidx.compose.material3.ColorSchemeKt.fromToken(colorScheme.real,
                androidx.compose.material3.tokens.ColorSchemeKeyTokens.values()[token - 1]);
    }

    /** lightColorScheme with the 23 colours given; the masks name the 13 left at their defaults. */
    public static i0_2 e(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long secondary,
            long onSecondary, long secondaryContainer, long onSecondaryContainer, long background, long onBackground,
            long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long error, long onError,
            long errorContainer, long onErrorContainer, long outline, long outlineVariant, long surfaceContainer,
            long surfaceContainerHigh, long surfaceContainerHighest, int defaults, int defaults1) {
        return new i0_2(MaterialBridge.lightScheme(new long[]{primary, onPrimary, primaryContainer, onPrimaryContainer,
                secondary, onSecondary, secondaryContainer, onSecondaryContainer, background, onBackground, surface,
                onSurface, surfaceVariant, onSurfaceVariant, error, onError, errorContainer, onErrorContainer, outline,
                outlineVariant, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest}));
    }
}
