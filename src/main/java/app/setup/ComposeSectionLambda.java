/*
 * Draws one of two pieces of UI around a shared state holder. Kind 0 calls e2_2.g with
 * cancelDeleteLabel and an action that sets the state to null. Any other kind calls r1_2.a with
 * nameFieldLabel, the state's current string and a PreferenceSetter as its change callback.
 */
package app.setup;

import e0.e2_2;
import e0.r1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

    public final class ComposeSectionLambda implements Function2 {
        public final int kind;
        public final h0.z0_2 state;

        public ComposeSectionLambda(h0.z0_2 state, int kind) {
            this.kind = kind;
            this.state = state;
        }

        @Override
        public final Object invoke(Object var1, Object var2) {
            switch (this.kind) {
                case 0: {
                    h0.p_2 composer = (h0.p_2) var1;
                    // When the low two bits of the Integer equal 2 (for example 6) and
                    // composer.x() returns true, composer.L() runs and nothing is drawn.
                    if ((((Integer) var2).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        Object remembered = composer.G();
                        // A StatusSetter is not built on every pass: only when composer.G()
                        // returns h0.l_2.a is a StateSetter of kind 1 built and passed to
                        // composer.Z. Otherwise the returned object is used as the action. Kind 1
                        // writes null into the state.
                        if (remembered == h0.l_2.a) {
                            remembered = new StateSetter(this.state, 1);
                            composer.Z(remembered);
                        }
                        e2_2.g((Function0) remembered, null, false, null, null, null,
                                SettingsScreenKt.cancelDeleteLabel, composer, 805306374, 510);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    h0.p_2 composer = (h0.p_2) var1;
                    if ((((Integer) var2).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        h0.z0_2 state = this.state;
                        // The state must hold a String here, or the cast fails.
                        String value = (String) state.getValue();
                        Object remembered = composer.G();
                        // Same pattern as kind 0, but with a PreferenceSetter of kind 4 as the
                        // change callback.
                        if (remembered == h0.l_2.a) {
                            remembered = new PreferenceSetter(state, 4);
                            composer.Z(remembered);
                        }
                        r1_2.a(value, (Function1) remembered, null, false, null, SettingsScreenKt.nameFieldLabel, null, null,
                                null, true, 0, 0, null, null, composer, 1572912, 12582912, 8257468);
                    }
                    return Unit.INSTANCE;
                }
            }
        }
    }
