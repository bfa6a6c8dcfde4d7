/*
 * Runs as a no-argument action. It writes the chosen ControllerType to identityState, saves its
 * enum name under the "identity" preference key, and then calls ProfileStore.notifyListeners.
 */
package app.setup;

import android.content.SharedPreferences;

import overlay.ProfileStore;

import pad.ControllerType;
import pad.PadController;

import tasks.ListenerTask;

/*
 * Stores the chosen identity in the state and the preferences, and restarts
 * the pad controller when asked and it is enabled.
 */
public final class IdentitySaveAction implements l4.a_2 {
    public final ControllerType identity;
    public final boolean restartService;
    public final h0.z0_2 identityState;

    public IdentitySaveAction(ControllerType identity, boolean restartService, h0.z0_2 identityState) {
        this.identity = identity;
        this.restartService = restartService;
        this.identityState = identityState;
    }

    @Override
    public final Object a() {
        ControllerType v = this.identity;
        boolean restart = this.restartService;
        this.identityState.setValue(v);
        SharedPreferences sp = ProfileStore.prefs;
        // Only the constant's name() is stored, so reading it back needs valueOf with that exact
        // name. The apply call queues the write without waiting for it to finish.
        sp.edit().putString("identity", v.name()).apply();
        ProfileStore.notifyListeners();
        if (restart) {
            PadController instance = PadController.INSTANCE;
            if (PadController.enabled) {
                // ListenerTask(2) is only queued when both restartService and
                // PadController.enabled are true.
                PadController.executor.execute(new ListenerTask(2));
            }
        }
        return y3.l_2.a;
    }
}
