/*
 * Stand-in for androidx.compose.runtime.Composer (ComposerImpl) under its minified name h0.p_2: wraps the real
 * Composer. Fields O (inserting) and P (compoundKeyHash) are read by callers as fields, so each call that can move
 * the composer's group position refreshes them from the real Composer.
 */
package h0;

import androidx.compose.runtime.Composer;

public class p_2 {
    public final Composer real;
    public boolean O;
    public int P;

    public p_2(Composer real) {
        this.real = real;
        sync();
    }

    /** The wrapper app code receives for a real Composer. */
    public static p_2 of(Composer real) {
        return new app.recompose.p_2(real);
    }

    private void sync() {
        O = real.getInserting();
        P = real.getCompoundKeyHash();
    }

    public p_2 R(int key) {
        real.startRestartGroup(key);
        sync();
        return this;
    }

    public q1_2 r() {
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : new q1_2(scope);
    }

    public boolean x() {
        return real.getSkipping();
    }

    public void L() {
        real.skipToGroupEnd();
        sync();
    }

    public void Q(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    /** p(false) is endReplaceGroup, p(true) endNode. */
    public void p(boolean node) {
        if (node) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        sync();
    }

    public Object G() {
        Object value = real.rememberedValue();
        return value == Composer.Companion.getEmpty() ? l_2.a : value;
    }

    public void Z(Object value) {
        real.updateRememberedValue(value);
    }

    public boolean f(Object value) {
        return real.changed(value);
    }

    public boolean g(boolean value) {
        return real.changed(value);
    }

    public boolean d(int value) {
        return real.changed(value);
    }

    public boolean c(float value) {
        return real.changed(value);
    }

    public boolean h(Object value) {
        return real.changedInstance(value);
    }

    /** consume: a ColorScheme or Typography comes back in its stand-in. */
    public Object k(app.recompose.p2_2 local) {
        Object value = real.consume(local.real);
        if (value instanceof androidx.compose.material3.ColorScheme) {
            return new e0.i0_2((androidx.compose.material3.ColorScheme) value);
        }
        if (value instanceof androidx.compose.material3.Typography) {
            return new e0.i4_2((androidx.compose.material3.Typography) value);
        }
        return value;
    }

    public k1_2 m() {
        return new k1_2(real.getCurrentCompositionLocalMap());
    }

    public void T() {
        real.startReusableNode();
        sync();
    }

    public void l(s1.i_2 factory) {
        real.createNode(factory.real);
        sync();
    }

    public void c0() {
        real.useNode();
        sync();
    }
}
