/* Stand-in for androidx.compose.ui.graphics.ColorKt under its minified name a1.n0_2: c(int)/d(long) are Color(argb) as the JVM long of Color, m compositeOver. */
package a1;

public final class n0_2 {
    private n0_2() {
    }

    public static long c(int argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    public static long d(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    public static long m(long color, long background) {
        return GraphicsBridge.compositeOver(color, background);
    }
}
