/*
 * Row content that, only when enabled is false and showOptions is true, calls e2_2.d with
 * turnOnBluetoothLabel. The action it passes is a BluetoothRequestAction over the row scope and
 * the launcher, kept in the composer's remembered slot and rebuilt only when the scope or launcher
 * changes.
 */
package app.setup;

import androidx.activity.compose.ManagedActivityResultLauncher;

import e0.e2_2;

import app.recompose.p_2;

import l4.a_2;
import l4.f_2;

import kotlin.jvm.internal.Intrinsics;

public final class CheckRowLambda implements f_2 {
    public final boolean enabled;
    public final boolean showOptions;
    public final ManagedActivityResultLauncher onClick;

    public CheckRowLambda(boolean enabled, boolean showOptions, ManagedActivityResultLauncher onClick) {
        this.enabled = enabled;
        this.showOptions = showOptions;
        this.onClick = onClick;
    }

    @Override
    public final Object c(Object rowScopeObj, Object composerObj, Object changedObj) {
        r.a1_2 scope = (r.a1_2) rowScopeObj;
        p_2 composer = (p_2) composerObj;
        int intValue = (Integer) changedObj;
        Intrinsics.checkNotNullParameter(scope, "$this$CheckRow");
        // If neither bit of mask 6 is set, it ORs in 4 when composer.f(scope) is true and 2
        // otherwise.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(scope) ? 4 : 2;
        }
        if ((intValue & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            if (!enabled && showOptions) {
                composer.Q(826932302);
                // Example: a changed value of 0 with composer.f true becomes 4, so (4 & 0xe) == 4
                // makes scopeChanged true and forces a new action.
                boolean scopeChanged = (intValue & 0xe) == 4;
                ManagedActivityResultLauncher clickHandler = this.onClick;
                boolean invalid = scopeChanged | composer.h(clickHandler);
                // Reuse the remembered action unless the scope or the handler changed
                Object rememberedValue = composer.G();
                if (invalid || rememberedValue == h0.l_2.a) {
                    rememberedValue = new BluetoothRequestAction(scope, clickHandler);
                    composer.Z(rememberedValue);
                }
                e2_2.d((a_2) rememberedValue, null, false, null, null, null, null, SettingsScreenKt.turnOnBluetoothLabel, composer, 805306368, 510);
            } else {
                // Each branch opens composer.Q with its own key, and the shared composer.p(false)
                // below closes either one.
                composer.Q(-140600832);
            }
            composer.p(false);
        }
        return y3.l_2.a;
    }
}
