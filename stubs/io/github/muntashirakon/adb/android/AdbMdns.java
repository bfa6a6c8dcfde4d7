/*
 * Replacement for libadb-android's AdbMdns, written from this app's callers: it looks for the ADB daemon's
 * DNS-SD service (_adb-tls-pairing._tcp or _adb-tls-connect._tcp) through Android's NsdManager, resolves
 * each service found and reports its host and port when the host is an address of this device.
 */
package io.github.muntashirakon.adb.android;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.net.InetAddress;
import java.net.NetworkInterface;

public class AdbMdns {
    public interface OnAdbDaemonDiscoveredListener {
        void onPortChanged(InetAddress hostAddress, int port);
    }

    private final NsdManager nsd;
    private final String serviceType;
    private final OnAdbDaemonDiscoveredListener listener;
    private volatile boolean running;

    private final NsdManager.DiscoveryListener discovery = new NsdManager.DiscoveryListener() {
        public void onStartDiscoveryFailed(String type, int error) { running = false; }
        public void onStopDiscoveryFailed(String type, int error) {}
        public void onDiscoveryStarted(String type) {}
        public void onDiscoveryStopped(String type) {}
        public void onServiceLost(NsdServiceInfo info) {}

        public void onServiceFound(NsdServiceInfo info) {
            if (running) nsd.resolveService(info, new NsdManager.ResolveListener() {
                public void onResolveFailed(NsdServiceInfo info, int error) {}

                public void onServiceResolved(NsdServiceInfo info) {
                    InetAddress host = info.getHost();
                    try {
                        if (running && host != null && NetworkInterface.getByInetAddress(host) != null)
                            listener.onPortChanged(host, info.getPort());
                    } catch (java.net.SocketException ignored) {
                    }
                }
            });
        }
    };

    /** serviceType is "adb-tls-pairing" or "adb-tls-connect". */
    public AdbMdns(Context context, String serviceType, OnAdbDaemonDiscoveredListener listener) {
        this.nsd = context.getSystemService(NsdManager.class);
        this.serviceType = "_" + serviceType + "._tcp";
        this.listener = listener;
    }

    public void start() {
        if (running) return;
        running = true;
        nsd.discoverServices(serviceType, NsdManager.PROTOCOL_DNS_SD, discovery);
    }

    public void stop() {
        if (!running) return;
        running = false;
        nsd.stopServiceDiscovery(discovery);
    }
}
