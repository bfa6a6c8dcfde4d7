/*
 * Stand-in for androidx.compose.material3.MaterialThemeKt under its minified name e0.y0_2: a is MaterialTheme.
 * R8 dropped the default mask: the callers leave shapes and typography at their defaults.
 */
package e0;

public final class y0_2 {
    private y0_2() {
    }

    public static void a(i0_2 colorScheme, Object shapes, Object typography, p0.a_2 content, h0.p_2 c, int changed) {
        androidx.compose.material3.MaterialThemeKt.MaterialTheme(colorScheme.real,
                (androidx.compose.material3.Shapes) shapes, (androidx.compose.material3.Typography) typography,
                d4_2.lambda(content), c.real, changed, 6);
    }
}
