/*
 * Receives the bound Shizuku user service. A live binder becomes ShizukuManager.pad and the
 * virtual pad is opened at once when enabled; otherwise it is closed again. A null or dead binder
 * yields an ErrorState, and disconnection goes through resetService.
 */
package shizuku;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.lansalia.IVirtualPad;

public final class ShizukuServiceConnection implements ServiceConnection {
   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
      if (binder != null && binder.pingBinder()) {
         IVirtualPad pad = ShizukuManager.pad = IVirtualPad.Stub.asInterface(binder);

         try {
            // The death link routes a later service death to resetService, which may schedule a
            // rebind.
            binder.linkToDeath(() -> ShizukuManager.resetService(), 0);
         } catch (Throwable ignored) {
            // the service stays usable without a death notification
         }

         if (ShizukuManager.enabled) {
            ShizukuManager.openVirtualPad();
         } else {
            try {
               pad.close();
            } catch (Throwable ignored) {
               // closing is best effort
            }
         }
         return;
      }

      ShizukuManager.status.setValue(new ErrorState("Shizuku service did not start"));
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      ShizukuManager.resetService();
   }
}
