package shizuku;

/** What ShizukuManager.status holds: IdleState, ConnectingState, ReadyState or ErrorState. */
public abstract class ShizukuState {
}
