/*
 * Runs one of seven deferred actions chosen by opcode, with target and data holding the two inputs
 * that each opcode casts to its own types. The actions are: handing a helper stop block to a
 * coroutine scope, starting pairing after a notification permission check, enabling wireless
 * debugging and bumping a retry counter, deleting a profile, switching the active profile, and
 * passing a value to a callback. A wrong pairing of opcode and argument types shows up as a
 * ClassCastException only when invoke runs.
 */
package app.setup;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.compose.ManagedActivityResultLauncher;

import com.lansalia.adb.PairingService;

import gamepad.util.GamepadUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.RandomAccess;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import overlay.Profile;
import overlay.ProfileStore;

    public final class DeferredAction implements l4.a_2 {
        /**
         * opcode selects the branch in invoke. Values 6 and above, and negative values, all take
         * the default branch.
         */
        public final int opcode;
        public final Object target;
        public final Object data;

        public DeferredAction(int opcode, Object target, Object data) {
            this.opcode = opcode;
            this.target = target;
            this.data = data;
        }

        @Override
        public final Object invoke() {
            int opcode = this.opcode;
            Unit unit = Unit.INSTANCE;
            Object target = this.target;
            Object data = this.data;
            switch (opcode) {
                case 0: {
                    CoroutineScope scope = (CoroutineScope) target;
                    h0.d1_2 retry = (h0.d1_2) data;
                    // The retry counter is captured in a new HelperStopBlock, which goes to
                    // v4.v_2.o together with the scope. invoke returns Unit straight after that
                    // call.
                    v4.v_2.o(scope, null, new HelperStopBlock(retry, null, 8), 3);
                    return unit;
                }
                case 1: {
                    Context context = (Context) target;
                    ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) data;
                    // On API 33 and later without the notification permission, only the permission
                    // request is launched, and pairing does not start in this call. On older
                    // releases, or once the permission is granted, the pairing service starts and
                    // then developer settings open, in that order.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                        launcher.launch("android.permission.POST_NOTIFICATIONS");
                    } else {
                        // Reading a static field makes sure PairingService is initialized.
                        int initialValue = PairingService.initialValue;
                        GamepadUtilsKt.startPairingService(context);
                        SettingsScreenKt.openDeveloperSettings(context);
                    }
                    return unit;
                }
                case 2: {
                    Context context = (Context) target;
                    h0.d1_2 retry = (h0.d1_2) data;
                    try {
                        // Writing a global setting needs a system permission the app may not hold.
                        // Any Throwable is passed to p2.a_2.n instead of escaping.
                        Settings.Global.putInt(context.getContentResolver(), "adb_wifi_enabled", 1);
                    } catch (Throwable cause) {
                        p2.a_2.n(cause);
                    }
                    // This runs whether or not the write succeeded, so retry.h always receives
                    // retry.g() plus one.
                    retry.h(retry.g() + 1);
                    return unit;
                }
                case 3: {
                    Profile profile = (Profile) target;
                    h0.z0_2 notifyTrigger = (h0.z0_2) data;
                    String name = profile.name;
                    // Profiles are removed in place from the shared ProfileStore.profiles list, so
                    // every reader of that list sees the change.
                    ArrayList profiles = ProfileStore.profiles;
                    // The last remaining profile is never deleted.
                    if (profiles.size() > 1) {
                        Function1 predicate = new ProfileEditLambda(1, name);
                        // Lists without random access are filtered through their iterator, which
                        // removes each profile for which the predicate returns true.
                        if (!(profiles instanceof RandomAccess)) {
                            Iterator iterator = profiles.iterator();
                            while (iterator.hasNext()) {
                                if ((Boolean) predicate.invoke(iterator.next())) {
                                    iterator.remove();
                                }
                            }
                        } else {
                            // Compact the kept profiles to the front, then cut off the tail.
                            int lastIndex = p2.a_2.r(profiles);
                            int index = 0;
                            // Trace with four profiles A, B, C, D, lastIndex 3, and the predicate
                            // true only for B: A stays at 0, B is skipped, C moves to 1, D moves
                            // to 2, and index ends as kept, which is 3.
                            if (lastIndex >= 0) {
                                int kept = 0;
                                while (true) {
                                    Object item = profiles.get(index);
                                    if (!(Boolean) predicate.invoke(item)) {
                                        if (kept != index) {
                                            profiles.set(kept, item);
                                        }
                                        kept++;
                                    }
                                    if (index == lastIndex) {
                                        index = kept;
                                        break;
                                    }
                                    index++;
                                }
                            }
                            // Entries from index to the end are removed from the back. In the
                            // trace above, only the old D left at position 3 goes, and three
                            // profiles remain.
                            if (index < profiles.size()) {
                                int last = p2.a_2.r(profiles);
                                if (index <= last) {
                                    while (true) {
                                        profiles.remove(last);
                                        if (last == index) {
                                            break;
                                        }
                                        last--;
                                    }
                                }
                            }
                        }
                        SharedPreferences prefs = ProfileStore.prefs;
                        // If the deleted name was the active one, the first profile left in the
                        // list becomes active.
                        if (Intrinsics.areEqual(prefs.getString("active", null), name)) {
                            ProfileStore.prefs.edit().putString("active", ((Profile) CollectionsKt.first(profiles)).name).apply();
                        }
                        // The list is saved first, and listeners are notified afterwards.
                        ProfileStore.saveProfiles();
                        ProfileStore.notifyListeners();
                    }
                    // notifyTrigger is cleared on every path, including when deletion is skipped
                    // because only one profile exists.
                    notifyTrigger.setValue(null);
                    return unit;
                }
                case 4: {
                    ((Function1) target).invoke(((h0.c1_2) data).g());
                    return unit;
                }
                case 5: {
                    String profileName = (String) target;
                    h0.z0_2 showDeleteConfirm = (h0.z0_2) data;
                    // The active profile is switched before showDeleteConfirm is set to false.
                    ProfileStore.setActiveProfile(profileName);
                    showDeleteConfirm.setValue(Boolean.FALSE);
                    return unit;
                }
                default: {
                    ((Function1) target).invoke(((h0.z0_2) data).getValue());
                    return unit;
                }
            }
        }

        /**
         * Always builds the opcode-2 action from a context and a retry counter. The receiver is not
         * stored.
         */
        public DeferredAction(r.a1_2 receiver, Context target, h0.d1_2 data) {
            this.opcode = 2;
            this.target = target;
            this.data = data;
        }
    }
