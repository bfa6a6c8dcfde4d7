package app.setup;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;

import app.recompose.o2_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the settings LazyColumn. The order of the add calls is the on-screen order, from header to
 * footer.
 */
public final class SetupListContent implements l4.c_2 {
    public final int selectedTab;
    public final boolean isRooted;
    public final boolean isPaired;
    public final boolean isActivated;
    public final o2_2 helperStatus;
    public final o2_2 pairedDevice;
    public final o2_2 errorMessage;
    public final o2_2 wirelessState;
    public final Context context;
    public final ManagedActivityResultLauncher onNavigate;

    /**
     * Four parameters arrive as h0.z0_2 and are stored as o2_2 without a cast, so h0.z0_2 must
     * stay assignable to o2_2.
     */
    public SetupListContent(int selectedTab, boolean isRooted, boolean isPaired, boolean isActivated, h0.z0_2 helperStatus, h0.z0_2 pairedDevice, h0.z0_2 errorMessage, h0.z0_2 wirelessState, Context context, ManagedActivityResultLauncher onNavigate) {
        this.selectedTab = selectedTab;
        this.isRooted = isRooted;
        this.isPaired = isPaired;
        this.isActivated = isActivated;
        this.helperStatus = helperStatus;
        this.pairedDevice = pairedDevice;
        this.errorMessage = errorMessage;
        this.wirelessState = wirelessState;
        this.context = context;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object h(Object scopeArg) {
        s.g_2 lazyListScope = (s.g_2) scopeArg;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        s.g_2.a(lazyListScope, SettingsScreenKt.composableLambda22);
        // selectedTab becomes the section's kind, and isRooted becomes its enabled flag.
        s.g_2.a(lazyListScope, new p0.a_2(2129976163, new OnScreenControllerSection(this.selectedTab, this.isRooted, this.isPaired, this.isActivated, this.helperStatus, this.pairedDevice, this.errorMessage, this.wirelessState, this.context, this.onNavigate), true));
        // DeviceListContent receives only the context, helperStatus and the fixed kind 2.
        s.g_2.a(lazyListScope, new p0.a_2(1915147010, new DeviceListContent(this.context, this.helperStatus, 2), true));
        s.g_2.a(lazyListScope, new p0.a_2(1700317857, new ItemContentLambda(this.selectedTab), true));
        s.g_2.a(lazyListScope, SettingsScreenKt.composableLambda31);
        s.g_2.a(lazyListScope, SettingsScreenKt.composableLambda32);
        return y3.l_2.a;
    }
}
