/*
 * Stand-in for androidx.compose.material3.ButtonDefaults under its minified name e0.u_2: field a is ContentPadding;
 * a(container, content, c) is buttonColors (buttonColors-ro_MJ88), the disabled colours at their defaults.
 */
package e0;

public final class u_2 {
    public static final r.u0_2 a = new r.u0_2(androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding());

    private u_2() {
    }

    public static androidx.compose.material3.ButtonColors a(long containerColor, long contentColor, h0.p_2 c) {
        return Material3Bridge.buttonColors(containerColor, contentColor, 0L, 0L, c.real, 0, 12);
    }
}
