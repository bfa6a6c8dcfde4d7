package app.setup;

import android.content.Context;

import e0.e2_2;

import app.recompose.o2_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * An action button inside a CheckRow. It is enabled only while checked is true and
 * isBusy(checkedState) is false.
 */
public final class CheckRowContent implements l4.f_2 {
    public final CoroutineScope controller;
    public final Context context;
    public final boolean checked;
    public final h0.z0_2 checkedState;
    public final h0.z0_2 onChange;
    public final h0.d1_2 focusState;
    public final o2_2 labelTheme;

    public CheckRowContent(CoroutineScope controller, Context context, boolean checked, h0.z0_2 checkedState, h0.z0_2 onChange, h0.d1_2 focusState, o2_2 labelTheme) {
        this.controller = controller;
        this.context = context;
        this.checked = checked;
        this.checkedState = checkedState;
        this.onChange = onChange;
        this.focusState = focusState;
        this.labelTheme = labelTheme;
    }

    @Override
    public final Object c(Object scope, Object composerArg, Object changedArg) {
        Object remembered;
        r.a1_2 checkRowScope = (r.a1_2) scope;
        h0.p_2 composer = (h0.p_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        Intrinsics.checkNotNullParameter(checkRowScope, "$this$CheckRow");
        if ((intValue & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            StartupTask val;
            CoroutineScope controller = this.controller;
            // Only controller and context are change keys. If checkedState, onChange or focusState
            // change by themselves, the previously remembered StartupTask keeps being used.
            boolean controllerChanged = composer.h(controller);
            Context context = this.context;
            boolean changed = controllerChanged | composer.h(context);
            remembered = composer.G();
            h0.z0_2 checkedState = this.checkedState;
            // Recreate the click handler only when its inputs changed or nothing is remembered yet.
            if (changed || remembered == h0.l_2.a) {
                val = new StartupTask(1, controller, context, checkedState, this.onChange, focusState);
                composer.Z(val);
                remembered = val;
            }
            e2_2.b((l4.a_2) remembered, null, checked && !SettingsScreenKt.isBusy(checkedState), null, null, null, null, null, p0.f_2.b(-644834148, new ButtonContent(labelTheme, 1), composer), composer, 805306368, 506);
        }
        return y3.l_2.a;
    }
}
