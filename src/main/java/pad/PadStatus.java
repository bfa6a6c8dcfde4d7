package pad;

/** What PadController.statusFlow holds: IdleStatus, StartingStatus, ReadyStatus or ErrorStatus. */
public abstract class PadStatus {
}
