/*
 * Immutable pair of an f_2 image vector and an int configFlags. Its equals, hashCode and toString
 * all cover both fields, so two entries built from matching parts act as one value in hashed
 * collections.
 */
package app.imagevector.cache;

import g1.f_2;

import m4.j_2;

public final class ImageVectorEntry {
    public final f_2 imageVector;
    public final int configFlags;

    public ImageVectorEntry(f_2 imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageVectorEntry)) {
            return false;
        }
        ImageVectorEntry other = (ImageVectorEntry) o;
        if (!j_2.a(imageVector, other.imageVector)) {
            return false;
        }
        return configFlags == other.configFlags;
    }

    @Override
    public final int hashCode() {
        // Example: a vector hash of 10 and flags 3 give 10 * 31 + 3 = 313. A null imageVector
        // throws NullPointerException here.
        int result = imageVector.hashCode() * 31;
        return Integer.hashCode(configFlags) + result;
    }

    @Override
    public final String toString() {
        return b.b_2.j(new StringBuilder("ImageVectorEntry(imageVector=").append(imageVector).append(", configFlags="), configFlags, ')');
    }
}
