/*
 * Stand-in for androidx.compose.material3.tokens.ColorDarkTokens under its minified name g0.a_2: the tokens the
 * callers read, as the JVM long of Color (a InverseOnSurface, b InversePrimary, c InverseSurface, d OnTertiary,
 * e OnTertiaryContainer, f Scrim, g SurfaceBright, h SurfaceContainerLow, i SurfaceContainerLowest, j SurfaceDim,
 * k Tertiary, l TertiaryContainer).
 */
package g0;

public final class a_2 {
    private static final long[] T = a1.GraphicsBridge.darkTokens();
    public static final long a = T[0];
    public static final long b = T[1];
    public static final long c = T[2];
    public static final long d = T[3];
    public static final long e = T[4];
    public static final long f = T[5];
    public static final long g = T[6];
    public static final long h = T[7];
    public static final long i = T[8];
    public static final long j = T[9];
    public static final long k = T[10];
    public static final long l = T[11];

    private a_2() {
    }
}
