package shizuku;

import app.hid.HidActionSupplier;

public final class ShizukuStopper implements rikka.shizuku.Shizuku.OnBinderDeadListener {
   @Override
   public void onBinderDead() {
      stop();
   }

   /**
    * Clears state directly instead of calling resetService, so no delayed rebind is scheduled.
    */
   public static void stop() {
      ShizukuManager.checkStatus();
      ShizukuManager.pad = null;
      ShizukuManager.binding = false;
      HidActionSupplier.INSTANCE.service = null;
      if (ShizukuManager.enabled) {
         // The error is shown only while enabled.
         ShizukuManager.status.setValue(new ErrorState("Shizuku stopped. Restart Shizuku to reconnect."));
      }

   }
}
