/*
 * Stand-in for an R8-merged static facade under its minified name p2.a_2; this is its Compose member:
 * C(id, c) is painterResource(id). Its kotlin stdlib members stand in other helpers' copies of this file.
 */
package p2;

public final class a_2 {
    private a_2() {
    }

    public static f1.b_2 C(int id, h0.p_2 c) {
        return new f1.b_2(androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, c.real, 0));
    }
}
