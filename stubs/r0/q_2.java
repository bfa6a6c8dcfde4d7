/*
 * Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList under its minified name r0.q_2: a List over the
 * real SnapshotStateList, so reads and writes stay snapshot-tracked; its list iterators come as a4.a_2.
 */
package r0;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class q_2 extends java.util.AbstractList<Object> {
    public final SnapshotStateList<Object> real;

    public q_2() {
        this(new SnapshotStateList<>());
    }

    public q_2(SnapshotStateList<Object> real) {
        this.real = real;
    }

    @Override
    public Object get(int index) {
        return real.get(index);
    }

    @Override
    public int size() {
        return real.size();
    }

    @Override
    public Object set(int index, Object element) {
        return real.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        real.add(index, element);
    }

    @Override
    public Object remove(int index) {
        return real.remove(index);
    }

    @Override
    public void clear() {
        real.clear();
    }

    @Override
    public java.util.ListIterator<Object> listIterator(int index) {
        return new a4.a_2(real.listIterator(index));
    }
}
