/* Placeholder for helper H2b's stand-in of androidx.compose.foundation.text.KeyboardOptions (x.l0_2); the merge takes H2b's file. */
package x;

public final class l0_2 {
    public final androidx.compose.foundation.text.KeyboardOptions real = androidx.compose.foundation.text.KeyboardOptions.Companion.getDefault();

    public l0_2(int mask) {
    }
}
