/*
 * Adds the Other ways card to a lazy list, with a HelperOptionsContent as its body. The section
 * reads none of its own fields; it only forwards them when the card content is built.
 */
package app.setup;

import android.content.Context;

import com.lansalia.R;

import app.recompose.o2_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Lazy-list item for the "Other ways" card. Its eight fields are forwarded in the same order to
 * HelperOptionsContent.
 */
public final class OtherWaysSection implements l4.f_2 {
    public final boolean rooted;
    public final o2_2 helperRunning;
    public final CoroutineScope coroutineScope;
    public final Context context;
    public final h0.z0_2 busy;
    public final h0.z0_2 result;
    public final h0.d1_2 retry;
    /**
     * shizukuState is kept as an o2_2 holder and handed on as is, whereas
     * OnScreenControllerSection unwraps its holders through their real field.
     */
    public final o2_2 shizukuState;

    public OtherWaysSection(boolean rooted, o2_2 helperRunning, CoroutineScope coroutineScope, Context context, h0.z0_2 busy, h0.z0_2 result, h0.d1_2 retry, o2_2 shizukuState) {
        this.rooted = rooted;
        this.helperRunning = helperRunning;
        this.coroutineScope = coroutineScope;
        this.context = context;
        this.busy = busy;
        this.result = result;
        this.retry = retry;
        this.shizukuState = shizukuState;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        s.c_2 lazyItemScope = (s.c_2) scopeArg;
        h0.p_2 composer = (h0.p_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // If bit 4 is set and bit 0 is clear in the changed flags, and composer.x() returns true,
        // control goes to composer.L() and no card is built. Any other combination builds a new
        // HelperOptionsContent on this pass.
        if ((intValue & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            StatusComponents.StatusCard("Other ways", R.drawable.ic_link, null, p0.f_2.b(1651205035, new HelperOptionsContent(this.rooted, this.helperRunning, this.coroutineScope, this.context, this.busy, this.result, this.retry, this.shizukuState), composer), composer, 3078, 4);
        }
        return y3.l_2.a;
    }
}
