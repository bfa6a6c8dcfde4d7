/* Stand-in for kotlin.jvm.functions.Function0 under its minified name l4.a_2: a() is invoke(). An implementer
 * writes either of the two. */
package l4;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    default Object a() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return y3.l_2.unit(a());
    }
}
