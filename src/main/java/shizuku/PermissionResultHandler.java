/*
 * Handles the answer to a Shizuku permission request. The request code is ignored and availability
 * is rechecked on every answer. The service is bound only when permission was granted and
 * ShizukuManager.enabled is set.
 */
package shizuku;

import android.content.pm.PackageManager;

public final class PermissionResultHandler implements rikka.shizuku.Shizuku.OnRequestPermissionResultListener {
   @Override
   public void onRequestPermissionResult(int requestCode, int grantResult) {
      onResult(grantResult);
   }

   public static void onResult(int grantResult) {
      ShizukuManager.checkStatus();
      // A denial only refreshes the status.
      if (grantResult == PackageManager.PERMISSION_GRANTED) {
         if (ShizukuManager.enabled) {
            ShizukuManager.bindService();
            return;
         }
      }

   }
}
