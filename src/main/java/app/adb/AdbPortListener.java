package app.adb;

import io.github.muntashirakon.adb.android.AdbMdns;

import java.net.InetAddress;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Ref;

/**
 * mDNS listener of AdbActivator.findAdbPort (kind 3): keeps the first port found and its host, then
 * releases the waiting caller.
 */
public final class AdbPortListener implements AdbMdns.OnAdbDaemonDiscoveredListener {
    public final String subtype;
    public final Ref.IntRef result;
    public final CountDownLatch latch;
    public final int kind;

    public AdbPortListener(String subtype, Ref.IntRef result, CountDownLatch latch, int kind) {
        this.subtype = subtype;
        this.result = result;
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public void onPortChanged(InetAddress hostAddress, int port) {
        if (port <= 0) return;
        result.element = port;
        if (subtype.equals("adb-tls-pairing")) AdbActivator.pairingHost = hostAddress.getHostAddress();
        else AdbActivator.connectHost = hostAddress.getHostAddress();
        latch.countDown();
    }
}
