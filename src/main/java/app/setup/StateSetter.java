/*
 * Zero-argument action that writes one fixed value into a state holder, with the value chosen by
 * kind.
 */
package app.setup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

    public final class StateSetter implements l4.a_2 {
        public final int kind;
        public final h0.z0_2 state;

        public StateSetter(h0.z0_2 state, int kind) {
            this.kind = kind;
            this.state = state;
        }

        @Override
        public final Object invoke() {
            // Kinds 0, 1, and 7 or higher write null; 2 and 3 write true and false; 4, 5 and 6
            // write the strings new, rename and delete.
            switch (this.kind) {
                case 0: state.setValue(null); break;
                case 1: state.setValue(null); break;
                case 2: state.setValue(Boolean.TRUE); break;
                case 3: state.setValue(Boolean.FALSE); break;
                case 4: state.setValue("new"); break;
                case 5: state.setValue("rename"); break;
                case 6: state.setValue("delete"); break;
                default: state.setValue(null); break;
            }
            return Unit.INSTANCE;
        }
    }
