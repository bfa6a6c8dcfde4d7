package app.setup;

import android.content.Context;

import com.lansalia.R;

import app.recompose.o2_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Lazy-list item that puts the setup steps inside a status card. All twelve fields go unchanged,
 * and in the same order, to SetupStepsContent, so the two constructor signatures must stay
 * aligned.
 */
public final class StepsSection implements l4.f_2 {
    public final boolean hasRoot;
    public final Boolean autoStart;
    public final boolean canSelfStart;
    public final boolean isPaired;
    public final Context context;
    public final boolean isWireless;
    public final h0.d1_2 navState;
    public final c.h_2 onOpenSettings;
    public final CoroutineScope viewModel;
    public final h0.z0_2 pairedState;
    public final h0.z0_2 helperState;
    public final o2_2 statusState;

    public StepsSection(boolean hasRoot, Boolean autoStart, boolean canSelfStart, boolean isPaired, Context context, boolean isWireless, h0.d1_2 navState, c.h_2 onOpenSettings, CoroutineScope viewModel, h0.z0_2 pairedState, h0.z0_2 helperState, o2_2 statusState) {
        this.hasRoot = hasRoot;
        this.autoStart = autoStart;
        this.canSelfStart = canSelfStart;
        this.isPaired = isPaired;
        this.context = context;
        this.isWireless = isWireless;
        this.navState = navState;
        this.onOpenSettings = onOpenSettings;
        this.viewModel = viewModel;
        this.pairedState = pairedState;
        this.helperState = helperState;
        this.statusState = statusState;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        s.c_2 lazyItemScope = (s.c_2) scopeArg;
        h0.p_2 composer = (h0.p_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // The mask 17 keeps bits 0 and 4 of changedArg. Only a masked value of 16 (for example
        // changedArg 16 or 18) with composer.x() true takes this branch; any other value draws the
        // card.
        if ((intValue & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            // This card passes a subtitle and a last argument of 0. The null-subtitle cards pass 4
            // there instead.
            StatusComponents.StatusCard("Steps", R.drawable.ic_circle_check, "Do these once. After a reboot LansaLia handles it.", p0.f_2.b(-1900378136, new SetupStepsContent(this.hasRoot, this.autoStart, this.canSelfStart, this.isPaired, this.context, this.isWireless, this.navState, this.onOpenSettings, this.viewModel, this.pairedState, this.helperState, this.statusState), composer), composer, 3462, 0);
        }
        return y3.l_2.a;
    }
}
