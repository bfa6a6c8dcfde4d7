/*
 * Stand-in for the Shizuku server (the privileged process of moe.shizuku.privileged.api, or Sui). It is a
 * Binder answering the server's AIDL transactions that the real dev.rikka.shizuku API makes: attach
 * (replying uid, version and the permission state), version, uid, permission check and request (answered
 * with the grant or refusal it was made with), and add/remove of a UserService, which it runs in this
 * process: it creates the named class with its no-arg constructor and hands its binder to the app's
 * connection. start(pkg) delivers the binder to the app as the Shizuku provider or Sui would.
 */
package shizukuhost;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.List;
import moe.shizuku.server.IRemoteProcess;
import moe.shizuku.server.IShizukuApplication;
import moe.shizuku.server.IShizukuService;
import moe.shizuku.server.IShizukuServiceConnection;
import rikka.shizuku.Shizuku;

public final class ShizukuServer extends IShizukuService.Stub {
    public static final int VERSION = 13;
    public static final int SHELL_UID = 2000;

    private final boolean allowOnRequest;
    public volatile boolean granted;
    private IShizukuApplication app;
    /** The UserServices running, in the order they were added. */
    public final List<IBinder> services = new ArrayList<>();
    /** Their arguments as the app sent them. */
    public final List<Bundle> serviceArgs = new ArrayList<>();

    /** allowOnRequest: how the user answers a permission request. */
    public ShizukuServer(boolean allowOnRequest) {
        this.allowOnRequest = allowOnRequest;
    }

    /** Hands this server's binder to the app, as the Shizuku provider does. */
    public void start(String packageName) {
        Shizuku.onBinderReceived(this, packageName);
    }

    @Override public int getVersion() { return VERSION; }
    @Override public int getUid() { return SHELL_UID; }
    @Override public int checkPermission(String permission) { return 0; }
    @Override public boolean checkSelfPermission() { return granted; }
    @Override public boolean shouldShowRequestPermissionRationale() { return false; }

    @Override
    public void attachApplication(IShizukuApplication application, Bundle args) throws RemoteException {
        app = application;
        Bundle reply = new Bundle();
        reply.putInt("shizuku:attach-reply-uid", SHELL_UID);
        reply.putInt("shizuku:attach-reply-version", VERSION);
        reply.putInt("shizuku:attach-reply-patch-version", 0);
        reply.putString("shizuku:attach-reply-secontext", "u:r:shell:s0");
        reply.putBoolean("shizuku:attach-reply-permission-granted", granted);
        reply.putBoolean("shizuku:attach-reply-should-show-request-permission-rationale", false);
        application.bindApplication(reply);
    }

    @Override
    public void requestPermission(int requestCode) throws RemoteException {
        granted = allowOnRequest;
        Bundle reply = new Bundle();
        reply.putBoolean("shizuku:request-permission-reply-allowed", granted);
        app.dispatchRequestPermissionResult(requestCode, reply);
    }

    @Override
    public int addUserService(IShizukuServiceConnection conn, Bundle args) throws RemoteException {
        if (!granted) throw new SecurityException("Permission denied");
        ComponentName component = args.getParcelable("shizuku:user-service-arg-component");
        IBinder service;
        try {
            service = (IBinder) Class.forName(component.getClassName()).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + component, e);
        }
        services.add(service);
        serviceArgs.add(args);
        conn.connected(service);
        return 0;
    }

    @Override
    public int removeUserService(IShizukuServiceConnection conn, Bundle args) throws RemoteException {
        conn.died();
        return 0;
    }

    @Override public IRemoteProcess newProcess(String[] cmd, String[] env, String dir) { throw new UnsupportedOperationException(); }
    @Override public String getSELinuxContext() { return "u:r:shell:s0"; }
    @Override public String getSystemProperty(String name, String def) { return def; }
    @Override public void setSystemProperty(String name, String value) { throw new UnsupportedOperationException(); }
    @Override public void exit() { }
    @Override public void attachUserService(IBinder binder, Bundle options) { }
    @Override public void dispatchPackageChanged(Intent intent) { }
    @Override public boolean isHidden(int uid) { return false; }
    @Override public void dispatchPermissionConfirmationResult(int requestUid, int requestPid, int requestCode, Bundle data) { }
    @Override public int getFlagsForUid(int uid, int mask) { return 0; }
    @Override public void updateFlagsForUid(int uid, int mask, int value) { }
}
