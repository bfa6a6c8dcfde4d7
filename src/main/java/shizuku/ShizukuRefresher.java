package shizuku;

/**
 * Runs the status check even when disabled so the availability stays current; binds only when
 * enabled.
 */
public final class ShizukuRefresher implements rikka.shizuku.Shizuku.OnBinderReceivedListener {
   @Override
   public void onBinderReceived() {
      refresh();
   }

   public static void refresh() {
      ShizukuManager.checkStatus();
      if (ShizukuManager.enabled) {
         ShizukuManager.bindService();
      }
   }
}
