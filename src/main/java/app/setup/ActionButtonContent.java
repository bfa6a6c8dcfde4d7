/*
 * Supplies the content for one of several composable slots, chosen by index. Index 0 draws a "How
 * it works" status card inside an item scope, and every other index draws a single text label
 * inside a button scope. The index is fixed at construction, so each instance always renders the
 * same slot, and c returns the same shared value on every path. Callers must pass a scope of the
 * type the chosen case casts to, a non-null composer, and a non-null Integer of changed flags.
 */
package app.setup;

import com.lansalia.R;

import e0.d4_2;

import kotlin.jvm.internal.Intrinsics;

public final class ActionButtonContent implements l4.f_2 {
    /**
     * Selects the case in c and is never changed after construction.
     */
    public final int index;

    public ActionButtonContent(int index) {
        this.index = index;
    }

    /**
     * Casts the three arguments and rejects a null scope. It then either draws the slot or, under
     * the flags check, only calls composer.L(). A scope of the wrong type for the selected case
     * fails at the cast with ClassCastException.
     */
    @Override
    public final Object c(Object scope, Object composerArg, Object changedArg) {
        int intValue;
        Integer boxedFlags;
        String label;
        // Indexes 1 to 6 and any other value, including negatives, use a button scope; for
        // example, index 7 or -1 falls to the default case and draws "Cancel".
        switch (this.index) {
            case 0: {
                s.c_2 itemScope = (s.c_2) scope;
                h0.p_2 composer = (h0.p_2) composerArg;
                intValue = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Drawing is left out only when the flags have bit 16 set, bit 1 clear, and
                // composer.x() returns true. Flags 16 gives 16 & 17 = 16 and defers to
                // composer.x(), while flags 17 gives 17 and always draws.
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    label = "How it works";
                    // The card takes its steps from SettingsScreenKt.howItWorksSteps and passes
                    // null as its third argument.
                    StatusComponents.StatusCard(label, R.drawable.ic_circle_alert, null, SettingsScreenKt.howItWorksSteps, composer, 3078, 4);
                }
                // Every case returns y3.l_2.a, so the result does not show whether anything was
                // drawn.
                return y3.l_2.a;
            }
            case 1: {
                r.a1_2 textButtonScope = (r.a1_2) scope;
                h0.p_2 composer = (h0.p_2) composerArg;
                boxedFlags = (Integer) changedArg;
                intValue = boxedFlags.intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    label = "New";
                    // Only the label differs between the text cases; the remaining arguments are
                    // identical in each.
                    d4_2.b(label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return y3.l_2.a;
            }
            case 2: {
                r.a1_2 textButtonScope = (r.a1_2) scope;
                h0.p_2 composer = (h0.p_2) composerArg;
                boxedFlags = (Integer) changedArg;
                intValue = boxedFlags.intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    label = "Duplicate";
                    d4_2.b(label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return y3.l_2.a;
            }
            case 3: {
                r.a1_2 textButtonScope = (r.a1_2) scope;
                h0.p_2 composer = (h0.p_2) composerArg;
                boxedFlags = (Integer) changedArg;
                intValue = boxedFlags.intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    label = "Rename";
                    d4_2.b(label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return y3.l_2.a;
            }
            case 4: {
                r.a1_2 textButtonScope = (r.a1_2) scope;
                h0.p_2 composer = (h0.p_2) composerArg;
                boxedFlags = (Integer) changedArg;
                intValue = boxedFlags.intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    label = "Delete";
                    d4_2.b(label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return y3.l_2.a;
            }
            case 5: {
                r.a1_2 textButtonScope = (r.a1_2) scope;
                h0.p_2 composer = (h0.p_2) composerArg;
                boxedFlags = (Integer) changedArg;
                intValue = boxedFlags.intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    label = "Restore Xbox 360 default layout";
                    d4_2.b(label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return y3.l_2.a;
            }
            case 6: {
                r.a1_2 textButtonScope = (r.a1_2) scope;
                h0.p_2 composer = (h0.p_2) composerArg;
                boxedFlags = (Integer) changedArg;
                intValue = boxedFlags.intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // Indexes 4 and 6 both draw the same "Delete" label.
                    label = "Delete";
                    d4_2.b(label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return y3.l_2.a;
            }
            default: {
                r.a1_2 textButtonScope = (r.a1_2) scope;
                h0.p_2 composer = (h0.p_2) composerArg;
                boxedFlags = (Integer) changedArg;
                intValue = boxedFlags.intValue();
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    label = "Cancel";
                    d4_2.b(label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return y3.l_2.a;
            }
        }
    }
}
