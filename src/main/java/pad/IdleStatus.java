package pad;

/** No controller wanted yet. */
public final class IdleStatus extends PadStatus {
    public static final IdleStatus INSTANCE = new IdleStatus();

    private IdleStatus() {
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
