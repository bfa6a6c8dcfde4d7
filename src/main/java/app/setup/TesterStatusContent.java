/*
 * Builds the body of the Bluetooth mode panel as a two-argument composable callback. It shows a
 * status line derived from the current connection phase, two permission rows, an editable
 * controller name, a start or stop button, and a row of two equal-width buttons. The phase, the
 * helper running flag and the name are read from state holders on each pass. The permission flags
 * and the result launchers are fixed when the object is created. Click actions and the name state
 * are stored in the composer and reused until the context or launcher they capture changes.
 */
package app.setup;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.LayoutWeightElement;

import e0.e2_2;

import app.recompose.o2_2;
import app.recompose.p2_2;

import app.hid.Status;
import overlay.ProfileStore;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class TesterStatusContent implements l4.e_2 {

  /**
   * Shown as the check state of the "Bluetooth on" row, and required, together with nearbyGranted,
   * to enable the start button.
   */
  public final boolean bluetoothOn;
  public final h0.z0_2 connectionState;
  /**
   * Its HelperState.running flag picks the stop or the start button. It also gates both buttons in
   * the bottom row.
   */
  public final o2_2 helperState;
  public final Context context;
  public final boolean nearbyGranted;
  public final ManagedActivityResultLauncher onBluetoothEnable;
  public final ManagedActivityResultLauncher onNearbyGrant;
  public final ManagedActivityResultLauncher onMakeVisible;

  public TesterStatusContent(boolean nearbyGranted, boolean bluetoothOn, Context context, h0.z0_2 connectionState, ManagedActivityResultLauncher onNearbyGrant, ManagedActivityResultLauncher onBluetoothEnable, o2_2 helperState, ManagedActivityResultLauncher onMakeVisible) {
    this.nearbyGranted = nearbyGranted;
    this.bluetoothOn = bluetoothOn;
    this.context = context;
    this.connectionState = connectionState;
    this.onNearbyGrant = onNearbyGrant;
    this.onBluetoothEnable = onBluetoothEnable;
    this.helperState = helperState;
    this.onMakeVisible = onMakeVisible;
  }

  @Override // l4.e_2
  public final Object f(Object obj, Object obj2) {
    h0.p_2 composer = (h0.p_2) obj;
    // The whole body is skipped only when the low two bits equal 2 and composer.x() holds. For
    // example, flags 6 gives 6 & 3 = 2.
    if ((((Integer) obj2).intValue() & 3) == 2 && composer.x()) {
      composer.L();
    } else {
      Pair status;
      Tone tone = Tone.IDLE;
      o2_2 state = this.connectionState;
      // Maps each phase to a text and a tone. UNSUPPORTED and ERROR share the error text, and
      // STARTING and CONNECTING share "Connecting…".
      switch (((Status) state.getValue()).phase) {
        case OFF:
          status = new Pair("Off", tone);
          break;
        case UNSUPPORTED:
        case ERROR:
          // The message comes from a fresh getValue() call, the same way host is read for
          // CONNECTED. A null message falls back to "Error".
          String messageOrElse = ((Status) state.getValue()).message;
          if (messageOrElse == null) {
            messageOrElse = "Error";
          }
          status = new Pair(messageOrElse, Tone.ERROR);
          break;
        case NO_PERMISSION:
          status = new Pair("Bluetooth permission needed", Tone.ERROR);
          break;
        case BT_DISABLED:
          status = new Pair("Bluetooth is off", Tone.ERROR);
          break;
        case STARTING:
        case CONNECTING:
          status = new Pair("Connecting…", Tone.WARN);
          break;
        case READY:
          status = new Pair("Ready — waiting for a host to connect", Tone.WARN);
          break;
        case CONNECTED:
          status = new Pair("Connected to " + ((Status) state.getValue()).host, Tone.OK);
          break;
        default:
          // Thrown for any phase value not listed in the cases above.
          throw new kotlin.NoWhenBranchMatchedException();
      }
      StatusComponents.ToneLabel((String) status.getFirst(), (Tone) status.getSecond(), composer, 0);
      boolean nearby = this.nearbyGranted;
      // The check state and the button lambda both use nearbyGranted. The Bluetooth row's lambda
      // below also receives it, alongside btOn and the enable launcher.
      StatusComponents.StatusRow(nearby, "Nearby devices permission", "Lets LansaLia talk to the paired host.", false, p0.f_2.b(-1513287893, new BluetoothPermissionRow(nearby, this.onNearbyGrant, 0), composer), composer, 25008, 8);
      boolean btOn = this.bluetoothOn;
      StatusComponents.StatusRow(btOn, "Bluetooth on", "Turn on Bluetooth on this phone.", false, p0.f_2.b(-365619550, new CheckRowLambda(btOn, nearby, this.onBluetoothEnable), composer), composer, 25008, 8);

      // Editable Bluetooth name, seeded once from the saved preference
      Object remembered = composer.G();
      h0.t0_2 empty = h0.l_2.a;
      // Preferences are read only while nothing is stored yet, so later edits live in nameState
      // and are not reloaded. If ProfileStore.prefs was never set, this throws instead of using
      // the default.
      if (remembered == empty) {
        SharedPreferences prefs = ProfileStore.prefs;
        if (prefs == null) {
          Intrinsics.throwUninitializedPropertyAccessException("prefs");
          throw null;
        }

        // The default covers a missing key. The null check after it also covers a stored null
        // value.
        String savedBtName = prefs.getString("btName", "Xbox Wireless Controller");
        if (savedBtName == null) {
          savedBtName = "Xbox Wireless Controller";
        }

        remembered = h0.d_2.H(savedBtName, h0.t0_2.i);
        composer.Z(remembered);
      }

      h0.z0_2 nameState = (h0.z0_2) remembered;
      String value = (String) nameState.getValue();
      t0.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
      remembered = composer.G();
      if (remembered == empty) {
        // Captures only nameState, which is itself created once above, so it is built only on the
        // first pass.
        remembered = new PreferenceSetter(nameState, 2);
        composer.Z(remembered);
      }
      p0.a_2 controllerNameLabel = SettingsScreenKt.controllerNameLabel;
      e0.r1_2.a(value, (l4.c_2) remembered, fillMaxWidth, false, null, controllerNameLabel, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);

      o2_2 helperState = this.helperState;
      Context context = this.context;
      // While the helper runs, a stop button uses NavigationAction 2 with colors from e0.u_2.a
      // applied to the w and x values of the current e0.i0_2. Otherwise a start button uses
      // NavigationAction 3.
      if (((HelperState) helperState.getValue()).running) {
        composer.Q(1313418311);
        boolean contextChanged = composer.h(context);
        remembered = composer.G();
        if (contextChanged || remembered == empty) {
          remembered = new NavigationAction(context, 2);
          composer.Z(remembered);
        }

        l4.a_2 onClick = (l4.a_2) remembered;
        t0.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.c(fillMaxWidth, 52);
        r.u0_2 contentPadding = e0.u_2.a;
        p2_2 colorsLocal = e0.k0_2.a;
        p0.a_2 stopBluetoothModeLabel = SettingsScreenKt.stopBluetoothModeLabel;
        e2_2.b(onClick, buttonModifier, false, null, e0.u_2.a(((e0.i0_2) composer.k(colorsLocal)).w, ((e0.i0_2) composer.k(colorsLocal)).x, composer), null, null, null, stopBluetoothModeLabel, composer, 805306416, 0b111101100);
        composer.p(false);
      } else {
        composer.Q(1313799983);
        boolean contextChanged = composer.h(context);
        remembered = composer.G();
        if (contextChanged || remembered == empty) {
          remembered = new NavigationAction(context, 3);
          composer.Z(remembered);
        }

        l4.a_2 onClick = (l4.a_2) remembered;
        t0.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.c(fillMaxWidth, 52);
        // For example, permission granted with Bluetooth off gives false, so the start button
        // stays disabled until both rows hold.
        boolean canStart = nearby && btOn;
        p0.a_2 startBluetoothModeLabel = SettingsScreenKt.startBluetoothModeLabel;
        e2_2.b(onClick, buttonModifier, canStart, null, null, null, null, null, startBluetoothModeLabel, composer, 805306416, 504);
        composer.p(false);
      }

      r.j0_2 arrangement = r.i_2.a;
      // The row is laid out through r.y0_2.b with r.f_2(10) and t0.b_2.m across the full width.
      // The composer.T() call below pairs with the final composer.p(true).
      r.z0_2 rowPolicy = r.y0_2.b(new r.f_2(10), t0.b_2.m, composer, 6);
      int keyHash = composer.P;
      h0.k1_2 localMap = composer.m();
      t0.q_2 materialized = t0.a_2.c(composer, fillMaxWidth);
      s1.k_2.b_3.getClass();
      s1.i_2 constructor = s1.j_2.b;
      composer.T();
      if (composer.O) {
        composer.l(constructor);
      } else {
        composer.c0();
      }

      h0.d_2.O(composer, rowPolicy, s1.j_2.f);
      h0.d_2.O(composer, localMap, s1.j_2.e);
      s1.h_2 setKeyHash = s1.j_2.g;
      if (composer.O || !Intrinsics.areEqual(composer.G(), keyHash)) {
        b.b_2.p(keyHash, composer, keyHash, setKeyHash);
      }

      h0.d_2.O(composer, materialized, s1.j_2.d);

      ManagedActivityResultLauncher onMakeVisible = this.onMakeVisible;
      boolean launcherChanged = composer.h(onMakeVisible);
      remembered = composer.G();
      // Rebuilt when onMakeVisible changes identity, so a new launcher is never paired with an old
      // action.
      if (launcherChanged || remembered == empty) {
        remembered = new BluetoothRequestAction(onMakeVisible, 0);
        composer.Z(remembered);
      }

      l4.a_2 makeVisibleClick = (l4.a_2) remembered;
      if (!(1.0F > 0.0)) {
        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
      }
      // Both buttons get weight 1.0 with fill true and height 48, so they share the row's width
      // equally.
      LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
      float buttonHeight = 48;
      t0.q_2 weightedModifier = androidx.compose.foundation.layout.c_2.c(weight, buttonHeight);
      // Needs both the helper running and the nearby permission. Bluetooth being on is not checked
      // for this button.
      boolean makeVisibleEnabled = ((HelperState) helperState.getValue()).running && nearby;
      p0.a_2 makeVisibleLabel = SettingsScreenKt.makeVisibleLabel;
      e2_2.f(makeVisibleClick, weightedModifier, makeVisibleEnabled, null, null, null, null, makeVisibleLabel, composer, 805306368, 504);

      // NavigationAction 4 is rebuilt only when context changes. Its button is enabled whenever
      // the helper runs, whatever nearbyGranted holds.
      boolean contextChanged = composer.h(context);
      remembered = composer.G();
      if (contextChanged || remembered == empty) {
        remembered = new NavigationAction(context, 4);
        composer.Z(remembered);
      }

      l4.a_2 secondClick = (l4.a_2) remembered;
      if (!(1.0F > 0.0)) {
        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
      }
      t0.q_2 secondModifier = androidx.compose.foundation.layout.c_2.c(new LayoutWeightElement(1.0F, true), buttonHeight);
      boolean secondEnabled = ((HelperState) helperState.getValue()).running;
      p0.a_2 openControllerLabel = SettingsScreenKt.openControllerLabel;
      e2_2.b(secondClick, secondModifier, secondEnabled, null, null, null, null, null, openControllerLabel, composer, 805306368, 504);
      // Pairs with the composer.T() before the row's children, so the row ends after both buttons.
      composer.p(true);
    }
    return y3.l_2.a;
  }
}
