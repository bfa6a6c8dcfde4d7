/*
 * Library code cut verbatim from src/main/java/shizuku/ShizukuManager.java: R8 had inlined
 * rikka.shizuku.Shizuku.bindUserService (bindService, case 4) and Shizuku.getVersion (checkStatus) there;
 * those methods are now called instead. With the imports only this code used.
 * Not compiled: the real library carries this code.
 */
import java.util.Map;
import shizukuapi.ServiceBinding;
import shizukuapi.ServiceRecord;
import shizukuapi.ServiceRegistry;
import shizukuapi.ShizukuClient;
import shizukuservice.ServiceInterface;
import shizukuservice.ServiceStub;
import support.LazyValue;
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
