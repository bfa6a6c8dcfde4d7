/* Stand-in for kotlin.jvm.functions.Function3 under its minified name l4.f_2: c(p1, p2, p3) is invoke(p1, p2, p3). */
package l4;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object c(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return y3.l_2.unit(c(p1, p2, p3));
    }
}
