/*
 * Immutable snapshot of the session's phase, host name and message. Value equality means setting
 * an equal Status on the state flow is not emitted again.
 */
package app.hid;

import kotlin.jvm.internal.Intrinsics;

public final class Status {
    public final HidPhase phase;
    public final String   host;
    public final String   message;

    /**
     * Bit 2 of the last argument nulls host and bit 4 nulls message: (ERROR, null, "x", 2) keeps
     * only the message, (CONNECTING, name, null, 4) keeps only the host, and 6 clears both.
     */
    public Status(HidPhase hidPhase, String str, String str2, int i) {
        if ((i & 2) != 0) {
            str = null;
        }
        String str3 = str;
        if ((i & 4) != 0) {
            str2 = null;
        }
        this.phase = hidPhase;
        this.host = str3;
        this.message = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Status)) {
            return false;
        }
        Status status = (Status) obj;
        if (this.phase != status.phase) {
            return false;
        }
        if (!Intrinsics.areEqual(this.host, status.host)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, status.message);
    }

    @Override
    public final int hashCode() {
        // Combines the three fields with multiplier 31 and counts a null string as 0, which keeps
        // it consistent with equals.
        int iHashCode = this.phase.hashCode() * 31;
        String str = this.host;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.message;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("Status(phase=").append(this.phase).append(", host=").append(this.host).append(", message=").append(this.message).append(")").toString();
    }
}
