/*
 * Library branches cut verbatim from src/main/java/app/bridge/StartupTask.java, where R8 merged them with the
 * app's runnables (kinds 1, 2 and the uhid reader default). Kind 0: ComponentActivity back-invoker observer;
 * 3: rikka.shizuku.ShizukuServiceConnection connected; 4: Compose view translation. With their imports.
 * Not compiled: the real libraries carry these bodies.
 */
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.LongSparseArray;
import binding.ServiceBinding;

import content.ContentHost;
import content.ContentUpdates;

            case 0:
                HostActivity hostActivity = (HostActivity) this.first;
                BackDispatcher backDispatcher = (BackDispatcher) this.second;
                int counter = HostActivity.counter;
                // LifecycleRegistry replays events up to the current state to a new observer, so
                // ON_CREATE still arrives if the activity is already created.
                hostActivity.lifecycleRegistry.addObserver(new BackDispatcherObserver(backDispatcher, hostActivity));
                return;
            case 3:
                ServiceBinding serviceBinding = (ServiceBinding) this.first;
                IBinder iBinder = (IBinder) this.second;
                // Every registered connection gets the same binder. A connection that changes the
                // set during this loop causes ConcurrentModificationException.
                Iterator it = ((HashSet) serviceBinding.connections).iterator();
                while (it.hasNext()) {
                    ((ServiceConnection) it.next()).onServiceConnected(serviceBinding.componentName, iBinder);
                }
                return;
            case 4:
                ContentHost contentHost = (ContentHost) this.first;
                LongSparseArray longSparseArray = (LongSparseArray) this.second;
                ContentUpdates.apply(contentHost, longSparseArray);
                return;
