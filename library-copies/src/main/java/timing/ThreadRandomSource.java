/*
 * Hands each calling thread its own Random through a kind-0 PerThreadSource, so threads do not
 * share one generator.
 */
package timing;

import java.util.Random;

import m4.j_2;

public final class ThreadRandomSource extends PadStyle {
    public final PerThreadSource source;

    public ThreadRandomSource() {
        this.source = new PerThreadSource(0);
    }

    @Override
    public final Random currentRandom() {
        Object value = this.source.get();
        j_2.d(value, "get(...)");
        return (Random) value;
    }
}
