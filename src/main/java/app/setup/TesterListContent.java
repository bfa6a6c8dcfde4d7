/*
 * Composes parts of the input tester screen, chosen by variant. Variant 0 fills a flow row with
 * one chip per pressed key, read from activity.pressedKeys. Variant 1 and any other value wrap
 * TesterContent in status cards titled "Connected controllers" and "Live input", passing it the
 * activity, the theme and index 0 or 1. Colors come from the theme given at construction, and each
 * branch returns the unit value y3.l_2.a.
 */
package app.setup;

import android.view.KeyEvent;

import androidx.compose.foundation.layout.FlowRowScope;

import com.lansalia.R;
import com.lansalia.ui.TesterActivity;

import e0.d4_2;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class TesterListContent implements l4.f_2 {

  public final int variant;
  public final TesterActivity activity;
  public final e0.i0_2 theme;

  public TesterListContent(TesterActivity testerActivity, e0.i0_2 theme, int variant) {
    this.variant = variant;
    this.activity = testerActivity;
    this.theme = theme;
  }

  @Override // l4.f_2
  public final Object c(Object obj, Object obj2, Object obj3) {
    int variant = this.variant;
    y3.l_2 unit = y3.l_2.a;
    e0.i0_2 theme = this.theme;
    TesterActivity activity = this.activity;
    switch (variant) {
      case 0: {
        r0.t_2 pressedKeys = activity.pressedKeys;
        FlowRowScope flowScope = (FlowRowScope) obj;
        h0.p_2 composer = (h0.p_2) obj2;
        int flags = (Integer) obj3;
        int[] keyCodes = TesterActivity.KEY_CODES;

        Intrinsics.checkNotNullParameter(flowScope, "$this$FlowRow");
        if ((flags & 0x11) == 16 && composer.x()) {
          composer.L();
        } else {
          // The placeholder text appears only when the set is empty. The loop below still runs in
          // that case and simply draws no chips.
          if (pressedKeys.isEmpty()) {
            composer.Q(-1298026816);
            d4_2.b("No buttons pressed", null, theme.s, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
          } else {
            composer.Q(-1591792519);
          }
          composer.p(false);

          r0.n_2 keySet = pressedKeys.f;
          Intrinsics.checkNotNullParameter(keySet, "<this>");

          // Pressed key codes in ascending order
          Iterable sortedKeys;
          // With zero or one key there is nothing to order, so the set goes straight to a list.
          // Larger sets are copied into an array and sorted by natural order, so codes 97, 19, 96
          // come out as 19, 96, 97.
          if (keySet.d.size() <= 1) {
            sortedKeys = kotlin.collections.CollectionsKt.toList(keySet);
          } else {
            // Arrays.sort needs Comparable elements. The loop below reads each one back as a
            // Number through intValue.
            Object[] sortedArray = keySet.toArray(new Comparable[0]);
            Comparable[] comparables = (Comparable[]) sortedArray;
            if (comparables.length > 1) {
              Arrays.sort(comparables);
            }

            sortedKeys = Arrays.asList(sortedArray);
            Intrinsics.checkNotNullExpressionValue(sortedKeys, "asList(...)");
          }

          for (Number number : (Iterable<Number>) sortedKeys) {
            int keyCode = number.intValue();

            long chipColor = theme.c;
            // Each chip's modifier combines the background color theme.c, the shape from
            // w.e_2.a(8) and the values 10 and 6 passed to b_2.g.
            w.d_2 shape = w.e_2.a(8);
            t0.q_2 modifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.a(t0.n_2.a, chipColor, shape), 10, 6);

            q1.g0_2 boxPolicy = r.m_2.e(t0.b_2.d, false);
            int keyHash = composer.P;
            h0.k1_2 localMap = composer.m();
            t0.q_2 materialized = t0.a_2.c(composer, modifier);
            s1.k_2.b_3.getClass();
            s1.i_2 constructor = s1.j_2.b;

            // Each chip starts with composer.T() and ends with the composer.p(true) at the bottom
            // of the loop, so each loop pass makes one call of each.
            composer.T();
            if (composer.O) {
              composer.l(constructor);
            } else {
              composer.c0();
            }

            h0.d_2.O(composer, boxPolicy, s1.j_2.f);
            h0.d_2.O(composer, localMap, s1.j_2.e);
            s1.h_2 setKeyHash = s1.j_2.g;
            // keyHash is written when composer.O is set or when the stored value differs from it,
            // so an unchanged hash is not written again on later passes.
            if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
              b.b_2.p(keyHash, composer, keyHash, setKeyHash);
            }

            h0.d_2.O(composer, materialized, s1.j_2.d);
            String keyName = KeyEvent.keyCodeToString(keyCode);
            Intrinsics.checkNotNullExpressionValue(keyName, "keyCodeToString(...)");
            // Android names codes like "KEYCODE_BUTTON_A". Removing the 8-character prefix leaves
            // "BUTTON_A", and names without the prefix are shown unchanged.
            if (keyName.startsWith("KEYCODE_")) {
              keyName = keyName.substring(8);
              Intrinsics.checkNotNullExpressionValue(keyName, "substring(...)");
            }
            d4_2.b(keyName, null, theme.d, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            composer.p(true);
          }
        }

        return unit;
      }

      case 1: {
        s.c_2 itemScope = (s.c_2) obj;
        h0.p_2 composer = (h0.p_2) obj2;
        int flags = (Integer) obj3;
        int[] keyCodes = TesterActivity.KEY_CODES;
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        if ((flags & 0x11) == 16 && composer.x()) {
          composer.L();
        } else {
          // The card branches skip their body only when flags & 0x11 equals 16 and composer.x()
          // holds. This card uses TesterContent index 0, and the default branch uses index 1.
          StatusComponents.StatusCard("Connected controllers", R.drawable.ic_gamepad, null,
              p0.f_2.b(1806693733, new TesterContent(activity, theme, 0), composer), composer, 3078, 4);
        }
        return unit;
      }

      default: {
        s.c_2 itemScope = (s.c_2) obj;
        h0.p_2 composer = (h0.p_2) obj2;
        int flags = (Integer) obj3;
        int[] keyCodes = TesterActivity.KEY_CODES;
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        if ((flags & 0x11) == 16 && composer.x()) {
          composer.L();
        } else {
          StatusComponents.StatusCard("Live input", R.drawable.ic_activity, null,
              p0.f_2.b(1674369988, new TesterContent(activity, theme, 1), composer), composer, 3078, 4);
        }
        return unit;
      }
    }
  }
}
