/*
 * Applies an input value to stateHolder in one of five ways chosen by mode, trimming or filtering
 * text where needed. Modes 0 and the default only update state. Modes 1, 2 and 3 update state
 * first and then write to ProfileStore.prefs, so the state change stays even when prefs is null
 * and the write throws. Mode 3 also calls ProfileStore.notifyListeners() after writing.
 */
package app.setup;

import android.content.SharedPreferences;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import overlay.ProfileStore;

public final class PreferenceSetter implements l4.c_2 {
    public final int mode;
    public final h0.z0_2 stateHolder;

    public PreferenceSetter(h0.z0_2 stateHolder, int mode) {
        this.mode = mode;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object h(Object value) {
        switch (this.mode) {
            case 0: {
                String input = (String) value;
                Intrinsics.checkNotNullParameter(input, "it");

                StringBuilder builder = new StringBuilder();

                for (int i = 0; i < input.length(); i++) {
                    char ch = input.charAt(i);
                    // Character.isDigit accepts any Unicode decimal digit, not only 0-9, so such
                    // characters are kept too. For example, "12-34 56 789" becomes "123456789",
                    // and input with no digits yields "".
                    if (Character.isDigit(ch))
                        builder.append(ch);
                }

                h0.z0_2 stateHolder = this.stateHolder;

                int maxLength = 6;
                // take keeps at most 6 characters: "123456789" becomes "123456", and shorter
                // strings pass through unchanged.
                String result = StringsKt.take(builder.toString(), maxLength);

                stateHolder.setValue(result);
                break;
            }
            case 1: {
                boolean autoOffWd = (Boolean) value;

                h0.z0_2 stateHolder = this.stateHolder;
                stateHolder.setValue(autoOffWd);

                SharedPreferences prefs = ProfileStore.prefs;

                // prefs is checked only after setValue, so a null prefs leaves the new value in
                // state and throws UninitializedPropertyAccessException before anything is
                // written.
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }

                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, reporting no failure to this caller.
                prefs.edit().putBoolean("autoOffWd", autoOffWd).apply();
                break;
            }
            case 2: {
                String btName = (String) value;
                Intrinsics.checkNotNullParameter(btName, "it");

                // Names are capped at 40 characters: a 50-character input keeps its first 40, and
                // shorter input is unchanged.
                String result = StringsKt.take(btName, 40);

                h0.z0_2 stateHolder = this.stateHolder;
                stateHolder.setValue(result);

                SharedPreferences prefs = ProfileStore.prefs;
                // Stores the value read back from stateHolder after StringsKt.take(..., 40), not the raw
                // btName.
                String currentValue = (String) stateHolder.getValue();
                Intrinsics.checkNotNullParameter(currentValue, "v");

                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }

                prefs.edit().putString("btName", currentValue).apply();
                break;
            }
            case 3: {
                boolean bubble = (Boolean) value;

                h0.z0_2 stateHolder = this.stateHolder;
                stateHolder.setValue(bubble);

                SharedPreferences prefs = ProfileStore.prefs;

                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }

                prefs.edit().putBoolean("bubble", bubble).apply();
                // Listeners are notified only after the bubble value has been put and applied, so
                // they see the new value in prefs.
                ProfileStore.notifyListeners();
                break;
            }
            default: {
                String input = (String) value;
                Intrinsics.checkNotNullParameter(input, "it");
                // Same 40-character cap as mode 2, but the result is only set on stateHolder and
                // never written to prefs.
                String result = StringsKt.take(input, 40);
                h0.z0_2 stateHolder = this.stateHolder;
                stateHolder.setValue(result);
                break;
            }
        }

        return y3.l_2.a;
    }
}
