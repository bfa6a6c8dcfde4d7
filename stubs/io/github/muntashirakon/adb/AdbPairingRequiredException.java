/* Replacement for libadb-android's AdbPairingRequiredException: the peer refused this key until it is paired. */
package io.github.muntashirakon.adb;

public class AdbPairingRequiredException extends Exception {
    public AdbPairingRequiredException(String message, Throwable cause) {
        super(message, cause);
    }
}
