/*
 * List item content that renders ProfilesScreen with the refreshKey fixed at construction, so
 * another key needs a new lambda.
 */
package app.setup;

import app.recompose.p_2;

import l4.f_2;

import kotlin.jvm.internal.Intrinsics;

import y3.l_2;

public final class ItemContentLambda implements f_2 {
    public final int refreshKey;

    public ItemContentLambda(int refreshKey) {
        this.refreshKey = refreshKey;
    }

    @Override
    public final Object c(Object itemScopeObj, Object composerObj, Object changedObj) {
        s.c_2 scope = (s.c_2) itemScopeObj;
        p_2 composer = (p_2) composerObj;
        int intValue = (Integer) changedObj;
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // A masked value of 16 with composer.x() true calls composer.L() instead of
        // ProfilesScreen.
        if ((intValue & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            SettingsScreenKt.ProfilesScreen(refreshKey, composer, 0);
        }
        return l_2.a;
    }
}
