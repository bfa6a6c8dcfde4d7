/*
 * Deferred result delivery chosen by kind. Kind 0 hands a parsed value to the callback registered
 * for the request code's key, or keeps it for later. Kind 1 turns an
 * IntentSender.SendIntentException into a failure result intent and sends it through the
 * registry's dispatchResult. Any other kind forwards the request code and payload to a
 * Dispatcher's target.
 */
package app.bridge;

import android.content.Intent;
import android.content.IntentSender;

import dispatch.Dispatcher;

import functions.SelectionListener;

import launcher.LauncherCallback;

import result.CallbackEntry;

import runtime.ValueHolder;

import java.io.Serializable;

public final class ResultTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final int requestCode;
    public final Object payload;

    public ResultTask(int requestCode, int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.requestCode = requestCode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ResultRegistry registry = (ResultRegistry) owner;
                // The payload's e field is taken as the parsed value.
                Serializable value = (Serializable) ((androidx.lifecycle.c0) this.payload).e;
                // An unregistered request code has no key, so the result is dropped silently.
                String str = (String) registry.requestCodeToKey.get(this.requestCode);
                if (str != null) {
                    // Deliver to a registered callback, or keep the result until one registers.
                    CallbackEntry entry = (CallbackEntry) registry.callbacks.get(str);
                    LauncherCallback callback = entry != null ? entry.callback : null;
                    // Without a callback, the raw pending entry is removed and the parsed value is
                    // stored under the key. With one, it fires only if the key was still in
                    // launchedKeys. Removing it there means a second result for the same launch is
                    // not delivered.
                    if (callback == null) {
                        registry.pendingResults.remove(str);
                        registry.parsedResults.put(str, value);
                    } else if (registry.launchedKeys.remove(str)) {
                        ((SelectionListener) ((ValueHolder) callback.callbackState).getValue()).invoke(value);
                    }
                }
                return;
            }
            case 1: {
                ResultRegistry registry2 = (ResultRegistry) owner;
                IntentSender.SendIntentException payload = (IntentSender.SendIntentException) this.payload;
                // The exception travels as a Serializable extra on an intent with the
                // sender-request action.
                Intent intent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", payload);
                // Result code 0 is Activity.RESULT_CANCELED, so the launch is reported as
                // cancelled.
                registry2.dispatchResult(this.requestCode, 0, intent);
                return;
            }

            default:
                ((Dispatcher) owner).target.deliver(this.requestCode, this.payload);
                return;
        }
    }
}
