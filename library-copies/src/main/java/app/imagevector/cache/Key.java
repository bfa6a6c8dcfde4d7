/*
 * Immutable key pairing a Resources.Theme with an int id, with equals and hashCode over both
 * fields so keys built from matching parts collide in hashed collections.
 */
package app.imagevector.cache;

import android.content.res.Resources;

import m4.j_2;

public final class Key {
    public final Resources.Theme theme;
    public final int id;

    public Key(Resources.Theme theme, int id) {
        this.theme = theme;
        this.id = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Key)) {
            return false;
        }
        Key other = (Key) o;
        if (!j_2.a(theme, other.theme)) {
            return false;
        }
        return id == other.id;
    }

    @Override
    public final int hashCode() {
        // Uses the same scheme as ImageVectorEntry: theme hash times 31 plus id, e.g. 7 * 31 + 2 =
        // 219. A null theme throws here.
        int result = theme.hashCode() * 31;
        return Integer.hashCode(id) + result;
    }

    @Override
    public final String toString() {
        return b.b_2.j(new StringBuilder("Key(theme=").append(theme).append(", id="), id, ')');
    }
}
