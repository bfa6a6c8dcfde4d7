/*
 * Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap under its minified name r0.t_2: a Map over the
 * real SnapshotStateMap, so reads and writes stay snapshot-tracked; f is its key set (r0.n_2).
 */
package r0;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.Set;

public final class t_2 extends java.util.AbstractMap<Object, Object> {
    public final SnapshotStateMap<Object, Object> real;
    public final n_2 f;

    public t_2() {
        this(new SnapshotStateMap<>());
    }

    public t_2(SnapshotStateMap<Object, Object> real) {
        this.real = real;
        this.f = new n_2(this);
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return real.entrySet();
    }

    @Override
    public Object get(Object key) {
        return real.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return real.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        return real.remove(key);
    }

    @Override
    public int size() {
        return real.size();
    }

    @Override
    public void clear() {
        real.clear();
    }
}
