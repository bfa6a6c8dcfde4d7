package app.setup;

import android.content.Context;

import com.lansalia.R;

import e0.e2_2;

import h0.d1_2;
import h0.z0_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * kind 0 builds the compat button inside a CheckRow. Every other kind builds the "Android 10 or
 * older" section card.
 */
public final class CompatItemContent implements l4.f_2 {
    public final int kind;
    public final CoroutineScope coroutineScope;
    public final Context context;
    public final z0_2 busy;
    public final z0_2 result;
    public final d1_2 retry;

    public CompatItemContent(int kind, CoroutineScope coroutineScope, Context context, z0_2 busy, z0_2 result, d1_2 retry) {
        super();
        this.kind = kind;
        this.coroutineScope = coroutineScope;
        this.context = context;
        this.busy = busy;
        this.result = result;
        this.retry = retry;
    }

    @Override
    public final Object c(Object o, Object o1, Object o2) {
        switch (kind) {
            case 0: {
                r.a1_2 rowScope = (r.a1_2) o;
                h0.p_2 composer = (h0.p_2) o1;
                int changed = (Integer) o2;
                Intrinsics.checkNotNullParameter(rowScope, "$this$CheckRow");
                // The 0x11 mask keeps bits 0 and 4. Work is skipped only when bit 4 is set, bit 0
                // is clear (e.g. changed 16 or 18) and composer.x() holds.
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    CoroutineScope coroutineScope = this.coroutineScope;
                    boolean scopeChanged = composer.h(coroutineScope);
                    Context context = this.context;
                    // The callback is rebuilt only when coroutineScope or context changes, or when nothing
                    // is stored yet. Changes to result or retry alone keep the old callback.
                    boolean invalid = scopeChanged | composer.h(context);
                    Object remembered = composer.G();
                    z0_2 busy = this.busy;
                    if (invalid || remembered == h0.l_2.a) {
                        StartupTask callback = new StartupTask(2, coroutineScope, context, busy, this.result, retry);
                        composer.Z(callback);
                        remembered = callback;
                    }
                    // The button is enabled only while busy holds false.
                    e2_2.d((l4.a_2) remembered, null, !SettingsScreenKt.isBusy(busy), null, null, null, null, SettingsScreenKt.useRootLabel, composer, 805306368, 506);
                }
                return y3.l_2.a;
            }
            default: {
                s.c_2 itemScope = (s.c_2) o;
                h0.p_2 composer = (h0.p_2) o1;
                int changed = (Integer) o2;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    StatusComponents.StatusCard("Android 10 or older", R.drawable.ic_circle_alert, null,
                            p0.f_2.b(746653439, new WirelessDebugContent(coroutineScope, this.context, this.busy, this.result, retry), composer), composer, 3078, 4);
                }
                return y3.l_2.a;
            }
        }
    }
}
