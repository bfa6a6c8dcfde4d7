/*
 * Library code cut verbatim from src/main/java/com/lansalia/App.java: R8 had inlined the bodies of
 * rikka.shizuku.Shizuku.addBinderReceivedListenerSticky, addBinderDeadListener and
 * addRequestPermissionResultListener into App.onCreate, which now calls those three methods.
 * Not compiled: the real library carries this code.
 */
import binder.BinderHost;
import binder.ListenerEntry;
import binder.ListenerTask;
        // When the binder is already ready, the refresh runs immediately on the main thread, or is
        // posted to the main handler from any other thread; the same refresher is also registered
        // as a received listener below.
        if (BinderHost.binderReady) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ShizukuRefresher.refresh();
            } else {
                BinderHost.mainHandler.post(new ListenerTask(0, refresher));
            }
        }
        ArrayList arr2 = BinderHost.receivedListeners;
        synchronized (arr2) {
            arr2.add(new ListenerEntry(refresher));
        }
        ArrayList arr3 = BinderHost.deadListeners;
        synchronized (arr2) {
            arr3.add(new ListenerEntry(new ShizukuStopper()));
        }
        ArrayList arr4 = BinderHost.permissionListeners;
        synchronized (arr2) {
            arr4.add(new ListenerEntry(new PermissionResultHandler()));
        }
