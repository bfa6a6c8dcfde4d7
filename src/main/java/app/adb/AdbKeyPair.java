package app.adb;

import keys.KeyPairFactory;

import java.security.PrivateKey;
import java.security.cert.Certificate;

/**
 * Private key and certificate used for ADB pairing and connections.
 */
public final class AdbKeyPair {
    /**
     * Both fields are final, so a manager holding this pair presents the same key and certificate
     * for its whole lifetime.
     */
    public AdbKeyPair(PrivateKey privateKey, Certificate certificate) {
        this.privateKey = privateKey;
        this.certificate = certificate;
    }

    /**
     * Volatile so a pair written by one thread is seen by others without locking.
     */
    public static volatile AdbKeyPair cachedKeyPair;
    public final PrivateKey privateKey;
    public final Certificate certificate;

    public static final KeyPairFactory encoder = new KeyPairFactory(20);
    /** DER sha256WithRSAEncryption OID followed by NULL parameters. */
    public static final byte[] rsaAlgorithmId = KeyPairFactory.concat(KeyPairFactory.bytes(encoder, 6, 9, 42, 134, 72, 134, 247, 13, 1, 1, 11), KeyPairFactory.bytes(encoder, 5, 0));
    /** DER commonName OID (2.5.4.3). */
    public static final byte[] commonNameOid = KeyPairFactory.bytes(encoder, 6, 3, 85, 4, 3);
}
