/* Stand-in for kotlin.jvm.functions.Function1 under its minified name l4.c_2: h(p) is invoke(p). */
package l4;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object h(Object p);

    @Override
    default Object invoke(Object p) {
        return y3.l_2.unit(h(p));
    }
}
