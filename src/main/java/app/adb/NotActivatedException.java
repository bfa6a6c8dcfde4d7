package app.adb;

/** The phone must be paired (again) before the helper can be started over ADB. */
public final class NotActivatedException extends Exception {
    public NotActivatedException(String message) {
        super(message);
    }
}
