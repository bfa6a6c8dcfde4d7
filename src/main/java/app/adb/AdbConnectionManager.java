/*
 * Adapts the ADB library's abstract connection manager to the app's key pair, so pairing and later
 * connections present the same private key and certificate.
 */
package app.adb;

import android.os.Build;

import io.github.muntashirakon.adb.AbsAdbConnectionManager;

import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.util.concurrent.TimeUnit;

/**
 * Connection manager that uses the app's ADB key pair.
 */
public final class AdbConnectionManager extends AbsAdbConnectionManager {
    public final AdbKeyPair keyPair;

    public AdbConnectionManager(AdbKeyPair keyPair) {
        this.keyPair = keyPair;
        setApi(Build.VERSION.SDK_INT);
        setTimeout(12, TimeUnit.SECONDS);
        // Only a default; the callers still pass an explicit host to connect and pair.
        setHostAddress("127.0.0.1");
    }

    @Override public final PrivateKey getPrivateKey() { return keyPair.privateKey; }
    @Override public final Certificate getCertificate() { return keyPair.certificate; }
    @Override public final String getDeviceName() { return "LansaLia"; }
}
