/*
 * Status value for a connected controller, pairing its display name with the route it runs
 * through; equality and hashing use both fields.
 */
package pad;

import kotlin.jvm.internal.Intrinsics;

public final class ReadyStatus extends PadStatus {
    public final String name;
    /**
     * Route label; the shown callers pass "root helper", "built-in helper" or "Shizuku".
     */
    public final String via;

    public ReadyStatus(String name, String via) {
        this.name = name;
        this.via = via;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyStatus)) {
            return false;
        }
        ReadyStatus readyStatus = (ReadyStatus) other;
        if (!Intrinsics.areEqual(this.name, readyStatus.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.via, readyStatus.via)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The name hash is multiplied by 31 and the via hash is added, mirroring the two fields
        // that equals checks.
        return this.via.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Ready(name=" + this.name + ", via=" + this.via + ")";
    }
}
