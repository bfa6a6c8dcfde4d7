/*
 * Adds the Options card to a lazy list. Its body is a SettingsScreenContent that receives the
 * coroutine scope, the helperRunning holder and the retry value unchanged.
 */
package app.setup;

import com.lansalia.R;

import app.recompose.o2_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Lazy-list item for the "Options" card. SettingsScreenContent is always built with kind 0.
 */
public final class OptionsSection implements l4.f_2 {
    public final CoroutineScope coroutineScope;
    public final o2_2 helperRunning;
    public final h0.d1_2 retry;

    public OptionsSection(CoroutineScope coroutineScope, o2_2 helperRunning, h0.d1_2 retry) {
        this.coroutineScope = coroutineScope;
        this.helperRunning = helperRunning;
        this.retry = retry;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        s.c_2 lazyItemScope = (s.c_2) scopeArg;
        h0.p_2 composer = (h0.p_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // The card is skipped with composer.L() only when the changed flags masked by 17 equal 16
        // and composer.x() returns true.
        if ((intValue & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            // This card passes null in place of a subtitle and 3078 and 4 as its last two
            // arguments; the on-screen controller card passes a subtitle with 3462 and 0.
            StatusComponents.StatusCard("Options", R.drawable.ic_pencil, null, p0.f_2.b(-1564220214, new SettingsScreenContent(this.coroutineScope, this.helperRunning, this.retry, 0), composer), composer, 3078, 4);
        }
        return y3.l_2.a;
    }
}
