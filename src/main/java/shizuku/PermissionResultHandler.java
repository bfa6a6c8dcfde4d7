package shizuku;

public final class PermissionResultHandler {
   public static void onResult(int grantResult) {
      ShizukuManager.checkStatus();
      // Zero is PackageManager.PERMISSION_GRANTED; a denial only refreshes the status.
      if (grantResult == 0) {
         if (ShizukuManager.enabled) {
            ShizukuManager.bindService();
            return;
         }
      }

   }
}
