/* Stand-in for androidx.compose.runtime.MutableIntState under its minified name h0.d1_2: g is getIntValue, h setIntValue. */
package h0;

public class d1_2 {
    public final androidx.compose.runtime.MutableIntState real;

    public d1_2(androidx.compose.runtime.MutableIntState real) {
        this.real = real;
    }

    public int g() {
        return real.getIntValue();
    }

    public void h(int value) {
        real.setIntValue(value);
    }
}
