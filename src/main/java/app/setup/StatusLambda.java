/*
 * Two-argument callback that dispatches on kind$inlined. Kind 0 shows a delete-confirmation text
 * naming a profile, kind 1 builds an e2_2.g element with the stored click callback and
 * SettingsScreenKt.cancelNameLabel, and kind 2 calls StatusComponents.ThemedContent again. The
 * payload is cast to the type its kind expects, so the kind and payload given to the constructor
 * must match.
 */
package app.setup;

import e0.d4_2;
import e0.e2_2;

public final class StatusLambda implements l4.e_2 {
    public final int kind$inlined;
    public final Object payload$inlined;

    /**
     * Any kind is accepted here, but kinds other than 0–2 make f throw IllegalArgumentException.
     */
    public StatusLambda(int i, Object obj) {
        this.kind$inlined = i;
        this.payload$inlined = obj;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind$inlined) {
            case 0: {
                overlay.Profile item = (overlay.Profile) this.payload$inlined;
                h0.p_2 composer = (h0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // The profile name is wrapped in typographic double quotes.
                    d4_2.b("Delete \u201c" + item.name + "\u201d?", null, 0L, 0L, null, null, 0L, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                }
                return y3.l_2.a;
            }
            case 1: {
                l4.a_2 onClick = (l4.a_2) this.payload$inlined;
                h0.p_2 composer = (h0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    e2_2.g(onClick, null, false, null, null, null, SettingsScreenKt.cancelNameLabel, composer, 805306368,
                            510);
                }
                return y3.l_2.a;
            }
            case 2: {
                p0.a_2 content = (p0.a_2) this.payload$inlined;
                h0.p_2 composer = (h0.p_2) obj;
                StatusComponents.ThemedContent(content, composer, h0.d_2.R(7));
                return y3.l_2.a;
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind$inlined);
        }
    }

    /**
     * Used by ThemedContent's restart path: kind is fixed at 2 and changed is not stored.
     */
    public StatusLambda(p0.a_2 content, int changed) {
        this.kind$inlined = 2;
        this.payload$inlined = content;
    }
}
