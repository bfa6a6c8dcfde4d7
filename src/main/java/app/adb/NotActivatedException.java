package app.adb;

/**
 * The helper cannot start until the phone is paired (again). AdbActivator throws it when wireless
 * debugging refuses the app's key; PadController shows it as an error that needs activation.
 */
public final class NotActivatedException extends Exception {
    public NotActivatedException(String message) { super(message); }
}
