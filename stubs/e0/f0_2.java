/* Stand-in for androidx.compose.material3.CardColors under its minified name e0.f0_2: holds the real colours. */
package e0;

public final class f0_2 {
    public final androidx.compose.material3.CardColors real;

    f0_2(androidx.compose.material3.CardColors real) {
        this.real = real;
    }
}
