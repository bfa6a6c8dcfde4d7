/*
 * Stand-in for androidx.compose.foundation.text.KeyboardOptions under its minified name x.l0_2: (123) is the
 * constructor with only keyboardType given (mask 123); the minified build dropped that constant, here
 * KeyboardType.Number for the numeric pairing code field.
 */
package x;

public final class l0_2 {
    public final androidx.compose.foundation.text.KeyboardOptions real;

    public l0_2(int mask) {
        this.real = k1.ActivityResultBridge.numberKeyboard();
    }
}
