/*
 * Keeps overlay profiles and helper settings in static state backed by SharedPreferences. prefs
 * must be assigned before any method that reads or writes it, or that method throws an
 * uninitialized-property error. The profiles list lives in memory, and saveProfiles writes it as
 * JSON under "profiles"; the active profile's name is kept under "active". saveProfile,
 * setActiveProfile and setAdbPaired call notifyListeners, which runs the registered callbacks on
 * the main thread.
 */
package overlay;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import pad.ControllerType;
import pad.PadEncoder;
import kotlin.jvm.functions.Function0;
import tasks.ListenerTask;
import kotlin.text.StringsKt;

public abstract class ProfileStore {
    /**
     * Must be assigned before use; each accessor checks it and throws while it is still null.
     */
    public static SharedPreferences prefs;
    /**
     * A plain ArrayList with no locking; createProfile and saveProfile mutate it in place.
     */
    public static final ArrayList profiles = new ArrayList();
    /**
     * Holds Function0 callbacks. Copy-on-write iteration lets a listener be added or removed while
     * notifyListeners is looping without a ConcurrentModificationException.
     */
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    /**
     * Bound to the main looper so notifications from other threads can be moved onto the main
     * thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Returns a copy of the profile named under "active", or of the first profile when no name
     * matches or the key is absent. CollectionsKt.first throws if the list is empty.
     */
    public static Profile getActiveProfile() {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        String string = sharedPreferences.getString("active", null);
        Object found = null;
        Iterator it = profiles.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (Intrinsics.areEqual(((Profile) next).name, string)) {
                    found = next;
                    break;
                }
            } else {
                break;
            }
        }
        Profile profile = (Profile) found;
        if (profile == null) {
            profile = (Profile) CollectionsKt.first((java.util.List) profiles);
        }
        // A copy is returned, so edits by the caller stay out of the store until passed to
        // saveProfile.
        return profile.copy(profile.name);
    }

    /**
     * Adds a profile under a unique trimmed name, persists the list, makes it active and returns
     * the final name. A blank name becomes "Profile", and a taken name gets the first free numeric
     * suffix: with "Race" and "Race 2" present, "Race" becomes "Race 3".
     */
    public static String createProfile(String name, Profile template) {
        String str;
        Intrinsics.checkNotNullParameter(name, "name");
        String string = StringsKt.trim((CharSequence) name).toString();
        if (string.length() != 0) {
            str = string;
        } else {
            str = "Profile";
        }
        ArrayList arrayList = profiles;
        if (!arrayList.isEmpty()) {
            boolean taken = false;
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(((Profile) it.next()).name, str)) {
                    taken = true;
                    break;
                }
            }
            if (taken) {
                // Name is taken: append the first free number, starting at 2.
                int suffix = 2;
                // Each collision bumps the suffix and rescans the whole list from the start, since
                // an earlier profile may hold the new candidate.
                search:
                while (!arrayList.isEmpty()) {
                    Iterator others = arrayList.iterator();
                    while (others.hasNext()) {
                        if (Intrinsics.areEqual(((Profile) others.next()).name, str + ' ' + suffix)) {
                            suffix++;
                            continue search;
                        }
                    }
                    break;
                }
                str = str + ' ' + suffix;
            }
        }
        if (template != null) {
            arrayList.add(template.copy(str));
        } else {
            // Mask 1022 replaces every placeholder argument with its default, including the null
            // stick mode, which becomes FIXED before the constructor's null check.
            arrayList.add(new Profile(str, 0.0f, 0.0f, false, null, 0.0f, false, false, false, 1022));
        }
        saveProfiles();
        // Activating the new profile also triggers notifyListeners, because the name now exists in
        // the list.
        setActiveProfile(str);
        return str;
    }

    public static String getHelperMode() {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // Defaults to "adb" when the key is absent.
        String string = sharedPreferences.getString("helperMode", "adb");
        if (string != null) {
            return string;
        }
        return "adb";
    }

    public static int getHelperPort() {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // Defaults to 0 when no port is stored.
        return sharedPreferences.getInt("helperPort", 0);
    }

    public static String getHelperToken() {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        String string = sharedPreferences.getString("helperToken", "");
        if (string != null) {
            return string;
        }
        return "";
    }

    public static ControllerType getIdentity() {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // Passes null to PadEncoder.fromName when no identity is stored.
        String string = sharedPreferences.getString("identity", null);
        ControllerType.Companion.getClass();
        return PadEncoder.fromName(string);
    }

    /**
     * On the main thread the listeners are run directly; on any other thread a ListenerTask is
     * posted to the main-looper handler instead.
     */
    public static void notifyListeners() {
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            Iterator it = listeners.iterator();
            while (it.hasNext()) {
                // Each failure is caught, so one throwing listener does not stop the rest from
                // running.
                try {
                    ((Function0) it.next()).invoke();
                } catch (Throwable error) {
                    // The failure is wrapped and discarded.
                    ResultKt.createFailure(error);
                }
            }
            return;
        }
        handler.post(new ListenerTask(10));
    }

    /**
     * Rebuilds the whole JSON array from profiles and writes it under "profiles" in one string.
     * Controls are stored with short keys: c for the control name, x and y for position, s for
     * scale, v for visibility. apply() commits asynchronously.
     */
    public static void saveProfiles() {
        try {
            Object obj;
            JSONArray profilesArray = new JSONArray();
            Iterator it = profiles.iterator();
            while (it.hasNext()) {
                Profile profile = (Profile) it.next();
                profile.getClass();
                JSONArray controlsArray = new JSONArray();
                Iterator controlsIterator = profile.controls.iterator();
                while (true) {
                    if (controlsIterator.hasNext()) {
                        ControlItem controlItem = (ControlItem) controlsIterator.next();
                        controlItem.getClass();
                        obj = new JSONObject().put("c", controlItem.control.name()).put("x", controlItem.positionX).put("y", controlItem.positionY).put("s", controlItem.scale).put("v", controlItem.visible);
                        Intrinsics.checkNotNullExpressionValue(obj, "put(...)");
                        controlsArray.put(obj);
                    } else {
                        obj = profilesArray.put(new JSONObject().put("name", profile.name).put("opacity", profile.opacity).put("scale", profile.scale).put("haptics", profile.haptics).put("stickMode", profile.stickMode.name()).put("deadzone", profile.deadzone).put("slide", profile.slide).put("diag", profile.diag).put("trigAnalog", profile.trigAnalog).put("controls", controlsArray));
                        break;
                    }
                }
                Intrinsics.checkNotNullExpressionValue(obj, "put(...)");
            }
            SharedPreferences sharedPreferences = prefs;
            if (sharedPreferences != null) {
                sharedPreferences.edit().putString("profiles", profilesArray.toString()).apply();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
        } catch (Throwable thrown) {
            // JSONObject.put throws the checked JSONException for NaN or infinite floats;
            // sneakyThrow rethrows it unchanged and unchecked.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Replaces the profile with the same name, or appends when none matches, storing a copy so
     * later edits by the caller do not reach the list. It then persists the list and notifies
     * listeners, but does not change the active profile.
     */
    public static void saveProfile(Profile p) {
        Object obj;
        Intrinsics.checkNotNullParameter(p, "p");
        ArrayList arrayList = profiles;
        Iterator it = arrayList.iterator();
        int index = 0;
        while (true) {
            if (it.hasNext()) {
                if (Intrinsics.areEqual(((Profile) it.next()).name, p.name)) {
                    obj = Integer.valueOf(index);
                    break;
                }
                index++;
            } else {
                obj = -1;
                break;
            }
        }
        int intValue = ((Number) obj).intValue();
        if (intValue >= 0) {
            arrayList.set(intValue, p.copy(p.name));
        } else {
            arrayList.add(p.copy(p.name));
        }
        saveProfiles();
        notifyListeners();
    }

    /**
     * Stores the name only if a profile with it exists; an unknown name returns without touching
     * prefs or notifying listeners.
     */
    public static void setActiveProfile(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        if (!profiles.isEmpty()) {
            Iterator it = profiles.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(((Profile) it.next()).name, name)) {
                    SharedPreferences sharedPreferences = prefs;
                    if (sharedPreferences != null) {
                        sharedPreferences.edit().putString("active", name).apply();
                        notifyListeners();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                }
            }
        }
    }

    /**
     * Persists the pairing flag and notifies listeners.
     */
    public static void setAdbPaired(boolean ok) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            sharedPreferences.edit().putBoolean("adbPaired", ok).apply();
            notifyListeners();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
    }

    /**
     * Unlike setAdbPaired, this does not notify listeners. A null mode removes the key, so
     * getHelperMode falls back to "adb".
     */
    public static void setHelperMode(String mode) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            sharedPreferences.edit().putString("helperMode", mode).apply();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
