package shizuku;

public final class IdleState extends ShizukuState {
   public static final IdleState INSTANCE = new IdleState();

   private IdleState() {
   }

   @Override
   public final String toString() {
      return "Idle";
   }
}
