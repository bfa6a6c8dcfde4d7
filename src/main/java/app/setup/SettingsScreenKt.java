package app.setup;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.lansalia.service.PadService;

import e0.d4_2;
import e0.e2_2;
import e0.i4_2;
import e0.j4_2;
import e0.o3_2;
import e0.s2_2;

import app.recompose.p2_2;

import app.adb.AdbActivator;
import app.hid.HidManager;
import app.hid.Status;
import app.overlay.StartOverlayContinuation;
import app.support.SetupScreenFunction;
import callbacks.CallbackLambda;
import overlay.Profile;
import overlay.ProfileStore;
import pad.ControllerType;
import pad.PadController;
import profiles.ProfileCallback;
import shizuku.ShizukuManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Setup and settings screens. Each holder pairs a fixed integer key with one content lambda. The
 * SetupContentLambda indices do not follow field order (allowNearbyDevicesLabel uses 13,
 * disconnectLabel uses 10), so match a holder by its index, not by its position.
 */
public abstract class SettingsScreenKt {
    /**
     * Each holder takes a fixed int key, a content object and false. Most wrap a
     * SetupContentLambda index. The rest wrap SetupScreenFunction((byte) 0, n), with n values 8 to
     * 13, or ActionButtonContent(n), with n values 0 to 7.
     */
    public static final p0.a_2 activationIntro = new p0.a_2(-1167401126, new SetupContentLambda(0), false);
    public static final p0.a_2 openAboutPhoneLabel = new p0.a_2(217552070, new SetupContentLambda(1), false);
    public static final p0.a_2 turnOnWirelessDebuggingLabel = new p0.a_2(-1906001598, new SetupContentLambda(2), false);
    public static final p0.a_2 openDeveloperOptionsLabel = new p0.a_2(-1711517543, new SetupContentLambda(3), false);
    /**
     * One of the six holders built from SetupScreenFunction with a byte argument, rather than from
     * SetupContentLambda; its second argument is 8.
     */
    public static final p0.a_2 pairingCodeLabel = new p0.a_2(-1041212826, new SetupScreenFunction((byte) 0, 8), false);
    public static final p0.a_2 pairLabel = new p0.a_2(-750187586, new SetupContentLambda(4), false);
    public static final p0.a_2 startHelperLabel = new p0.a_2(431699695, new SetupContentLambda(5), false);
    public static final p0.a_2 useRootLabel = new p0.a_2(1650713567, new SetupContentLambda(6), false);
    public static final p0.a_2 allowShizukuLabel = new p0.a_2(2075799177, new SetupContentLambda(7), false);
    public static final p0.a_2 stopHelperLabel = new p0.a_2(137146402, new SetupContentLambda(8), false);
    public static final p0.a_2 bluetoothIntro = new p0.a_2(-955449906, new SetupContentLambda(9), false);
    public static final p0.a_2 allowNearbyDevicesLabel = new p0.a_2(-662695970, new SetupContentLambda(13), false);
    public static final p0.a_2 turnOnBluetoothLabel = new p0.a_2(1009432213, new SetupContentLambda(14), false);
    public static final p0.a_2 controllerNameLabel = new p0.a_2(2003331226, new SetupScreenFunction((byte) 0, 10), false);
    public static final p0.a_2 stopBluetoothModeLabel = new p0.a_2(680796107, new SetupContentLambda(15), false);
    public static final p0.a_2 startBluetoothModeLabel = new p0.a_2(304992788, new SetupContentLambda(16), false);
    public static final p0.a_2 makeVisibleLabel = new p0.a_2(-269263658, new SetupContentLambda(17), false);
    public static final p0.a_2 openControllerLabel = new p0.a_2(1310274516, new SetupContentLambda(18), false);
    public static final p0.a_2 disconnectLabel = new p0.a_2(1726257646, new SetupContentLambda(10), false);
    public static final p0.a_2 connectLabel = new p0.a_2(582417765, new SetupContentLambda(11), false);
    public static final p0.a_2 bluetoothTips = new p0.a_2(1666474591, new SetupScreenFunction((byte) 0, 9), false);
    public static final p0.a_2 bluetoothTipsCard = new p0.a_2(817189782, new SetupContentLambda(12), false);
    public static final p0.a_2 introHeader = new p0.a_2(-152345798, new SetupContentLambda(19), false);
    public static final p0.a_2 allowOverlayLabel = new p0.a_2(978131137, new SetupContentLambda(21), false);
    public static final p0.a_2 allowNotificationsLabel = new p0.a_2(1480013797, new SetupContentLambda(23), false);
    public static final p0.a_2 allowUnrestrictedBatteryLabel = new p0.a_2(-781228734, new SetupContentLambda(24), false);
    public static final p0.a_2 stopOverlayLabel = new p0.a_2(1228034459, new SetupContentLambda(25), false);
    public static final p0.a_2 startOverlayLabel = new p0.a_2(1714836324, new SetupContentLambda(26), false);
    public static final p0.a_2 editLayoutLabel = new p0.a_2(-1518805575, new SetupContentLambda(27), false);
    public static final p0.a_2 testInputLabel = new p0.a_2(1107512880, new SetupContentLambda(28), false);
    public static final p0.a_2 howItWorksSteps = new p0.a_2(-1757476791, new SetupScreenFunction((byte) 0, 12), false);
    /**
     * From here to cancelDeleteLabel, the holders use ActionButtonContent, indices 0 to 7, in
     * field order.
     */
    public static final p0.a_2 howItWorksCard = new p0.a_2(1485488704, new ActionButtonContent(0), false);
    public static final p0.a_2 bottomSpacer = new p0.a_2(1270659551, new SetupContentLambda(29), false);
    public static final p0.a_2 newProfileLabel = new p0.a_2(770609007, new ActionButtonContent(1), false);
    public static final p0.a_2 duplicateProfileLabel = new p0.a_2(119773542, new ActionButtonContent(2), false);
    public static final p0.a_2 renameProfileLabel = new p0.a_2(-1694019161, new ActionButtonContent(3), false);
    public static final p0.a_2 deleteProfileLabel = new p0.a_2(787155432, new ActionButtonContent(4), false);
    public static final p0.a_2 restoreDefaultLayoutLabel = new p0.a_2(2031377611, new ActionButtonContent(5), false);
    public static final p0.a_2 confirmDeleteLabel = new p0.a_2(1611492361, new ActionButtonContent(6), false);
    public static final p0.a_2 cancelDeleteLabel = new p0.a_2(-421901685, new ActionButtonContent(7), false);
    /**
     * The delete-profile dialog in ProfilesScreen passes this holder as its sixth argument, the
     * position where ProfileNameDialog passes the name field.
     */
    public static final p0.a_2 deleteProfileWarning = new p0.a_2(561967761, new SetupScreenFunction((byte) 0, 13), false);
    public static final p0.a_2 saveNameLabel = new p0.a_2(-1759710825, new SetupContentLambda(20), false);
    public static final p0.a_2 cancelNameLabel = new p0.a_2(169221401, new SetupContentLambda(22), false);
    public static final p0.a_2 nameFieldLabel = new p0.a_2(-1580585671, new SetupScreenFunction((byte) 0, 11), false);

    /**
     * Builds the helper-activation list. Each environment check is cached and read again only when
     * refreshKey is flagged new or when the value from retry.g() is flagged by composer.d. It then
     * passes a LazyListContent holding all of these values to p5.a_2.b.
     */
    public static final void ConnectionSetupScreen(int refreshKey, h0.p_2 composer, int changed) {
        h0.t0_2 policy = h0.t0_2.i;
        composer.R(-1456680082);
        // composer.d(refreshKey) adds 4 when true and 2 otherwise. With changed = 0, dirty is 4 or
        // 2. Only the 4 case later makes keyChanged equal 4.
        int dirty = changed | (composer.d(refreshKey) ? 4 : 2);
        // The body is handed to composer.L() only when (dirty & 3) is 2 and composer.x() is true.
        // With changed = 0 and refreshKey not flagged, dirty & 3 is 2.
        if ((dirty & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            Context context = (Context) composer.k(t1.q0_2.b);
            Object scopeHolder = composer.G();
            h0.t0_2 empty = h0.l_2.a;
            // The slot value is compared with h0.l_2.a. When they are identical, the slot has
            // nothing stored yet, so the value is created once and stored with composer.Z. Every
            // holder in this file follows this pattern.
            if (scopeHolder == empty) {
                CoroutineScope compositionScope = h0.d_2.w(composer);
                h0.x_2 remembered = new h0.x_2(compositionScope);
                composer.Z(remembered);
                scopeHolder = remembered;
            }
            // The scope is read from field d of the remembered h0.x_2. startActivation and the
            // content object receive this scope.
            CoroutineScope coroutineScope = ((h0.x_2) scopeHolder).d;
            AdbActivator adbActivator = AdbActivator.INSTANCE;
            // These three holders come from AdbActivator.progress, AdbActivator.connectedState and
            // ShizukuManager.availabilityView. Each one is passed to composer.f when deciding
            // whether to rebuild the content.
            h0.z0_2 progress = h0.d_2.t(AdbActivator.progress, composer);
            h0.z0_2 helperRunning = h0.d_2.t(AdbActivator.connectedState, composer);
            h0.z0_2 shizukuState = h0.d_2.t(ShizukuManager.availabilityView, composer);
            Object retryHolder = composer.G();
            if (retryHolder == empty) {
                // The retry holder starts at 0 and is created once. Its g() value is a key for
                // every check below except the su search.
                retryHolder = h0.d_2.G(0);
                composer.Z(retryHolder);
            }
            h0.d1_2 retry = (h0.d1_2) retryHolder;
            Object resultHolder = composer.G();
            if (resultHolder == empty) {
                resultHolder = h0.d_2.H(null, policy);
                composer.Z(resultHolder);
            }
            h0.z0_2 result = (h0.z0_2) resultHolder;
            Object busyHolder = composer.G();
            if (busyHolder == empty) {
                busyHolder = h0.d_2.H(Boolean.FALSE, policy);
                composer.Z(busyHolder);
            }
            h0.z0_2 busy = (h0.z0_2) busyHolder;
            int retryCount = retry.g();
            // Only bits 2, 4 and 8 of dirty are kept. With changed = 0, keyChanged is 4 when
            // refreshKey was flagged and 2 otherwise.
            int keyChanged = dirty & 0xe;
            // The non-short-circuit | makes composer.d(retryCount) run on every pass, even when
            // keyChanged is already 4. The same holds for every key expression below.
            boolean developerChanged = keyChanged == 4 | composer.d(retryCount);
            Object developerValue = composer.G();
            if (developerChanged || developerValue == empty) {
                Intrinsics.checkNotNullParameter(context, "ctx");
                // Only the exact value 1 counts as enabled. When the setting is absent, the
                // default 0 gives false.
                developerValue = Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0) == 1;
                composer.Z(developerValue);
            }
            boolean developerEnabled = (Boolean) developerValue;
            boolean statusChanged = keyChanged == 4 | composer.d(retry.g());
            Object statusValue = composer.G();
            if (statusChanged || statusValue == empty) {
                statusValue = AdbActivator.isWirelessDebuggingOn(context);
                composer.Z(statusValue);
            }
            // Kept as a boxed Boolean, unlike its neighbours. This is why it reaches composer.f
            // instead of composer.g at the rebuild check.
            Boolean wirelessEnabled = (Boolean) statusValue;
            boolean wifiChanged = keyChanged == 4 | composer.d(retry.g());
            Object wifiValue = composer.G();
            if (wifiChanged || wifiValue == empty) {
                wifiValue = AdbActivator.isWifiConnected(context);
                composer.Z(wifiValue);
            }
            boolean wifiConnected = (Boolean) wifiValue;
            boolean permissionChanged = keyChanged == 4 | composer.d(retry.g());
            Object permissionValue = composer.G();
            if (permissionChanged || permissionValue == empty) {
                // The cached result is handed to the content as secureSettingsGranted.
                permissionValue = AdbActivator.hasWriteSecureSettings(context);
                composer.Z(permissionValue);
            }
            boolean secureSettingsGranted = (Boolean) permissionValue;
            int pairedRetry = retry.g();
            boolean keyIsNew = keyChanged == 4;
            // The operands are in reverse order compared with the checks above. This changes
            // nothing, because | evaluates both sides.
            boolean pairedChanged = composer.d(pairedRetry) | keyIsNew;
            Object pairedValue = composer.G();
            if (pairedChanged || pairedValue == empty) {
                SharedPreferences prefs = ProfileStore.prefs;
                // ProfileStore.prefs must be set before this screen runs. A null value throws
                // UninitializedPropertyAccessException, so the throw null after it is never
                // reached.
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                // Reads the saved adbPaired flag, defaulting to false when no value has been
                // written.
                pairedValue = prefs.getBoolean("adbPaired", false);
                composer.Z(pairedValue);
            }
            boolean adbPaired = (Boolean) pairedValue;
            Object rootedValue = composer.G();
            // Keyed on nothing but the empty slot, so the su search runs once. Neither refreshKey
            // nor a retry runs it again.
            if (rootedValue == empty) {
                // An su binary at any of these paths counts as root access
                List<String> suPaths = p2.a_2.y(new String[]{"/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su",
                        "/debug_ramdisk/su", "/data/adb/ksu/bin/su"});
                Object found = Boolean.FALSE;
                // The list is a fixed six-element array, so this test always passes.
                if (!suPaths.isEmpty()) {
                    Iterator<String> it = suPaths.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        String path = it.next();
                        try {
                            found = new File(path).exists();
                        } catch (Throwable th) {
                            found = p2.a_2.n(th);
                        }
                        // An exception from File.exists() yields a kotlin.Result.Failure value, which counts as
                        // not found. One unreadable path therefore does not stop the search, and
                        // the first path that exists ends the loop.
                        if (found instanceof kotlin.Result.Failure) {
                            found = Boolean.FALSE;
                        }
                        // At this point found holds a Boolean: either the result of exists() or
                        // FALSE substituted for a failure.
                        if ((Boolean) found) {
                            found = Boolean.TRUE;
                            break;
                        }
                    }
                }
                // Ends as TRUE after the first existing path. It ends as FALSE when all six paths
                // are absent or unreadable.
                rootedValue = found;
                composer.Z(rootedValue);
            }
            boolean rooted = (Boolean) rootedValue;
            AdbActivator activator = AdbActivator.INSTANCE;
            // Wireless debugging needs API 30 (Android 11) or later. This flag is only computed
            // here and is passed through to the content.
            boolean wirelessSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
            Integer key = refreshKey;
            Integer retryKey = retry.g();
            Object effect = composer.G();
            if (effect == empty) {
                // One ActivationCoroutine(0) instance is kept for the life of the slot. It goes to
                // h0.d_2.e along with the keys refreshKey and the current retry count.
                effect = new ActivationCoroutine(0);
                composer.Z(effect);
            }
            h0.d_2.e(key, retryKey, (kotlin.jvm.functions.Function2) effect, composer);
            ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
            boolean contextChanged = composer.h(context);
            Object resultCallback = composer.G();
            if (contextChanged || resultCallback == empty) {
                // Rebuilt only when composer.h(context) is true, so the permission callback always
                // holds the current context.
                resultCallback = new CallbackLambda(3, context);
                composer.Z(resultCallback);
            }
            // The launcher for the RequestPermission contract is passed to the content object. It
            // is also one of the keys that decide whether the content is rebuilt.
            ManagedActivityResultLauncher launcher = k1.c_2.R(contract, (l4.c_2) resultCallback, composer, 0);
            t0.q_2 modifier = r.b_2.h(androidx.compose.foundation.layout.c_2.b);
            // The same 16 is used for all four padding sides and for the spacing between items.
            float spacing = 16;
            r.u0_2 padding = new r.u0_2(spacing, spacing, spacing, spacing);
            r.j0_2 arrangement = r.i_2.a;
            r.f_2 spacedBy = new r.f_2(spacing);
            // rooted, busy, result and retry are captured but not used as keys. rooted never
            // changes after its first read, and the other three are holders remembered once, so
            // the same objects persist across rebuilds.
            boolean contentChanged = composer.f(helperRunning) | composer.g(adbPaired) | composer.g(secureSettingsGranted)
                    | composer.f(progress) | composer.g(wirelessSupported) | composer.g(developerEnabled)
                    | composer.h(context) | composer.f(wirelessEnabled) | composer.g(wifiConnected) | composer.h(launcher)
                    | composer.h(coroutineScope) | composer.f(shizukuState);
            Object content = composer.G();
            if (contentChanged || content == empty) {
                // Arguments are positional, and several adjacent ones are booleans. Reordering
                // them here without matching LazyListContent's constructor would swap flags
                // silently.
                LazyListContent setupContent = new LazyListContent(wirelessSupported, adbPaired,
                        secureSettingsGranted, helperRunning, progress, busy, result, developerEnabled, wirelessEnabled, wifiConnected,
                        context, retry, launcher, coroutineScope, rooted, shizukuState);
                composer.Z(setupContent);
                content = setupContent;
            }
            p5.a_2.b(modifier, null, padding, spacedBy, null, null, false, (l4.c_2) content, composer, 24960);
        }
        h0.q1_2 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            // The last argument selects the screen: 0 here, 1 for ConnectionModeScreen, 2 for
            // ProfilesScreen and 3 for PermissionsSection. The original changed is passed, not
            // dirty.
            scopeUpdate.d = new ComposeActionLambda(refreshKey, changed, 0);
        }
    }

    /**
     * Unboxes the holder's value. The holder is created with FALSE in ConnectionSetupScreen, and a
     * null value would throw NullPointerException here.
     */
    public static final boolean isBusy(h0.z0_2 busy) {
        return (Boolean) busy.getValue();
    }

    /**
     * Re-entry guard: while busy holds TRUE, further calls return without touching error, the
     * helper mode or the scope.
     */
    public static final void startActivation(CoroutineScope scope, h0.z0_2 busy, h0.z0_2 error, Context context, h0.d1_2 retry, boolean useRoot) {
        if (isBusy(busy)) {
            return;
        }
        // busy is set to TRUE before the launch, and this method never resets it. busy, error and
        // retry all go to StartOverlayContinuation.
        busy.setValue(Boolean.TRUE);
        error.setValue(null);
        // The stored helper mode is "root" when useRoot is true and "adb" otherwise. It is written
        // before the continuation is handed to v4.v_2.o.
        ProfileStore.setHelperMode(useRoot ? "root" : "adb");
        v4.v_2.o(scope, null, new StartOverlayContinuation(context, error, busy, retry, null), 3);
    }

    /**
     * Builds the Bluetooth mode list. It reads whether the connect check passes, whether the
     * adapter is on and which devices are bonded, creates three activity-result launchers and
     * passes everything to ConnectionScreenContent.
     */
    public static final void ConnectionModeScreen(int refreshKey, h0.p_2 composer, int changed) {
        composer.R(-1675303198);
        int dirty = (composer.d(refreshKey) ? 4 : 2) | changed;
        if ((dirty & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            Context context = (Context) composer.k(t1.q0_2.b);
            h0.z0_2 hidStatus = h0.d_2.t(HidManager.state, composer);
            // hidStatus and padState come from HidManager.state and PadService.state. Both are
            // later cast to app.recompose.z0_2 for the content object.
            h0.z0_2 padState = h0.d_2.t(PadService.state, composer);
            Object retryHolder = composer.G();
            h0.t0_2 empty = h0.l_2.a;
            if (retryHolder == empty) {
                retryHolder = h0.d_2.G(0);
                composer.Z(retryHolder);
            }
            h0.d1_2 retry = (h0.d1_2) retryHolder;
            int retryCount = retry.g();
            int keyChanged = dirty & 0xe;
            boolean supportedChanged = keyChanged == 4 | composer.d(retryCount);
            Object supportedValue = composer.G();
            if (supportedChanged || supportedValue == empty) {
                // The result of HidManager.hasConnectPermission is stored under the name
                // hidSupported. It is re-read on refreshKey or retry.
                supportedValue = HidManager.hasConnectPermission(context);
                composer.Z(supportedValue);
            }
            boolean hidSupported = (Boolean) supportedValue;
            int bluetoothRetry = retry.g();
            Status status = (Status) hidStatus.getValue();
            // Besides refreshKey and retry, the adapter check is also re-run when composer.f flags
            // the current HidManager status.
            boolean bluetoothChanged = keyChanged == 4 | composer.d(bluetoothRetry) | composer.f(status);
            Object bluetoothValue = composer.G();
            if (bluetoothChanged || bluetoothValue == empty) {
                Intrinsics.checkNotNullParameter(context, "c");
                Object result;
                try {
                    BluetoothAdapter adapter = HidManager.bluetoothAdapter(context);
                    // A missing adapter counts as off, because the && short-circuits on null.
                    result = adapter != null && adapter.isEnabled();
                } catch (Throwable th) {
                    result = p2.a_2.n(th);
                }
                Boolean fallback = Boolean.FALSE;
                // Any exception from the adapter lookup is replaced by FALSE. The cached value is
                // always a Boolean.
                bluetoothValue = (Boolean) (result instanceof kotlin.Result.Failure ? fallback : result);
                composer.Z(bluetoothValue);
            }
            boolean bluetoothEnabled = (Boolean) bluetoothValue;
            int devicesRetry = retry.g();
            Status devicesStatus = (Status) hidStatus.getValue();
            boolean devicesChanged = keyChanged == 4 | composer.d(devicesRetry) | composer.f(devicesStatus);
            Object devicesValue = composer.G();
            if (devicesChanged || devicesValue == empty) {
                // Uses the same three keys as the adapter check, so the bonded list is refreshed
                // whenever the status changes.
                devicesValue = HidManager.listBondedDevices(context);
                composer.Z(devicesValue);
            }
            List list = (List) devicesValue;
            ActivityResultContracts.RequestMultiplePermissions firstContract = new ActivityResultContracts.RequestMultiplePermissions();
            Object firstCallback = composer.G();
            if (firstCallback == empty) {
                // The multiple-permission callback is created once and holds only the retry
                // holder, via StateUpdateLambda index 0.
                firstCallback = new StateUpdateLambda(retry, 0);
                composer.Z(firstCallback);
            }
            ManagedActivityResultLauncher action = k1.c_2.R(firstContract, (l4.c_2) firstCallback, composer, 48);
            ActivityResultContracts.StartActivityForResult secondContract = new ActivityResultContracts.StartActivityForResult();
            boolean secondChanged = composer.f(padState) | composer.h(context);
            Object secondCallback = composer.G();
            // The second launcher's callback holds context, retry and padState. It is rebuilt when
            // padState or context is flagged.
            if (secondChanged || secondCallback == empty) {
                secondCallback = new StartServiceClick(context, retry, padState);
                composer.Z(secondCallback);
            }
            ManagedActivityResultLauncher action2 = k1.c_2.R(secondContract, (l4.c_2) secondCallback, composer, 0);
            ActivityResultContracts.StartActivityForResult thirdContract = new ActivityResultContracts.StartActivityForResult();
            Object thirdCallback = composer.G();
            if (thirdCallback == empty) {
                // The third launcher is also a StartActivityForResult. Its callback is
                // StateUpdateLambda index 1, created once over retry.
                thirdCallback = new StateUpdateLambda(retry, 1);
                composer.Z(thirdCallback);
            }
            ManagedActivityResultLauncher action3 = k1.c_2.R(thirdContract, (l4.c_2) thirdCallback, composer, 48);
            t0.q_2 modifier = r.b_2.h(androidx.compose.foundation.layout.c_2.b);
            float spacing = 16;
            r.u0_2 padding = new r.u0_2(spacing, spacing, spacing, spacing);
            r.j0_2 arrangement = r.i_2.a;
            r.f_2 spacedBy = new r.f_2(spacing);
            // All nine values handed to ConnectionScreenContent are keys here. A change in any one
            // of them builds a new content object.
            boolean contentChanged = composer.f(hidStatus) | composer.g(hidSupported) | composer.h(action)
                    | composer.g(bluetoothEnabled) | composer.h(action2) | composer.f(padState) | composer.h(context)
                    | composer.h(action3) | composer.h(list);
            Object content = composer.G();
            if (contentChanged || content == empty) {
                content = new ConnectionScreenContent(hidSupported, bluetoothEnabled, context, (app.recompose.z0_2) hidStatus, action, action2, (app.recompose.z0_2) padState, action3, list);
                composer.Z(content);
            }
            p5.a_2.b(modifier, null, padding, spacedBy, null, null, false, (l4.c_2) content, composer, 24960);
        }
        h0.q1_2 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposeActionLambda(refreshKey, changed, 1);
        }
    }

    /**
     * Draws the title and the one-line description in a column padded by 4 horizontally and 8
     * vertically. changed is its only input, so it is skipped only when changed is 0 and
     * composer.x() is true.
     */
    public static final void AppIntroHeader(int changed, h0.p_2 composer) {
        composer.R(1561224769);
        if (changed == 0 && composer.x()) {
            composer.L();
        } else {
            float horizontal = 4;
            float vertical = 8;
            t0.q_2 modifier = androidx.compose.foundation.layout.b_2.g(t0.n_2.a, horizontal, vertical);
            r.r_2 columnPolicy = r.p_2.a(r.i_2.c, t0.b_2.p, composer, 0);
            int hash = composer.P;
            h0.k1_2 locals = composer.m();
            t0.q_2 materialized = t0.a_2.c(composer, modifier);
            s1.k_2.b_3.getClass();
            s1.i_2 constructor = s1.j_2.b;
            composer.T();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            // The four h0.d_2.O calls pair each value with a setter from s1.j_2: f for the column
            // policy, e for the locals, g for the hash and d for the modifier. The hash setter
            // runs only when composer.O is true or the stored hash differs.
            h0.d_2.O(composer, columnPolicy, s1.j_2.f);
            h0.d_2.O(composer, locals, s1.j_2.e);
            s1.h_2 setHash = s1.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.G(), hash)) {
                b.b_2.p(hash, composer, hash, setHash);
            }
            h0.d_2.O(composer, materialized, s1.j_2.d);
            p2_2 typography = j4_2.a;
            b2.k0_2 titleStyle = ((i4_2) composer.k(typography)).e;
            // The title uses typography field e with weight g2.k_2.i.
            d4_2.b("LansaLia", null, 0L, 0L, g2.k_2.i, null, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 196614, 0, 65502);
            b2.k0_2 bodyStyle = ((i4_2) composer.k(typography)).k;
            // The description uses typography field k and colour field s from e0.k0_2.a.
            d4_2.b("Play gamepad-only games with touch controls, or turn your phone into a Bluetooth controller.", null,
                    ((e0.i0_2) composer.k(e0.k0_2.a)).s, 0L, null, null, 0L, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530);
            // Closes the column node opened by composer.T() above.
            composer.p(true);
        }
        h0.q1_2 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new SetupScreenFunction(changed);
        }
    }

    /**
     * Shows a segmented choice of three controller types, a label and a hint. active is passed to
     * every choice, and the selection lives in a holder that is remembered once.
     */
    public static final void ControllerTypeSection(boolean active, h0.p_2 composer, int changed) {
        composer.R(204208494);
        if (((changed | (composer.g(active) ? 4 : 2)) & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            Object selectedHolder = composer.G();
            if (selectedHolder == h0.l_2.a) {
                // Seeded once from ProfileStore.getIdentity(). Changes to active do not re-read
                // it.
                selectedHolder = h0.d_2.H(ProfileStore.getIdentity(), h0.t0_2.i);
                composer.Z(selectedHolder);
            }
            h0.z0_2 selectedType = (h0.z0_2) selectedHolder;
            p2_2 typography = j4_2.a;
            d4_2.b("Controller type", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((i4_2) composer.k(typography)).m, composer, 6, 0,
                    65534);
            // The order of this list is the order shown in the segmented row. Each pair maps a
            // ControllerType to its visible label.
            List options = p2.a_2.y(new kotlin.Pair[]{new kotlin.Pair(ControllerType.XBOX_360, "Xbox 360"),
                    new kotlin.Pair(ControllerType.XBOX_ONE, "Xbox One"), new kotlin.Pair(ControllerType.GENERIC, "Generic")});
            // The Kotlin MutableState inside the holder's real field goes to ChoiceRowContent.
            // Writes from the row therefore land in the same state that this function reads.
            s2_2.b(androidx.compose.foundation.layout.c_2.a, 0.0F, p0.f_2.b(1409319609, choiceRow(new ChoiceRowContent(options, active, (androidx.compose.runtime.MutableState) selectedType.real)), composer), composer,
                    390);
            b2.k0_2 hintStyle = ((i4_2) composer.k(typography)).l;
            d4_2.b("Xbox 360 is the most compatible. Change it only if a game does not detect the controller.", null,
                    ((e0.i0_2) composer.k(e0.k0_2.a)).s, 0L, null, null, 0L, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 65530);
        }
        h0.q1_2 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            // ToggleContent receives the original changed and active.
            scopeUpdate.d = new ToggleContent(changed, active);
        }
    }

    /**
     * ChoiceRowContent, compiled from Kotlin, is called by its own invoke with the real scope and Composer: the
     * Compose compiler writes no Function3 bridge into a class whose supertype is a composable function type.
     */
    static kotlin.jvm.functions.Function3<Object, Object, Object, Object> choiceRow(ChoiceRowContent content) {
        // Unwraps the real scope and composer from their wrappers before calling invoke. A changed
        // argument that is not an Integer would throw ClassCastException.
        return (scope, composer, changed) -> {
            content.invoke((androidx.compose.material3.SingleChoiceSegmentedButtonRowScope) ((r.a1_2) scope).real,
                    ((h0.p_2) composer).real, (Integer) changed);
            return kotlin.Unit.INSTANCE;
        };
    }

    /**
     * Shows a label, a value text and a slider that keeps its own float state. Until the slider
     * moves, the state follows value. onChange is called only through the finished action, not on
     * every drag step.
     */
    public static final void SliderRow(String label, float value, kotlin.ranges.ClosedFloatingPointRange<Float> range, String valueText, l4.c_2 onChange, h0.p_2 composer, int changed) {
        composer.R(1253386038);
        // value adds 32 or 16, range adds 256 or 128, and valueText adds 2048 or 1024. label and
        // onChange add no bits.
        int dirty = changed | (composer.c(value) ? 32 : 16) | (composer.f(range) ? 256 : 128) | (composer.f(valueText) ? 2048 : 1024);
        // 0x2493 is 9363 and 9362 is 0x2492, so skipping needs bits 2 and 8192 set, and those can
        // only come from changed. With changed = 0 and nothing flagged, dirty is 1168, the masked
        // value is 1168, and the body runs.
        if ((dirty & 0x2493) == 9362 && composer.x()) {
            composer.L();
        } else {
            // 0x70 keeps bits 16, 32 and 64. It equals 32 when composer.c(value) flagged value and
            // changed added none of those bits.
            int valueChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object sliderHolder = composer.G();
            h0.t0_2 empty = h0.l_2.a;
            if (valueChanged != 0 || sliderHolder == empty) {
                // A new float holder is created from value whenever value is flagged. This
                // discards any dragged position not yet reported.
                sliderHolder = h0.d_2.F(value);
                composer.Z(sliderHolder);
            }
            h0.c1_2 sliderValue = (h0.c1_2) sliderHolder;
            r.r_2 columnPolicy = r.p_2.a(r.i_2.c, t0.b_2.p, composer, 0);
            int columnHash = composer.P;
            h0.k1_2 columnLocals = composer.m();
            t0.n_2 baseModifier = t0.n_2.a;
            t0.q_2 columnModifier = t0.a_2.c(composer, baseModifier);
            s1.k_2.b_3.getClass();
            s1.i_2 constructor = s1.j_2.b;
            composer.T();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            s1.h_2 setPolicy = s1.j_2.f;
            h0.d_2.O(composer, columnPolicy, setPolicy);
            s1.h_2 setLocals = s1.j_2.e;
            h0.d_2.O(composer, columnLocals, setLocals);
            s1.h_2 setHash = s1.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.G(), columnHash)) {
                b.b_2.p(columnHash, composer, columnHash, setHash);
            }
            s1.h_2 setModifier = s1.j_2.d;
            h0.d_2.O(composer, columnModifier, setModifier);
            Alignment.Vertical centerVertically = t0.b_2.n;
            // The row centres its children vertically. The label takes weight 1.0, which pushes
            // the value text to the far end.
            r.z0_2 rowPolicy = r.y0_2.b(r.i_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            h0.k1_2 rowLocals = composer.m();
            t0.q_2 rowModifier = t0.a_2.c(composer, baseModifier);
            composer.T();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            h0.d_2.O(composer, rowPolicy, setPolicy);
            h0.d_2.O(composer, rowLocals, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.G(), rowHash)) {
                b.b_2.p(rowHash, composer, rowHash, setHash);
            }
            h0.d_2.O(composer, rowModifier, setModifier);
            p2_2 typography = j4_2.a;
            b2.k0_2 labelStyle = ((i4_2) composer.k(typography)).j;
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            d4_2.b(label, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0,
                    65532);
            // Shows the given text until the slider is moved, then the live percentage
            String shownText = sliderValue.g() == value ? valueText : kotlin.math.MathKt.roundToInt(sliderValue.g() * 100) + "%";
            // The equality test is exact on floats, so a drag back to exactly value shows
            // valueText again. For a slider at 0.75, the product 0.75 * 100 = 75 is what reaches
            // roundToInt.
            b2.k0_2 valueStyle = ((i4_2) composer.k(typography)).m;
            d4_2.b(shownText, null, ((e0.i0_2) composer.k(e0.k0_2.a)).s, 0L, null, null, 0L, 0L, 0, false, 0, 0, valueStyle, composer, 0, 0, 65530);
            composer.p(true);
            float current = sliderValue.g();
            boolean sliderChanged = composer.f(sliderValue);
            Object onValueChange = composer.G();
            if (sliderChanged || onValueChange == empty) {
                // The per-step listener holds only the slider holder. It is rebuilt when
                // composer.f flags that holder.
                onValueChange = new CallbackLambda(6, sliderValue);
                composer.Z(onValueChange);
            }
            l4.c_2 valueListener = (l4.c_2) onValueChange;
            boolean finishedChanged = composer.f(sliderValue);
            Object onFinished = composer.G();
            if (finishedChanged || onFinished == empty) {
                // Built from onChange and the slider holder at index 4. It is rebuilt only when
                // the slider holder is flagged.
                onFinished = new DeferredAction(4, onChange, sliderValue);
                composer.Z(onFinished);
            }
            // dirty << 6 & 0xe000 moves range's bits (128 to 256) up to bits 8192 to 16384. For
            // example, a flagged range adds 256, which becomes 16384.
            o3_2.b(current, valueListener, null, false, range, (l4.a_2) onFinished, null, null, composer, dirty << 6 & 0xe000);
            composer.p(true);
        }
        h0.q1_2 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            // HeaderLabel receives all six original arguments, including the unmodified changed.
            scopeUpdate.d = new HeaderLabel(label, value, range, valueText, onChange, changed);
        }
    }

    /**
     * Builds the permissions list. It checks overlays, notifications and battery optimization,
     * observes four state sources, creates a notification permission launcher and starts one
     * effect keyed on refreshKey.
     */
    public static final void PermissionsSection(int refreshKey, h0.p_2 composer, int changed) {
        composer.R(1519113550);
        int dirty = changed | (composer.d(refreshKey) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            Context context = (Context) composer.k(t1.q0_2.b);
            h0.z0_2 shizukuState = h0.d_2.t(ShizukuManager.availabilityView, composer);
            h0.z0_2 padStatus = h0.d_2.t(PadController.statusFlow, composer);
            h0.z0_2 activationState = h0.d_2.t(AdbActivator.connectedState, composer);
            h0.z0_2 helperState = h0.d_2.t(PadService.state, composer);
            int keyChanged = dirty & 0xe;
            // Overlay permission is re-read only when refreshKey is flagged. A retry alone does
            // not refresh it.
            int overlayChanged = keyChanged == 4 ? 1 : 0;
            Object overlayValue = composer.G();
            h0.t0_2 empty = h0.l_2.a;
            if (overlayChanged != 0 || overlayValue == empty) {
                overlayValue = Settings.canDrawOverlays(context);
                composer.Z(overlayValue);
            }
            boolean canDrawOverlays = (Boolean) overlayValue;
            Object retryHolder = composer.G();
            if (retryHolder == empty) {
                retryHolder = h0.d_2.G(0);
                composer.Z(retryHolder);
            }
            h0.d1_2 retry = (h0.d1_2) retryHolder;
            boolean notificationsChanged = keyChanged == 4 | composer.d(retry.g());
            Object notificationsValue = composer.G();
            if (notificationsChanged || notificationsValue == empty) {
                // Below API 33, notifications count as allowed without a check. On API 33 and
                // later, POST_NOTIFICATIONS must be granted.
                notificationsValue = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                        || context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
                composer.Z(notificationsValue);
            }
            boolean notificationsAllowed = (Boolean) notificationsValue;
            // Like the overlay check, battery optimization is re-read only on refreshKey, not on
            // retry.
            int batteryChanged = keyChanged == 4 ? 1 : 0;
            Object batteryValue = composer.G();
            if (batteryChanged != 0 || batteryValue == empty) {
                batteryValue = context.getSystemService(PowerManager.class)
                        .isIgnoringBatteryOptimizations(context.getPackageName());
                composer.Z(batteryValue);
            }
            boolean ignoringBatteryOptimizations = (Boolean) batteryValue;
            ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
            Object resultCallback = composer.G();
            if (resultCallback == empty) {
                // Created once over the retry holder at index 2. The notification check is the
                // only check here that retry drives.
                resultCallback = new StateUpdateLambda(retry, 2);
                composer.Z(resultCallback);
            }
            ManagedActivityResultLauncher notificationLauncher = k1.c_2.R(contract, (l4.c_2) resultCallback, composer, 48);
            Integer key = refreshKey;
            Object effect = composer.G();
            if (effect == empty) {
                // ActivationCoroutine index 1 goes to h0.d_2.d with refreshKey as its single key.
                // ConnectionSetupScreen uses index 0 with two keys.
                effect = new ActivationCoroutine(1);
                composer.Z(effect);
            }
            h0.d_2.d(composer, key, (kotlin.jvm.functions.Function2) effect);
            t0.q_2 modifier = r.b_2.h(androidx.compose.foundation.layout.c_2.b);
            float spacing = 16;
            r.u0_2 padding = new r.u0_2(spacing, spacing, spacing, spacing);
            r.j0_2 arrangement = r.i_2.a;
            r.f_2 spacedBy = new r.f_2(spacing);
            // keyChanged == 4 is included because refreshKey itself is passed to SetupListContent.
            // A new key therefore forces a new content object.
            boolean contentChanged = composer.f(helperState) | composer.f(padStatus) | keyChanged == 4 | composer.f(activationState) | composer.f(shizukuState)
                    | composer.h(context) | composer.g(canDrawOverlays) | composer.g(notificationsAllowed) | composer.h(notificationLauncher)
                    | composer.g(ignoringBatteryOptimizations);
            Object content = composer.G();
            if (contentChanged || content == empty) {
                SetupListContent permissionsContent = new SetupListContent(refreshKey, canDrawOverlays, notificationsAllowed,
                        ignoringBatteryOptimizations, helperState, padStatus, activationState, shizukuState, context, notificationLauncher);
                composer.Z(permissionsContent);
                content = permissionsContent;
            }
            p5.a_2.b(modifier, null, padding, spacedBy, null, null, false, (l4.c_2) content, composer, 24960);
        }
        h0.q1_2 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposeActionLambda(refreshKey, changed, 3);
        }
    }

    /**
     * Shows a dialog whose name text starts from initialName. The name holder is created once, so
     * a later initialName is not copied into it.
     */
    public static final void ProfileNameDialog(String title, String initialName, l4.a_2 onDismiss, l4.c_2 onConfirm, h0.p_2 composer, int changed) {
        composer.R(803353362);
        // title adds 4 or 2, initialName adds 32 or 16 and onConfirm adds 2048 or 1024. 0x493 is
        // 1171 and needs 128 from changed to reach 1170. ProfilesScreen passes 384, so with
        // nothing flagged the masked value is 1170 and the body may be skipped.
        if (((changed | (composer.f(title) ? 4 : 2) | (composer.f(initialName) ? 32 : 16) | (composer.h(onConfirm) ? 2048 : 1024)) & 0x493) == 1170 && composer.x()) {
            composer.L();
        } else {
            Object nameHolder = composer.G();
            if (nameHolder == h0.l_2.a) {
                nameHolder = h0.d_2.H(initialName, h0.t0_2.i);
                composer.Z(nameHolder);
            }
            h0.z0_2 name = (h0.z0_2) nameHolder;
            // Arguments by position: onDismiss; a block over onConfirm and the name at
            // PairingScreen index 2; null; a block over onDismiss; the title; and the name field
            // at ComposeSectionLambda index 1.
            e2_2.a(onDismiss, p0.f_2.b(1654783834, new PairingScreen(onConfirm, name, 2), composer), null,
                    p0.f_2.b(-711251236, new StatusLambda(1, onDismiss), composer),
                    p0.f_2.b(1217680990, new StatusLabel(title, 0), composer),
                    p0.f_2.b(34663455, new ComposeSectionLambda(name, 1), composer), null, 0L, 0L,
                    0L, 0L, 0.0F, null, composer, 1772598);
        }
        h0.q1_2 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ConnectionActionContent(title, initialName, onDismiss, onConfirm, changed);
        }
    }

    /**
     * Shows the profile card and, depending on the dialog holder, a name dialog or a delete
     * confirmation. The active profile and the name list are re-read when refreshKey is flagged or
     * the retry count changes.
     */
    public static final void ProfilesScreen(int refreshKey, h0.p_2 composer, int changed) {
        composer.R(-895329723);
        int dirty = changed | (composer.d(refreshKey) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            Object retryHolder = composer.G();
            h0.t0_2 empty = h0.l_2.a;
            if (retryHolder == empty) {
                retryHolder = h0.d_2.G(0);
                composer.Z(retryHolder);
            }
            h0.d1_2 retry = (h0.d1_2) retryHolder;
            Object effectHolder = composer.G();
            if (effectHolder == empty) {
                // StateUpdateLambda index 3 over retry is created once. It is passed with key
                // y3.l_2.a to h0.d_2.c, so the key itself never changes.
                effectHolder = new StateUpdateLambda(retry, 3);
                composer.Z(effectHolder);
            }
            l4.c_2 effect = (l4.c_2) effectHolder;
            h0.d_2.c(y3.l_2.a, effect, composer);
            boolean retryChanged = composer.d(retry.g());
            int keyChanged = dirty & 0xe;
            boolean profileChanged = retryChanged | keyChanged == 4;
            Object profileHolder = composer.G();
            if (profileChanged || profileHolder == empty) {
                profileHolder = ProfileStore.getActiveProfile();
                composer.Z(profileHolder);
            }
            Profile profile = (Profile) profileHolder;
            boolean namesChanged = composer.d(retry.g()) | keyChanged == 4;
            Object namesHolder = composer.G();
            if (namesChanged || namesHolder == empty) {
                // Copies each profile's name in list order into a list pre-sized to
                // profiles.size(). An empty ProfileStore.profiles gives an empty list.
                ArrayList profiles = ProfileStore.profiles;
                ArrayList names = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(profiles, 10));
                namesHolder = names;
                int size = profiles.size();
                int index = 0;
                while (index < size) {
                    Object item = profiles.get(index);
                    index++;
                    names.add(((Profile) item).name);
                }
                composer.Z(namesHolder);
            }
            List list = (List) namesHolder;
            Object dialogHolder = composer.G();
            if (dialogHolder == empty) {
                // Starts as null, which means no dialog. SettingsScreenContent receives this
                // holder.
                dialogHolder = h0.d_2.H(null, h0.t0_2.i);
                composer.Z(dialogHolder);
            }
            h0.z0_2 dialog = (h0.z0_2) dialogHolder;
            StatusComponents.StatusCard("Profile & settings", com.lansalia.R.drawable.ic_pencil,
                    "Layouts and settings are saved per profile", p0.f_2.b(-1189490226, new SettingsScreenContent(profile, list, dialog, 1), composer),
                    composer, 3462, 0);
            // The dialog state holds which dialog is open: "new", "rename" or "delete"
            String value = (String) dialog.getValue();
            if (value != null) {
                // The hash codes only pre-sort the value; equals decides. A string matching no
                // case, or colliding without being equal, falls through to the Q(-1034150627)
                // branch and shows nothing.
                int hashCode = value.hashCode();
                if (hashCode != -1335458389) {
                    if (hashCode != -934594754 ? hashCode == 108960 && value.equals("new") : value.equals("rename")) {
                        // Every branch pairs exactly one composer.Q with one composer.p(false). A
                        // new branch must keep that pairing.
                        composer.Q(-1418304694);
                        // The value "new" gives the title "New profile" and an empty name. The
                        // value "rename" gives "Rename profile" and the active profile's current
                        // name.
                        String title = Intrinsics.areEqual((String) dialog.getValue(), "new") ? "New profile" : "Rename profile";
                        String initialName = Intrinsics.areEqual((String) dialog.getValue(), "new") ? "" : profile.name;
                        Object dismissHolder = composer.G();
                        if (dismissHolder == empty) {
                            dismissHolder = new StateSetter(dialog, 7);
                            composer.Z(dismissHolder);
                        }
                        l4.a_2 onDismiss = (l4.a_2) dismissHolder;
                        boolean profileKeyChanged = composer.h(profile);
                        Object confirmHolder = composer.G();
                        if (profileKeyChanged || confirmHolder == empty) {
                            // Rebuilt when composer.h(profile) is true, so the confirm action
                            // always holds the profile read on this pass.
                            confirmHolder = new ProfileCallback(1, profile, dialog);
                            composer.Z(confirmHolder);
                        }
                        // 384 sets bits 256 and 128 for ProfileNameDialog, which lets it skip when
                        // title, initialName and the confirm action are unchanged.
                        ProfileNameDialog(title, initialName, onDismiss, (l4.c_2) confirmHolder, composer, 384);
                        composer.p(false);
                    } else {
                        composer.Q(-1034150627);
                        composer.p(false);
                    }
                } else {
                    if (value.equals("delete")) {
                        composer.Q(-1418292529);
                        Object dismissHolder = composer.G();
                        if (dismissHolder == empty) {
                            dismissHolder = new StateSetter(dialog, 0);
                            composer.Z(dismissHolder);
                        }
                        // Uses the same positions as ProfileNameDialog. Second is the confirm
                        // block over profile and dialog, fourth is the block over dialog, fifth is
                        // the title over profile, and sixth is deleteProfileWarning.
                        e2_2.a((l4.a_2) dismissHolder, p0.f_2.b(-796998068, new PairingScreen(profile, dialog, 1), composer), null,
                                p0.f_2.b(1464575182, new ComposeSectionLambda(dialog, 0), composer),
                                p0.f_2.b(-568818864, new StatusLambda(0, profile), composer),
                                deleteProfileWarning, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598);
                    } else {
                        composer.Q(-1034150627);
                    }
                    // Closes the group opened by either the delete branch or the fallback branch
                    // above.
                    composer.p(false);
                }
            } else {
                composer.Q(-1034150627);
                composer.p(false);
            }
        }
        h0.q1_2 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposeActionLambda(refreshKey, changed, 2);
        }
    }

    public static final void setupEdgeToEdge(androidx.activity.ComponentActivity activity) {
        // The window is laid out behind the system bars. The bars are then hidden by the
        // controller below.
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        // The window extends into the cutout along the short edges.
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(attributes);
        Window window2 = activity.getWindow();
        View decorView = activity.getWindow().getDecorView();
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window2, decorView);
        // Status and navigation bars are hidden. A swipe shows them temporarily rather than
        // restoring them permanently.
        insetsController.hide(WindowInsetsCompat.Type.systemBars());
        insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    /**
     * Opens developer options scrolled to the wireless debugging entry. If that fails, it opens
     * the main settings screen. Failures from either attempt are caught and do not reach the
     * caller.
     */
    public static final void openDeveloperSettings(Context context) {
        Object result;
        try {
            // FLAG_ACTIVITY_NEW_TASK is needed because
            // context need not be an Activity. The extra names the toggle_adb_wireless entry for
            // the developer settings screen.
            context.startActivity(new Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(":settings:fragment_args_key", "toggle_adb_wireless"));
            // y3.l_2.a marks success here. y3.i_2.a returns null for it, so the fallback is
            // skipped.
            result = y3.l_2.a;
        } catch (Throwable th) {
            result = p2.a_2.n(th);
        }
        // Fall back to the main settings screen when developer options cannot be opened
        if (y3.i_2.a(result) != null) {
            try {
                context.startActivity(new Intent("android.settings.SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (Throwable th2) {
                // Any failure of the fallback is wrapped and discarded, and the method returns
                // normally.
                p2.a_2.n(th2);
            }
        }
    }
}
