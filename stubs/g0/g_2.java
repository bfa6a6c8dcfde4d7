/*
 * Stand-in for androidx.compose.material3.tokens.FilledCardTokens under its minified name g0.g_2: b is
 * DisabledContainerColor as the minified build's int for a ColorSchemeKeyTokens (its ordinal plus one), d
 * DisabledContainerOpacity.
 */
package g0;

import androidx.compose.material3.tokens.FilledCardTokens;

public final class g_2 {
    public static final int b = FilledCardTokens.INSTANCE.getDisabledContainerColor().ordinal() + 1;
    public static final float d = FilledCardTokens.INSTANCE.getDisabledContainerOpacity();

    private g_2() {
    }
}
