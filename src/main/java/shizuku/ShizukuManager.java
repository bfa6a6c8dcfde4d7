package shizuku;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.lansalia.IVirtualPad;

import java.util.Map;

import callbacks.PadCallback;
import flow.MutableState;
import flow.MutableStates;
import app.hid.HidActionSupplier;
import pad.Identity;
import lazies.Lazies;
import overlay.ProfileStore;
import providers.ServiceArgsProvider;
import shizukuapi.ServiceBinding;
import shizukuapi.ServiceRecord;
import shizukuapi.ServiceRegistry;
import shizukuapi.ShizukuClient;
import shizukuservice.ServiceInterface;
import shizukuservice.ServiceStub;
import support.LazyValue;

public final class ShizukuManager {
   public static Context appContext;
   public static boolean enabled;
   public static IVirtualPad pad;
   public static boolean binding;
   public static final MutableState status;
   public static final MutableState statusView;
   public static final MutableState permissionState;
   public static final MutableState permissionStateView;
   public static final Handler mainHandler;
   public static final LazyValue serviceInfo;
   public static final ShizukuServiceConnection connection;

   static {
      status = MutableStates.create(IdleState.INSTANCE);
      statusView = status;
      permissionState = MutableStates.create(ShizukuStatus.NOT_RUNNING);
      permissionStateView = permissionState;
      mainHandler = new Handler(Looper.getMainLooper());
      serviceInfo = Lazies.of(new ServiceArgsProvider(1));
      connection = new ShizukuServiceConnection();
   }

   public static final void resetService() {
      // The guard makes reset idempotent: a second call finds nothing set and schedules no second
      // rebind.
      if (pad != null || binding) {
         pad = null;
         binding = false;
         HidActionSupplier.INSTANCE.service = null;
         if (enabled) {
            status.update(null, PadState.PENDING);
            // Retries after 1000 ms on the main thread; rebindIfEnabled checks enabled again at
            // that time.
            mainHandler.postDelayed(ShizukuManager::rebindIfEnabled, 1000L);
         }

      }
   }

   public static void bindService() {
      // Ordinals follow ShizukuStatus declaration order, so reordering the enum changes these
      // messages.
      switch(checkStatus().ordinal()) {
         case 0:
            status.update(null, new ErrorState("Shizuku is not installed"));
            break;
         case 1:
            status.update(null, new ErrorState("Shizuku is not running"));
            break;
         case 2:
            status.update(null, new ErrorState("Shizuku is too old, please update"));
            break;
         case 3:
            status.update(null, new ErrorState("Shizuku permission not granted"));
            break;
         case 4:
            status.update(null, PadState.PENDING);

            try {
               ServiceBinding args = (ServiceBinding)serviceInfo.getValue();
               ShizukuServiceConnection conn = connection;
               // one record per service class; it collects every connection to that service
               String className = args.componentName.getClassName();
               Map records = ServiceRegistry.records;
               ServiceRecord record = (ServiceRecord)records.get(className);
               if (record == null) {
                  record = new ServiceRecord(args);
                  records.put(className, record);
               }

               if (conn != null) {
                  // The connection is registered before addService, so it is in place when the
                  // service connects.
                  record.connections.add(conn);
               }

               try {
                  ServiceInterface service = ShizukuClient.requireService();
                  Bundle bundle = ServiceBinding.toBundle(args);
                  ((ServiceStub)service).addService(record, bundle);
               } catch (RemoteException e) {
                  // Wrapped so the outer catch turns it into an ErrorState.
                  throw new RuntimeException(e);
               }

               // Set only after addService returned; any failure leaves binding false.
               binding = true;
            } catch (Throwable e) {
               status.update(null, new ErrorState("Could not bind Shizuku service: " + e.getMessage()));
            }
            break;
      }

   }

   public static void openVirtualPad() {
      IVirtualPad service = pad;
      // Nothing to open until onServiceConnected has stored a pad.
      if (service == null) {
         return;
      }

      Identity id = ProfileStore.getIdentity();
      status.update(null, PadState.PENDING);

      int errno;
      try {
         errno = service.open(id.type.ordinal(), id.vendorId, id.productId, id.version, id.name);
      } catch (Throwable e) {
         String message = "Service error: " + e.getMessage();
         status.update(null, new ErrorState(message));
         return;
      }

      // Zero means the controller was created; any other value is an errno from the service.
      if (errno == 0) {
         HidActionSupplier.INSTANCE.attach(new PadCallback(3, service));
         status.update(null, new ReadyState(id.name));
         return;
      }

      HidActionSupplier.INSTANCE.service = null;
      String diagnostics;
      try {
         // Re-read because the pad may have been reset while open was running.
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
      status.update(null, new ErrorState(message));
   }

   /**
    * Always publishes the result to permissionState before returning it.
    */
   public static ShizukuStatus checkStatus() {
      ShizukuStatus result = ShizukuStatus.NOT_RUNNING;

      check: {
         try {
            appContext.getPackageManager().getPackageInfo("moe.shizuku.privileged.api", 0);
         } catch (Throwable notInstalled) {
            // the package may be hidden from this app, so a reachable server still counts as installed
            try {
               if (!ShizukuClient.pingBinder()) {
                  result = ShizukuStatus.NOT_INSTALLED;
                  break check;
               }
            } catch (Throwable ignored) {
               // If the ping itself throws, the result stays NOT_RUNNING.
               break check;
            }
         }

         try {
            if (ShizukuClient.pingBinder()) {
               if (!ShizukuClient.preV11) {
                  int version = ShizukuClient.serverApiVersion;
                  // -1 marks the version as not yet fetched; a successful fetch is cached.
                  if (version == -1) {
                     try {
                        version = ((ServiceStub)ShizukuClient.requireService()).getVersion();
                        ShizukuClient.serverApiVersion = version;
                     } catch (RemoteException e) {
                        throw new RuntimeException(e);
                     } catch (SecurityException e) {
                        // Left uncached and below 11, so this call reports OUTDATED.
                        version = -1;
                     }
                  }

                  // Servers before API 11, or flagged preV11, count as OUTDATED.
                  if (version >= 11) {
                     if (ShizukuClient.checkSelfPermission() != 0) {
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

      permissionState.update(null, result);
      return result;
   }

   private static void rebindIfEnabled() {
      if (enabled) {
         bindService();
      }

   }
}
