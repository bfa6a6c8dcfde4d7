/* Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under its minified name w.d_2: holds the real shape. */
package w;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.RoundedCornerShape;

public final class d_2 {
    public final RoundedCornerShape real;

    d_2(RoundedCornerShape real) {
        this.real = real;
    }

    public d_2(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        this(new RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart));
    }
}
