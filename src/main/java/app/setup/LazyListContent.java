package app.setup;

import android.content.Context;

import app.recompose.o2_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the LazyColumn items in a fixed order, which is also their display order: a leading item,
 * the status item, then either the steps section or the compatibility item, then the other-ways
 * section, then the options section.
 */
public final class LazyListContent implements l4.c_2 {
    public final boolean useLegacyLayout;
    public final boolean expanded;
    public final boolean hasController;
    public final o2_2 selectedProfile;
    public final o2_2 profileName;
    public final h0.z0_2 mappings;
    public final h0.z0_2 overrides;
    public final boolean confirmEnabled;
    public final Boolean selectedOption;
    public final boolean showAdvanced;
    public final Context appContext;
    public final h0.d1_2 listState;
    public final c.h_2 callbacks;
    public final CoroutineScope theme;
    public final boolean showDelete;
    public final o2_2 defaultValue;

    public LazyListContent(boolean useLegacyLayout, boolean expanded, boolean hasController, h0.z0_2 selectedProfile, h0.z0_2 profileName, h0.z0_2 mappings, h0.z0_2 overrides, boolean confirmEnabled, Boolean selectedOption, boolean showAdvanced, Context appContext, h0.d1_2 listState, c.h_2 callbacks, CoroutineScope theme, boolean showDelete, h0.z0_2 defaultValue) {
        this.useLegacyLayout = useLegacyLayout;
        this.expanded = expanded;
        this.hasController = hasController;
        this.selectedProfile = selectedProfile;
        this.profileName = profileName;
        this.mappings = mappings;
        this.overrides = overrides;
        this.confirmEnabled = confirmEnabled;
        this.selectedOption = selectedOption;
        this.showAdvanced = showAdvanced;
        this.appContext = appContext;
        this.listState = listState;
        this.callbacks = callbacks;
        this.theme = theme;
        this.showDelete = showDelete;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object h(Object scope) {
        boolean expanded;
        boolean hasController;
        o2_2 selectedProfile;
        h0.z0_2 mappings;
        h0.z0_2 overrides;
        s.g_2 lazyScope = (s.g_2) scope;
        // The receiver must be non-null. The check reports it under the "$this$LazyColumn" name.
        Intrinsics.checkNotNullParameter(lazyScope, "$this$LazyColumn");
        s.g_2.a(lazyScope, SettingsScreenKt.composableLambda0);
        expanded = this.expanded;
        hasController = this.hasController;
        selectedProfile = this.selectedProfile;
        mappings = this.mappings;
        overrides = this.overrides;
        StatusItemContent2 statusItem = new StatusItemContent2(expanded, hasController, selectedProfile, this.profileName, mappings, overrides);
        s.g_2.a(lazyScope, new p0.a_2(452747779, statusItem, true));
        boolean useLegacyLayout = this.useLegacyLayout;
        Context appContext = this.appContext;
        h0.d1_2 listState = this.listState;
        CoroutineScope theme = this.theme;
        // Exactly one of the two middle items is added. Only the steps section receives
        // confirmEnabled, selectedOption, showAdvanced and callbacks.
        if (useLegacyLayout) {
            StepsSection stepsSection = new StepsSection(confirmEnabled, selectedOption, showAdvanced, expanded, appContext, hasController, listState, callbacks, theme, mappings, overrides, selectedProfile);
            s.g_2.a(lazyScope, new p0.a_2(1837408351, stepsSection, true));
        } else {
            h0.z0_2 mappingsTemp;
            h0.d1_2 listStateTemp;
            Context context;
            CoroutineScope themeTemp;
            // The assignments back from the temporaries leave the locals unchanged. Both branches
            // therefore hand the same theme, context, mappings and list state to the later
            // sections.
            CompatItemContent compatItemContent = new CompatItemContent(1, themeTemp = theme, context = appContext, mappingsTemp = mappings, overrides, listStateTemp = listState);
            appContext = context;
            listState = listStateTemp;
            theme = themeTemp;
            mappings = mappingsTemp;
            s.g_2.a(lazyScope, new p0.a_2(-518729418, compatItemContent, true));
        }
        OtherWaysSection otherWaysSection = new OtherWaysSection(showDelete, selectedProfile, theme, appContext, mappings, overrides, listState, defaultValue);
        s.g_2.a(lazyScope, new p0.a_2(1532289826, otherWaysSection, true));
        OptionsSection optionsSection = new OptionsSection(theme, selectedProfile, listState);
        s.g_2.a(lazyScope, new p0.a_2(-1683135423, optionsSection, true));
        // The list is built only through calls on lazyScope. The return value is always the shared
        // unit.
        return y3.l_2.a;
    }
}
