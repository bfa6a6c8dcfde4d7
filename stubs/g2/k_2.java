/*
 * Stand-in for androidx.compose.ui.text.font.FontWeight under its minified name g2.k_2: holds the real weight. The
 * statics are the companion's weights; g is SemiBold (W600), h Bold (W700), i ExtraBold (W800).
 */
package g2;

import androidx.compose.ui.text.font.FontWeight;

public final class k_2 {
    public static final k_2 g = new k_2(FontWeight.Companion.getSemiBold());
    public static final k_2 h = new k_2(FontWeight.Companion.getBold());
    public static final k_2 i = new k_2(FontWeight.Companion.getExtraBold());

    public final FontWeight real;

    public k_2(FontWeight real) {
        this.real = real;
    }
}
