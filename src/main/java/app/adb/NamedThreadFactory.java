/*
 * Names new threads by kind: 0 gives "pairing" and any other value gives "vpad-ctl", with no other
 * thread settings changed.
 */
package app.adb;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    public NamedThreadFactory(int kind) { this.kind = kind; }

    @Override
    public final Thread newThread(Runnable r) {
        return switch (kind) {
            case 0 -> new Thread(r, "pairing");
            default -> new Thread(r, "vpad-ctl");
        };
    }
}
