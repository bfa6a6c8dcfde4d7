/*
 * Static wrappers around newer Android platform calls: they fetch an activity's back dispatcher,
 * read a StoredResult parcelable by key, read an accessibility node's unique id and
 * text-selectable flag, and register or unregister a back callback. The register and unregister
 * helpers take Object parameters and cast them to the dispatcher and callback types.
 */
package app.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import checks.ObjectUtils;

import result.StoredResult;

public abstract class BackCompat {

    /**
     * Fails through checkNotNullValue instead of returning null when the activity reports no
     * dispatcher.
     */
    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        OnBackInvokedDispatcher onBackInvokedDispatcher;
        onBackInvokedDispatcher = activity.getOnBackInvokedDispatcher();
        ObjectUtils.checkNotNullValue(onBackInvokedDispatcher, "activity.getOnBackInvokedDispatcher()");
        return onBackInvokedDispatcher;
    }

    /**
     * Uses the class-typed Bundle overload, so the stored value is read as a StoredResult; the
     * result is null when the key has no mapping.
     */
    public static Object getParcelable(String str, Bundle bundle) {
        return bundle.getParcelable(str, StoredResult.class);
    }

    public static String getNodeUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    /**
     * Both arguments are null-checked before casting, and the callback is registered at priority
     * 0, the default priority; a wrong argument type fails with ClassCastException.
     */
    public static void registerBackCallback(Object dispatcher, Object callback) {
        ObjectUtils.checkNotNullParameter(dispatcher, "dispatcher");
        ObjectUtils.checkNotNullParameter(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(0, (OnBackInvokedCallback) callback);
    }

    public static void unregisterBackCallback(Object dispatcher, Object callback) {
        ObjectUtils.checkNotNullParameter(dispatcher, "dispatcher");
        ObjectUtils.checkNotNullParameter(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
