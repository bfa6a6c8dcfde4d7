/* Stand-in for androidx.compose.foundation.layout.Arrangement under its minified name r.i_2: a is Start, c Top. */
package r;

import androidx.compose.foundation.layout.Arrangement;

public final class i_2 {
    public static final j0_2 a = new j0_2(Arrangement.INSTANCE.getStart());
    public static final j0_2 c = new j0_2(Arrangement.INSTANCE.getTop());

    private i_2() {
    }
}
