/*
 * Writes and reads back a Parcel as a run of blocks, each an int length, then an int field id,
 * then its payload. beginField opens a block and, on its next call, patches the previous block's
 * length, recording block starts in offsets. seekField walks forward from position by reading each
 * header and skipping by its length. createChild makes a nested writer at the parcel's current
 * position, with a prefix two spaces deeper, that reuses the parent's three f_2 objects.
 */
package parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import app.bridge.StringOutlines;
import j.f_2;

public final class ParcelBlockWriter extends PadStyle {
    public final Parcel parcel;
    public final int start;
    /**
     * Offset of the next block header seekField will read; it begins at start.
     */
    public int position;
    public final int end;
    public final String prefix;
    public final SparseIntArray offsets = new SparseIntArray();
    /**
     * Stays -1 until beginField first runs, so that first call has no earlier length to patch.
     */
    public int openBlockKey = -1;
    public int currentKey = -1;

    /**
     * Covers the parcel from its current data position up to its data size.
     */
    public ParcelBlockWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new f_2(), new f_2(), new f_2());
    }

    @Override
    public final ParcelBlockWriter createChild() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int childEnd = this.position;
        int start = this.start;
        // Nothing has been walked yet, so the child is bounded by the parent's end rather than by
        // an empty range.
        if (childEnd == start) {
            childEnd = this.end;
        }
        String childPrefix = StringOutlines.concat(new StringBuilder(), this.prefix, "  ");
        f_2 second = this.second;
        f_2 third = this.third;
        return new ParcelBlockWriter(parcel, dataPosition, childEnd, childPrefix, this.first, second, third);
    }

    // Walks the length-prefixed blocks until the requested field id is found or passed.
    @Override
    public final boolean seekField(int fieldId) {
        while (this.position < this.end) {
            int key = this.currentKey;
            if (key == fieldId) {
                return true;
            }
            // Stops early once the current key's decimal text sorts after the requested id's
            // decimal text.
            if (String.valueOf(key).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            int blockStart = this.position;
            Parcel parcel = this.parcel;
            parcel.setDataPosition(blockStart);
            int readInt = parcel.readInt();
            this.currentKey = parcel.readInt();
            this.position += readInt;
        }
        return this.currentKey == fieldId;
    }

    // Patches the length of the open block, then starts a new block for the given field id.
    @Override
    public final void beginField(int fieldId) {
        int openKey = this.openBlockKey;
        SparseIntArray sparseIntArray = this.offsets;
        Parcel parcel = this.parcel;
        if (openKey >= 0) {
            int blockStart = sparseIntArray.get(openKey);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(blockStart);
            // The stored length includes the 8-byte header: a block that starts at 100 and ends at
            // 140 gets 40, which seekField adds to position to reach the next header at 140.
            parcel.writeInt(dataPosition - blockStart);
            parcel.setDataPosition(dataPosition);
        }
        this.openBlockKey = fieldId;
        sparseIntArray.put(fieldId, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(fieldId);
    }

    public ParcelBlockWriter(Parcel parcel, int start, int end, String prefix, f_2 firstCache, f_2 secondCache, f_2 thirdCache) {
        super(firstCache, secondCache, thirdCache);
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        this.position = start;
        this.prefix = prefix;
    }
}
