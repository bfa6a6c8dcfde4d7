/*
 * Stand-in for androidx.compose.ui.graphics.Color (the boxed value class and its statics) under its minified name
 * a1.x_2: a is the JVM long of the colour; c is Color.White, g Color.Unspecified, b(alpha, color) copy(alpha).
 */
package a1;

public final class x_2 {
    public static final long c = GraphicsBridge.white();
    public static final long g = GraphicsBridge.unspecified();

    public final long a;

    public x_2(long value) {
        this.a = value;
    }

    public static long b(float alpha, long color) {
        return GraphicsBridge.copyAlpha(color, alpha);
    }
}
