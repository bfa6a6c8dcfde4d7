/* Stand-in for kotlin.jvm.functions.Function2 under its minified name l4.e_2: f(p1, p2) is invoke(p1, p2). */
package l4;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object f(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return y3.l_2.unit(f(p1, p2));
    }
}
