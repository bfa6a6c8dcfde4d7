/*
 * Status value for a connection step in progress, carrying only its progress message; two
 * instances are equal exactly when their messages are.
 */
package pad;

import kotlin.jvm.internal.Intrinsics;

public final class StartingStatus extends PadStatus {
    public final String message;

    /**
     * Used for texts such as "Reconnecting…" or "Creating …"; a null message is rejected by the
     * check.
     */
    public StartingStatus(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartingStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ((StartingStatus) other).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Starting(message=" + this.message + ")";
    }
}
