/*
 * A status value that reports a failure message, plus whether the failure calls for activation;
 * equals, hashCode and toString all cover both fields.
 */
package pad;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorStatus extends PadStatus {
    public final String message;
    /**
     * True when the helper could not start because of NotActivatedException, or when no failure
     * message was available; the createController and Shizuku error paths always pass false.
     */
    public final boolean needsActivation;

    public ErrorStatus(boolean needsActivation, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.needsActivation = needsActivation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorStatus)) {
            return false;
        }
        ErrorStatus errorStatus = (ErrorStatus) other;
        if (!Intrinsics.areEqual(this.message, errorStatus.message)) {
            return false;
        }
        return this.needsActivation == errorStatus.needsActivation;
    }

    @Override
    public final int hashCode() {
        // The message hash is multiplied by 31 and the flag's hash is added, the same two fields
        // that equals compares.
        return Boolean.hashCode(this.needsActivation) + (this.message.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ", needsActivation=" + this.needsActivation + ")";
    }
}
