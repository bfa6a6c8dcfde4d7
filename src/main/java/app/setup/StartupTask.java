/*
 * Starts activation through SettingsScreenKt.startActivation, passing the stored scope, busy and
 * error state holders, context and retry counter. mode decides whether the ADB pairing flag is set
 * first and which final flag is passed.
 */
package app.setup;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import overlay.ProfileStore;

    public final class StartupTask implements l4.a_2 {
        public final int mode;
        public final CoroutineScope scope;
        public final h0.z0_2 busy;
        public final h0.z0_2 error;
        public final Context context;
        public final h0.d1_2 retry;

        /**
         * Parameter order differs from field order: here context comes before busy and error.
         */
        public StartupTask(
                int mode,
                CoroutineScope scope,
                Context context,
                h0.z0_2 busy,
                h0.z0_2 error,
                h0.d1_2 retry
        ) {
            this.mode = mode;
            this.scope = scope;
            this.busy = busy;
            this.error = error;
            this.context = context;
            this.retry = retry;
        }

        @Override
        public final Object invoke() {
            switch (this.mode) {
                // Mode 0 records the pairing in ProfileStore before starting, mode 1 starts
                // without recording it, and any other mode passes true as the last argument.
                case 0:
                    ProfileStore.setAdbPaired(true);
                    SettingsScreenKt.startActivation(scope, busy, error, context, this.retry, false);
                    break;
                case 1: {
                    SettingsScreenKt.startActivation(scope, busy, error, context, this.retry, false);
                    break;
                }
                default: {
                    SettingsScreenKt.startActivation(scope, busy, error, context, this.retry, true);
                    break;
                }
            }
            return Unit.INSTANCE;
        }
    }
