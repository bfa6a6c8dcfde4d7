/*
 * Stand-in for the R8-merged runtime object type under its minified name h0.t0_2: the type of Composer.Empty
 * (h0.l_2.a) and i, the structuralEqualityPolicy(). It holds the real object.
 */
package h0;

public final class t0_2 {
    public static final t0_2 i = new t0_2(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public final Object real;

    t0_2(Object real) {
        this.real = real;
    }
}
