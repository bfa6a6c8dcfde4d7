/*
 * Reacts to the Shizuku server's binder dying. Availability is rechecked, pad and binding are
 * cleared directly with no retry, unlike resetService, and an error is shown only when enabled.
 */
package shizuku;

import pad.PadOutputs;

public final class ShizukuStopper implements rikka.shizuku.Shizuku.OnBinderDeadListener {
   @Override
   public void onBinderDead() {
      stop();
   }

   public static void stop() {
      ShizukuManager.checkStatus();
      ShizukuManager.pad = null;
      ShizukuManager.binding = false;
      PadOutputs.helperOutput.sender = null;
      if (ShizukuManager.enabled) {
         ShizukuManager.status.setValue(new ErrorState("Shizuku stopped. Restart Shizuku to reconnect."));
      }

   }
}
