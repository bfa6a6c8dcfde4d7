package app.setup;

/** Function0 (kind 3): a ProfileStore listener that bumps the screen's retry counter. */
public final class ProfileChangeListener implements l4.a_2 {
    public final int kind;
    public final h0.d1_2 counter;

    public ProfileChangeListener(int kind, h0.d1_2 counter) {
        this.kind = kind;
        this.counter = counter;
    }

    @Override
    public final Object a() {
        counter.h(counter.g() + 1);
        return y3.l_2.a;
    }
}
