/*
 * Supplies the trailing content of a check row as a three-argument callback whose behavior depends
 * on variant. Method c casts its arguments to a row scope, a composer and an integer flag word.
 * Each case either skips its body when the flag test and composer.x() allow it, or draws at most
 * one button through e2_2.d. The button's click action is stored in the composer and rebuilt only
 * when the values it captures change. Every path returns the shared unit value y3.l_2.a.
 */
package app.setup;

import android.content.Context;

import e0.e2_2;

import kotlin.jvm.internal.Intrinsics;

public final class ActionRowContent implements l4.f_2 {

  /**
   * Selects the case in c. The values 0, 1 and 2 have their own cases, and every other value,
   * including negatives, falls to the default case.
   */
  public final int variant;
  /**
   * Variant 1 passes it to ButtonLabelLambda. For every other variant, true means no button is
   * drawn at all.
   */
  public final boolean showButton;
  public final Context context;

  /**
   * Fixes variant to 1, so a row built this way always shows a button and only its label depends
   * on showButton.
   */
  public ActionRowContent(Context context, boolean showButton) {
    this.variant = 1;
    this.context = context;
    this.showButton = showButton;
  }

  public ActionRowContent(boolean showButton, Context context, int variant) {
    this.variant = variant;
    this.showButton = showButton;
    this.context = context;
  }

  @Override // l4.f_2
  public final Object c(Object obj, Object obj2, Object obj3) {
    int variant = this.variant;
    r.a1_2 scope = (r.a1_2) obj;
    y3.l_2 unit = y3.l_2.a;
    Context context = this.context;
    switch (variant) {
      case 0:
        h0.p_2 composer = (h0.p_2) obj2;
        int flags = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$CheckRow");
        // When neither bit of 6 is set, one is added from composer.f(scope): 4 if it returns true,
        // else 2. For example, flags 16 with f false becomes 18, and 18 & 19 equals 18, which lets
        // the skip test below pass when composer.x() holds.
        if ((flags & 6) == 0) {
          flags |= composer.f(scope) ? 4 : 2;
        }
        if ((flags & 19) == 18 && composer.x()) {
          composer.L();
        } else {
          if (!this.showButton) {
            composer.Q(697627658);
            // True only when the 4 bit is present, for example flags 20 gives 20 & 14 = 4. This
            // action captures scope, so a change there forces a new instance.
            boolean scopeChanged = (flags & 14) == 4;
            boolean contextChanged = composer.h(context);
            Object remembered = composer.G();
            h0.t0_2 empty = h0.l_2.a;
            // The stored action is reused unless scope or context changed or the stored value is
            // still the empty marker h0.l_2.a.
            if (scopeChanged || contextChanged || remembered == empty) {
              remembered = new NavigationAction(scope, context, 0);
              composer.Z(remembered);
            }
            l4.a_2 onClick = (l4.a_2) remembered;
            p0.a_2 label = SettingsScreenKt.openAboutPhoneLabel;
            e2_2.d(onClick, null, false, null, null, null, null, label, composer, 805306368, 510);
          } else {
            // Both branches make one composer.Q call, so the composer.p(false) after the if is
            // paired on either path.
            composer.Q(143801263);
          }
          composer.p(false);
        }
        return unit;
      case 1:
        h0.p_2 composer2 = (h0.p_2) obj2;
        int flags2 = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$CheckRow");
        // Unlike case 0 and the default case, this case never calls composer.f(scope) and tests
        // against 17 rather than 19. Its action captures only context.
        if ((flags2 & 17) == 16 && composer2.x()) {
          composer2.L();
        } else {
          boolean contextChanged = composer2.h(context);
          Object remembered = composer2.G();
          if (contextChanged || remembered == h0.l_2.a) {
            remembered = new NavigationAction(context, 10);
            composer2.Z(remembered);
          }
          l4.a_2 onClick = (l4.a_2) remembered;
          // The label is rebuilt on each pass from showButton, so this case shows a button
          // whatever showButton holds.
          p0.a_2 label = p0.f_2.b(589905605, new ButtonLabelLambda(1, this.showButton), composer2);
          e2_2.d(onClick, null, false, null, null, null, null, label, composer2, 805306368, 510);
        }
        return unit;
      case 2:
        h0.p_2 composer3 = (h0.p_2) obj2;
        int flags3 = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$CheckRow");
        if ((flags3 & 17) == 16 && composer3.x()) {
          composer3.L();
        } else {
          if (!this.showButton) {
            composer3.Q(1762111280);
            boolean contextChanged = composer3.h(context);
            Object remembered = composer3.G();
            if (contextChanged || remembered == h0.l_2.a) {
              remembered = new NavigationAction(context, 12);
              composer3.Z(remembered);
            }
            l4.a_2 onClick = (l4.a_2) remembered;
            p0.a_2 label = SettingsScreenKt.allowOverlayLabel;
            e2_2.d(onClick, null, false, null, null, null, null, label, composer3, 805306368, 510);
          } else {
            composer3.Q(-1215849996);
          }
          composer3.p(false);
        }
        return unit;
      // Mirrors case 0, including the scope check, but builds NavigationAction 11 with the
      // unrestricted battery label.
      default:
        h0.p_2 composer4 = (h0.p_2) obj2;
        int flags4 = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$CheckRow");
        if ((flags4 & 6) == 0) {
          flags4 |= composer4.f(scope) ? 4 : 2;
        }
        if ((flags4 & 19) == 18 && composer4.x()) {
          composer4.L();
        } else {
          if (!this.showButton) {
            composer4.Q(-1060577376);
            boolean scopeChanged = (flags4 & 14) == 4;
            boolean contextChanged = composer4.h(context);
            Object remembered = composer4.G();
            h0.t0_2 empty = h0.l_2.a;
            if (scopeChanged || contextChanged || remembered == empty) {
              remembered = new NavigationAction(scope, context, 11);
              composer4.Z(remembered);
            }
            l4.a_2 onClick = (l4.a_2) remembered;
            p0.a_2 label = SettingsScreenKt.allowUnrestrictedBatteryLabel;
            e2_2.d(onClick, null, false, null, null, null, null, label, composer4, 805306368, 510);
          } else {
            composer4.Q(1474377363);
          }
          composer4.p(false);
        }
        return unit;
    }
  }
}
