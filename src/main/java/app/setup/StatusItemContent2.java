package app.setup;

import com.lansalia.R;

import app.recompose.o2_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Item body for the status list. It wraps StatusCardBody, built from the captured flags and
 * delegates, in a StatusCard.
 */
public final class StatusItemContent2 implements l4.f_2 {
    public final boolean $connected;
    public final boolean $bleReady;
    public final o2_2 $serviceEnabled$delegate;
    public final o2_2 $rightItemExpanded$delegate;
    public final h0.z0_2 $totalTeams$delegate;
    public final h0.z0_2 $versionLoaded$delegate;

    public StatusItemContent2(boolean connected, boolean bleReady, o2_2 serviceEnabled, o2_2 rightItemExpanded,
                              h0.z0_2 totalTeams, h0.z0_2 versionLoaded) {
        this.$connected = connected;
        this.$bleReady = bleReady;
        this.$serviceEnabled$delegate = serviceEnabled;
        this.$rightItemExpanded$delegate = rightItemExpanded;
        this.$totalTeams$delegate = totalTeams;
        this.$versionLoaded$delegate = versionLoaded;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        s.c_2 itemScope = (s.c_2) obj;
        h0.p_2 composer = (h0.p_2) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Only bit 0 and bit 4 are checked. Exactly 16 allows a skip when composer.x() returns
        // true.
        if ((intValue & 17) != 16 || !composer.x()) {
            String title = "Status";
            int iconRes = R.drawable.ic_gamepad;
            p0.a_2 content = p0.f_2.b(571662988, new HelperStatusContent(this.$connected, this.$bleReady, this.$serviceEnabled$delegate, this.$rightItemExpanded$delegate, this.$totalTeams$delegate, this.$versionLoaded$delegate), composer);
            // 3078 is 0xC06, marking the title and content slots static. Defaults 4 leaves
            // subtitle null.
            StatusComponents.StatusCard(title, iconRes, null, content, composer, 3078, 4);
        } else {
            composer.L();
        }
        return y3.l_2.a;
    }
}
