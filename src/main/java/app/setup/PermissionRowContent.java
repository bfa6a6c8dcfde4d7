/*
 * Draws the trailing button of the wireless debugging row, choosing between two click actions from
 * the permission and Wi-Fi flags captured at construction.
 */
package app.setup;

import android.content.Context;

import e0.e2_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Action for the wireless debugging row. No button is drawn when wirelessEnabled is TRUE; a null or
 * FALSE value shows one.
 */
public final class PermissionRowContent implements l4.f_2 {

  public final Boolean wirelessEnabled;
  public final boolean devOptionsEnabled;
  public final Context context;
  public final boolean secureSettingsGranted;
  public final boolean wifiConnected;
  /**
   * Passed to DeferredAction together with scope and context. No other code in this class reads
   * it.
   */
  public final h0.d1_2 retryState;

  public PermissionRowContent(Boolean wirelessEnabled, boolean secureSettingsGranted, boolean wifiConnected, Context context, boolean devOptionsEnabled, h0.d1_2 registerRetry) {
    this.wirelessEnabled = wirelessEnabled;
    this.secureSettingsGranted = secureSettingsGranted;
    this.wifiConnected = wifiConnected;
    this.context = context;
    this.devOptionsEnabled = devOptionsEnabled;
    this.retryState = registerRetry;
  }

  @Override // l4.f_2
  public final Object c(Object scopeArg, Object composer, Object i) {
    r.a1_2 scope = (r.a1_2) scopeArg;
    h0.p_2 composer2 = (h0.p_2) composer;
    int flags = (Integer) i;

    Intrinsics.checkNotNullParameter(scope, "$this$CheckRow");
    // Uses the same flag setup as the check rows. When the bits of 6 are clear, composer.f(scope)
    // adds 4 if it returns true, else 2. A result whose 0x13 bits equal 18 lets the body be
    // skipped when composer.x() holds.
    if ((flags & 6) == 0) {
      flags |= composer2.f(scope) ? 4 : 2;
    }
    if ((flags & 0x13) == 18 && composer2.x()) {
      composer2.L();
      // This early return comes before any composer.Q call, so no composer.p call is needed to
      // pair with one.
      return y3.l_2.a;
    }

    if (!Intrinsics.areEqual(this.wirelessEnabled, Boolean.TRUE)) {
      composer2.Q(1010685467);
      // When both flags hold, the button runs a DeferredAction tied to scope and retryState.
      // Otherwise it opens NavigationAction 1 and follows devOptionsEnabled.
      if (this.secureSettingsGranted && this.wifiConnected) {
        composer2.Q(-2045605810);
        Context context = this.context;
        // DeferredAction captures scope, so a scope change, seen as flags & 0xe equal to 4, forces
        // a new instance.
        boolean changedScope = (flags & 0xe) == 4;
        boolean changedContext = composer2.h(context);
        Object onNearbyGrant = composer2.G();
        if (changedScope || changedContext || onNearbyGrant == h0.l_2.a) {
          onNearbyGrant = new DeferredAction(scope, context, this.retryState);
          composer2.Z(onNearbyGrant);
        }

        e2_2.d((l4.a_2) onNearbyGrant, null, false, null, null, null, null, SettingsScreenKt.turnOnWirelessDebuggingLabel, composer2, 805306368, 510);
        composer2.p(false);
      } else {
        composer2.Q(-2045598571);
        boolean changedContext = composer2.h(this.context);
        Object onNearbyGrant = composer2.G();
        if (changedContext || onNearbyGrant == h0.l_2.a) {
          onNearbyGrant = new NavigationAction(this.context, 1);
          composer2.Z(onNearbyGrant);
        }

        p0.a_2 openDeveloperOptionsLabel = SettingsScreenKt.openDeveloperOptionsLabel;
        // devOptionsEnabled goes in the third argument, while every other e2_2.d call in these
        // rows passes false there.
        e2_2.d((l4.a_2) onNearbyGrant, null, this.devOptionsEnabled, null, null, null, null, openDeveloperOptionsLabel, composer2, 805306368, 506);
        composer2.p(false);
      }
    } else {
      composer2.Q(1002349784);
    }

    // Pairs with whichever outer composer.Q call ran. Each inner branch has already made its own
    // composer.p(false) call.
    composer2.p(false);

    return y3.l_2.a;
  }
}
