/* Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned under its minified name r.f_2: new r.f_2(dp) is Arrangement.spacedBy(dp). */
package r;

public final class f_2 extends j0_2 {
    public f_2(float space) {
        super(LayoutBridge.spacedBy(space));
    }
}
