/* Stand-in for androidx.compose.material3.TypographyKt under its minified name e0.j4_2: a is LocalTypography. */
package e0;

public final class j4_2 {
    public static final app.recompose.p2_2 a = new app.recompose.p2_2(androidx.compose.material3.TypographyKt.getLocalTypography());

    private j4_2() {
    }
}
