/*
 * Singleton a_2 fallback that always answers with the shared n2.c_2(1.0F, 1.0F) object and
 * left-to-right layout. From b() it returns the packed constant that PainterModifier treats as an
 * unspecified size.
 */
package app.painter.modifier;

import n2.k_2;
import app.painter.modifier.a_2;

public final class DefaultDensityProvider implements a_2 {
    public static final DefaultDensityProvider INSTANCE = new DefaultDensityProvider();
    public static final n2.c_2 defaultDensity = new n2.c_2(1.0F, 1.0F);

    @Override
    public final n2.b_2 a() {
        return defaultDensity;
    }

    @Override
    public final long b() {
        return 9205357640488583168L;
    }

    @Override
    public final k_2 getLayoutDirection() {
        return k_2.Ltr;
    }
}
