/* Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under its minified name p0.f_2: b is rememberComposableLambda. */
package p0;

public final class f_2 {
    private f_2() {
    }

    public static a_2 b(int key, Object block, h0.p_2 c) {
        return new a_2(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true,
                new a_2.Block(block), c.real, 0));
    }
}
