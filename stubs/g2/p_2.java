/* Stand-in for androidx.compose.ui.text.font.FontFamily under its minified name g2.p_2: holds the real family; c is Monospace. */
package g2;

import androidx.compose.ui.text.font.FontFamily;

public final class p_2 {
    public static final p_2 c = new p_2(FontFamily.Companion.getMonospace());

    public final FontFamily real;

    public p_2(FontFamily real) {
        this.real = real;
    }
}
