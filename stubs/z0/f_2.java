/* Stand-in for androidx.compose.ui.geometry.Size's statics under its minified name z0.f_2: c is getMinDimension (Size as its JVM long). */
package z0;

public final class f_2 {
    private f_2() {
    }

    public static float c(long size) {
        return a1.GraphicsBridge.minDimension(size);
    }
}
