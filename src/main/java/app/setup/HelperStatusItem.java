/*
 * Supplies the body of one list item: it casts its three arguments to a scope, a composer and an
 * int of flags, then shows a StatusCard titled "Status" with the gamepad icon. The card's content
 * wraps a HelperStatusContent built from the six values captured at construction.
 */
package app.setup;

import com.lansalia.R;

import app.recompose.o2_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Item body for the status list. It wraps HelperStatusContent, built from the captured flags and
 * states, in a StatusCard.
 */
public final class HelperStatusItem implements l4.f_2 {
    public final boolean adbPaired;
    public final boolean secureSettingsGranted;
    public final o2_2 helperRunning;
    public final o2_2 progress;
    public final h0.z0_2 busy;
    public final h0.z0_2 result;

    public HelperStatusItem(boolean adbPaired, boolean secureSettingsGranted, o2_2 helperRunning, o2_2 progress,
                            h0.z0_2 busy, h0.z0_2 result) {
        this.adbPaired = adbPaired;
        this.secureSettingsGranted = secureSettingsGranted;
        this.helperRunning = helperRunning;
        this.progress = progress;
        this.busy = busy;
        this.result = result;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        s.c_2 itemScope = (s.c_2) obj;
        h0.p_2 composer = (h0.p_2) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // 17 keeps bit 0 and bit 4. For example, intValue 16 leaves the choice to composer.x(),
        // while 17 or 0 always shows the card.
        if ((intValue & 17) != 16 || !composer.x()) {
            String title = "Status";
            int iconRes = R.drawable.ic_gamepad;
            p0.a_2 content = p0.f_2.b(571662988, new HelperStatusContent(this.adbPaired, this.secureSettingsGranted, this.helperRunning, this.progress, this.busy, this.result), composer);
            // changed 3078 sets bits 1, 2, 10 and 11, and defaults 4 makes StatusCard treat
            // subtitle as omitted, so it stays null.
            StatusComponents.StatusCard(title, iconRes, null, content, composer, 3078, 4);
        } else {
            composer.L();
        }
        return y3.l_2.a;
    }
}
