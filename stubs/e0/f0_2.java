/*
 * Stand-in for androidx.compose.material3.CardColors under its minified name e0.f0_2: holds the real colours; its
 * four colours (the JVM long of Color) are fields named as the minified fields, a containerColor, b_3 contentColor,
 * c disabledContainerColor, d disabledContentColor.
 */
package e0;

public final class f0_2 {
    public final androidx.compose.material3.CardColors real;
    public final long a;
    public final long b_3;
    public final long c;
    public final long d;

    public f0_2(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this(Material3Bridge.cardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor));
    }

    f0_2(androidx.compose.material3.CardColors real) {
        this.real = real;
        long[] v = Material3Bridge.cardColorValues(real);
        this.a = v[0];
        this.b_3 = v[1];
        this.c = v[2];
        this.d = v[3];
    }
}
