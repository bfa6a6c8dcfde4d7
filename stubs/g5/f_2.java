/* Stand-in for kotlin.NoWhenBranchMatchedException under its minified name g5.f_2. */
package g5;

public final class f_2 extends kotlin.NoWhenBranchMatchedException {
    public f_2() {
        super();
    }
}
