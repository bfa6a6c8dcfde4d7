/* Stand-in for androidx.compose.runtime.snapshots.SnapshotMapKeySet under its minified name r0.n_2: the real map's key set; d is the map. */
package r0;

import java.util.Iterator;

public final class n_2 extends java.util.AbstractSet<Object> {
    public final t_2 d;

    n_2(t_2 map) {
        this.d = map;
    }

    @Override
    public Iterator<Object> iterator() {
        return d.real.getKeys().iterator();
    }

    @Override
    public int size() {
        return d.real.getKeys().size();
    }
}
