/* Stand-in for androidx.compose.ui.geometry.Offset's statics under its minified name z0.c_2: h is plus (JVM longs). */
package z0;

public final class c_2 {
    private c_2() {
    }

    public static long h(long a, long b) {
        return a1.GraphicsBridge.offsetPlus(a, b);
    }
}
