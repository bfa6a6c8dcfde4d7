package shizuku;

public final class PermissionResultHandler implements rikka.shizuku.Shizuku.OnRequestPermissionResultListener {
   @Override
   public void onRequestPermissionResult(int requestCode, int grantResult) {
      onResult(grantResult);
   }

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
