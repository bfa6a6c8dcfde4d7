/* Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl under its minified name h0.g1_2: the MutableState that mutableStateOf makes; holds the real state. */
package h0;

public final class g1_2 extends z0_2 {
    public g1_2(androidx.compose.runtime.MutableState<?> real) {
        super(real);
    }
}
