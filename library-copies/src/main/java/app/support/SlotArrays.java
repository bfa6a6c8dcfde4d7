/*
 * Holds two arrays of the same length, one of plain values and one of f1_2 handles, that share
 * slot indexes.
 */
package app.support;

import v4.f1_2;

public final class SlotArrays {
    public final Object[] values;
    public final f1_2[] handles;

    public SlotArrays(int size, c4.h_2 context) {
        this.values = new Object[size];
        this.handles = new f1_2[size];
    }
}
