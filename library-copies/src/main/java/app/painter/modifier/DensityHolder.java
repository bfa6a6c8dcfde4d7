/*
 * n2.b_2 implementation that forwards a() and l() to whatever densityProvider.a() returns. It
 * starts from DefaultDensityProvider's shared 1.0F, 1.0F object until the field is reassigned.
 */
package app.painter.modifier;

import androidx.lifecycle.c0;

import l4.c_2;
import m4.k_2;
import app.painter.modifier.a_2;

public final class DensityHolder implements n2.b_2 {
    public c0 liveData;
    public a_2 densityProvider = DefaultDensityProvider.INSTANCE;

    @Override
    public final float a() {
        return densityProvider.a().a();
    }

    /**
     * Each call replaces liveData with a new c0 holding the listener, cast to k_2, in field e.
     */
    public final c0 observeState(c_2 listener) {
        c0 created = new c0(29, false);
        created.e = (k_2) listener;
        liveData = created;
        return created;
    }

    @Override
    public final float l() {
        return densityProvider.a().l();
    }
}
