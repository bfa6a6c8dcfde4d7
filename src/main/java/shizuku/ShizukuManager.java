/*
 * Static controller that takes Shizuku from an availability check to a working virtual gamepad and
 * publishes each step to two state flows. checkStatus records availability, and bindService turns
 * a READY result into a user-service bind. ShizukuServiceConnection then stores pad and calls
 * openVirtualPad, which ends in ReadyState or ErrorState. On service death or disconnect,
 * resetService clears pad and binding and, if enabled, rebinds one second later on the main
 * thread. appContext must be set before checkStatus runs.
 */
package shizuku;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.lansalia.IVirtualPad;


import callbacks.PadCallback;
import app.hid.HidActionSupplier;
import pad.ControllerType;
import pad.PadOutputs;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import overlay.ProfileStore;
import rikka.shizuku.Shizuku;

public final class ShizukuManager {
   public static Context appContext;
   public static boolean enabled;
   public static IVirtualPad pad;
   public static boolean binding;
   public static final MutableStateFlow status;
   /**
    * Same object as status, so writes to status appear here; availabilityView likewise aliases
    * availability.
    */
   public static final MutableStateFlow statusView;
   public static final MutableStateFlow availability;
   public static final MutableStateFlow availabilityView;
   public static final Handler mainHandler;
   /**
    * Built once on first use by bindService and reused for every later bind.
    */
   public static final Lazy serviceInfo;
   public static final ShizukuServiceConnection connection;

   static {
      status = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
      statusView = status;
      availability = StateFlowKt.MutableStateFlow(ShizukuStatus.NOT_RUNNING);
      availabilityView = availability;
      mainHandler = new Handler(Looper.getMainLooper());
      serviceInfo = LazyKt.lazy(new HidActionSupplier(1));
      connection = new ShizukuServiceConnection();
   }

   public static final synchronized void resetService() {
      // Acting only while a pad or a bind is pending makes repeat calls harmless: the death link
      // and onServiceDisconnected can both report one loss, but only the first call schedules a
      // rebind.
      if (pad != null || binding) {
         pad = null;
         binding = false;
         PadOutputs.helperOutput.sender = null;
         if (enabled) {
            status.setValue(ConnectingState.INSTANCE);
            // rebindIfEnabled checks enabled again because it may be cleared during the one-second
            // wait.
            mainHandler.postDelayed(ShizukuManager::rebindIfEnabled, 1000L);
         }

      }
   }

   public static void bindService() {
      // Each unavailable status becomes its own ErrorState; only READY starts a bind, shown as
      // ConnectingState until ShizukuServiceConnection reports back.
      switch(checkStatus()) {
         case NOT_INSTALLED:
            status.setValue(new ErrorState("Shizuku is not installed"));
            break;
         case NOT_RUNNING:
            status.setValue(new ErrorState("Shizuku is not running"));
            break;
         case OUTDATED:
            status.setValue(new ErrorState("Shizuku is too old, please update"));
            break;
         case NO_PERMISSION:
            status.setValue(new ErrorState("Shizuku permission not granted"));
            break;
         case READY:
            status.setValue(ConnectingState.INSTANCE);

            try {
               Shizuku.bindUserService((Shizuku.UserServiceArgs) serviceInfo.getValue(), connection);

               // Set only after bindUserService returned; any failure leaves binding false.
               binding = true;
            } catch (Throwable e) {
               status.setValue(new ErrorState("Could not bind Shizuku service: " + e.getMessage()));
            }
            break;
      }

   }

   public static void openVirtualPad() {
      // pad is read once into a local because resetService may null the field meanwhile.
      IVirtualPad service = pad;
      if (service == null) {
         return;
      }

      ControllerType id = ProfileStore.getIdentity();
      status.setValue(ConnectingState.INSTANCE);

      int errno;
      try {
         // The style crosses the interface as its enum ordinal, so reordering those constants
         // changes the number sent; a return of 0 means success.
         errno = service.open(id.style.ordinal(), id.vendorId, id.productId, id.version, id.deviceName);
      } catch (Throwable e) {
         status.setValue(new ErrorState("Service error: " + e.getMessage()));
         return;
      }

      if (errno == 0) {
         PadOutputs.helperOutput.attach(new PadCallback(3, service));
         status.setValue(new ReadyState(id.deviceName));
         return;
      }

      PadOutputs.helperOutput.sender = null;
      String diagnostics;
      try {
         // pad is re-read rather than reusing service, so a connection lost during open yields the
         // fallback text, e.g. errno 19 gives "Could not create virtual controller (errno 19).
         // service not connected".
         IVirtualPad current = pad;
         if (current != null) {
            diagnostics = current.diag();
            if (diagnostics == null) {
               diagnostics = "service not connected";
            }
         } else {
            diagnostics = "service not connected";
         }
      } catch (Throwable e) {
         diagnostics = e.toString();
      }

      String message = "Could not create virtual controller (errno " + errno + "). " + diagnostics;
      status.setValue(new ErrorState(message));
   }

   /**
    * Always publishes the result to availability before returning it.
    */
   public static ShizukuStatus checkStatus() {
      // Each break out of the labeled block keeps whatever result was set by then, so a failure
      // before any assignment reports NOT_RUNNING.
      ShizukuStatus result = ShizukuStatus.NOT_RUNNING;

      check: {
         try {
            appContext.getPackageManager().getPackageInfo("moe.shizuku.privileged.api", 0);
         } catch (Throwable notInstalled) {
            // the package may be hidden from this app, so a reachable server still counts as installed
            try {
               // No package and no live server gives NOT_INSTALLED; if this ping throws, the
               // result stays NOT_RUNNING.
               if (!Shizuku.pingBinder()) {
                  result = ShizukuStatus.NOT_INSTALLED;
                  break check;
               }
            } catch (Throwable ignored) {
               break check;
            }
         }

         try {
            // A false ping leaves NOT_RUNNING. A live server that is pre-v11 or reports a version
            // below 11, such as 10, is OUTDATED; 11 or later gives READY or NO_PERMISSION from the
            // permission check.
            if (Shizuku.pingBinder()) {
               if (!Shizuku.isPreV11()) {
                  int version = Shizuku.getVersion();

                  if (version >= 11) {
                     if (Shizuku.checkSelfPermission() != PackageManager.PERMISSION_GRANTED) {
                        result = ShizukuStatus.NO_PERMISSION;
                        break check;
                     }

                     result = ShizukuStatus.READY;
                     break check;
                  }
               }

               result = ShizukuStatus.OUTDATED;
            }
         } catch (Throwable ignored) {
            // any failure while talking to the server leaves NOT_RUNNING
         }
      }

      availability.setValue(result);
      return result;
   }

   private static void rebindIfEnabled() {
      if (enabled) {
         bindService();
      }

   }
}
