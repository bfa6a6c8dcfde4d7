package app.setup;

import com.lansalia.R;

import app.recompose.o2_2;

/**
 * Lazy-list item for the "Options" card. OptionsContent is always built with kind 0.
 */
public final class OptionsSection implements l4.f_2 {
    public final a5.c_2 viewModel;
    public final o2_2 optionsState;
    public final h0.d1_2 navState;

    public OptionsSection(a5.c_2 viewModel, o2_2 optionsState, h0.d1_2 navState) {
        this.viewModel = viewModel;
        this.optionsState = optionsState;
        this.navState = navState;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        s.c_2 lazyItemScope = (s.c_2) scopeArg;
        h0.p_2 composer = (h0.p_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        m4.j_2.e(lazyItemScope, "$this$item");
        // The card is drawn unless changedArg masked with 17 equals 16 and composer.x() is true.
        if ((intValue & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            StatusComponents.StatusCard("Options", R.drawable.ic_pencil, null, p0.f_2.b(-1564220214, new SettingsScreenContent(this.viewModel, this.optionsState, this.navState, 0), composer), composer, 3078, 4);
        }
        return y3.l_2.a;
    }
}
