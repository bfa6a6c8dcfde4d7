/*
 * Adapts one of four settings screens to a two-argument composable callback: invoke casts its
 * first argument to the composer, picks the screen by kind and passes it the stored value.
 */
package app.setup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

    /**
     * Draws one settings screen chosen by kind, passing value through. Kind 0 is
     * ConnectionSetupScreen, 1 ConnectionModeScreen, 2 ProfilesScreen, and any other kind
     * PermissionsSection, as each screen passes its own kind.
     */
    public final class ComposeActionLambda implements Function2 {
        public final int kind;
        public final int value;

        /**
         * The arguments come in the order value, var2, kind, so value is first and kind is last.
         */
        public ComposeActionLambda(int value, int var2, int kind) {
            this.kind = kind;
            this.value = value;
        }

        @Override
        public final Object invoke(Object composerStackTag, Object finishesOnToolbarFocused) {
            int kind = this.kind;
            h0.p_2 composer = (h0.p_2) composerStackTag;
            switch (kind) {
                case 0: {
                    // Each branch computes changed from the same constant 1, so the branches
                    // differ only in which screen function they call.
                    int changed = h0.d_2.R(1);
                    SettingsScreenKt.ConnectionSetupScreen(this.value, composer, changed);
                    break;
                }
                case 1: {
                    int changed = h0.d_2.R(1);
                    SettingsScreenKt.ConnectionModeScreen(this.value, composer, changed);
                    break;
                }
                case 2: {
                    int changed = h0.d_2.R(1);
                    SettingsScreenKt.ProfilesScreen(this.value, composer, changed);
                    break;
                }
                default: {
                    int changed = h0.d_2.R(1);
                    SettingsScreenKt.PermissionsSection(this.value, composer, changed);
                    break;
                }
            }
            // Unit is returned for every kind, including unknown kinds, which all fall into
            // PermissionsSection.
            return Unit.INSTANCE;
        }
    }
