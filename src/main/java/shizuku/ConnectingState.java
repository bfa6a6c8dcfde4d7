package shizuku;

public final class ConnectingState extends ShizukuState {
   public static final ConnectingState INSTANCE = new ConnectingState();

   private ConnectingState() {
   }

   @Override
   public final String toString() {
      return "Connecting";
   }
}
