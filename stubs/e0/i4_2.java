/* Stand-in for androidx.compose.material3.Typography under its minified name e0.i4_2: its text styles as fields, a displayLarge ... m labelLarge. */
package e0;

public final class i4_2 {
    public final androidx.compose.material3.Typography real;
    public final b2.k0_2 a;
    public final b2.k0_2 b;
    public final b2.k0_2 c;
    public final b2.k0_2 d;
    public final b2.k0_2 e;
    public final b2.k0_2 f;
    public final b2.k0_2 g;
    public final b2.k0_2 h;
    public final b2.k0_2 i;
    public final b2.k0_2 j;
    public final b2.k0_2 k;
    public final b2.k0_2 l;
    public final b2.k0_2 m;
    public final b2.k0_2 n;
    public final b2.k0_2 o;

    public i4_2(androidx.compose.material3.Typography real) {
        this.real = real;
        this.a = new b2.k0_2(real.getDisplayLarge());
        this.b = new b2.k0_2(real.getDisplayMedium());
        this.c = new b2.k0_2(real.getDisplaySmall());
        this.d = new b2.k0_2(real.getHeadlineLarge());
        this.e = new b2.k0_2(real.getHeadlineMedium());
        this.f = new b2.k0_2(real.getHeadlineSmall());
        this.g = new b2.k0_2(real.getTitleLarge());
        this.h = new b2.k0_2(real.getTitleMedium());
        this.i = new b2.k0_2(real.getTitleSmall());
        this.j = new b2.k0_2(real.getBodyLarge());
        this.k = new b2.k0_2(real.getBodyMedium());
        this.l = new b2.k0_2(real.getBodySmall());
        this.m = new b2.k0_2(real.getLabelLarge());
        this.n = new b2.k0_2(real.getLabelMedium());
        this.o = new b2.k0_2(real.getLabelSmall());
    }
}
