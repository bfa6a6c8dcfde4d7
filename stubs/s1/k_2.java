/* Stand-in for androidx.compose.ui.node.ComposeUiNode under its minified name s1.k_2: b_3 is its Companion. */
package s1;

public final class k_2 {
    public static final Object b_3 = androidx.compose.ui.node.ComposeUiNode.Companion;

    private k_2() {
    }
}
