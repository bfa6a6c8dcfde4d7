/*
 * Stand-in for androidx.compose.material3.SurfaceKt under its minified name e0.v3_2: a is Surface (Surface-T9BRK9s);
 * R8 dropped border, which the callers' default masks always leave at its default.
 */
package e0;

public final class v3_2 {
    private v3_2() {
    }

    public static void a(Object modifier, w.d_2 shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, p0.a_2 content, h0.p_2 c, int changed, int defaults) {
        Material3Bridge.surface(d4_2.modifier(modifier), shape == null ? null : shape.real, color, contentColor,
                tonalElevation, shadowElevation, null, d4_2.lambda(content), c.real, changed, defaults);
    }
}
