package shizuku;

/**
 * Runs the status check even when disabled so the permission state stays current; binds only when
 * enabled.
 */
public final class ShizukuRefresher {
   public static void refresh() {
      ShizukuManager.checkStatus();
      if (ShizukuManager.enabled) {
         ShizukuManager.bindService();
      }
   }
}
