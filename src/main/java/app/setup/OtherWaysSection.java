package app.setup;

import android.content.Context;

import com.lansalia.R;

import app.recompose.o2_2;

/**
 * Lazy-list item for the "Other ways" card. Its eight fields are forwarded in the same order to
 * OtherWaysContent.
 */
public final class OtherWaysSection implements l4.f_2 {
    public final boolean isEnabled;
    public final o2_2 wifiState;
    public final a5.c_2 viewModel;
    public final Context context;
    public final h0.z0_2 busyState;
    public final h0.z0_2 resultState;
    public final h0.d1_2 navState;
    public final o2_2 messageState;

    public OtherWaysSection(boolean isEnabled, o2_2 wifiState, a5.c_2 viewModel, Context context, h0.z0_2 busyState, h0.z0_2 resultState, h0.d1_2 navState, o2_2 messageState) {
        this.isEnabled = isEnabled;
        this.wifiState = wifiState;
        this.viewModel = viewModel;
        this.context = context;
        this.busyState = busyState;
        this.resultState = resultState;
        this.navState = navState;
        this.messageState = messageState;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        s.c_2 lazyItemScope = (s.c_2) scopeArg;
        h0.p_2 composer = (h0.p_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        m4.j_2.e(lazyItemScope, "$this$item");
        // Same 17-mask test as the other sections: a masked 16 together with composer.x() selects
        // the first branch.
        if ((intValue & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            // The subtitle is null, and the trailing 4 goes with it, as in OptionsSection.
            StatusComponents.StatusCard("Other ways", R.drawable.ic_link, null, p0.f_2.b(1651205035, new HelperOptionsContent(this.isEnabled, this.wifiState, this.viewModel, this.context, this.busyState, this.resultState, this.navState, this.messageState), composer), composer, 3078, 4);
        }
        return y3.l_2.a;
    }
}
