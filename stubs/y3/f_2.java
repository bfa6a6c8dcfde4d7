/* Stand-in for kotlin.Pair under its minified name y3.f_2: d is first, e is second; Kotlin destructures it. */
package y3;

public final class f_2<A, B> {
    public final A d;
    public final B e;

    public f_2(A first, B second) {
        this.d = first;
        this.e = second;
    }

    public A component1() {
        return d;
    }

    public B component2() {
        return e;
    }
}
