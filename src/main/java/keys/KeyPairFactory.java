package keys;

import android.content.Context;

import app.adb.AdbKeyPair;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The app's ADB key: an RSA key pair and a self-signed X.509 certificate, made once, kept in the app's
 * files and cached in AdbKeyPair.cachedKeyPair, so pairing and every later connection present the same key.
 */
public final class KeyPairFactory {
    public final int kind;

    public KeyPairFactory(int kind) { this.kind = kind; }

    public AdbKeyPair load(Context ctx) throws IOException, GeneralSecurityException {
        AdbKeyPair pair = AdbKeyPair.cachedKeyPair;
        if (pair != null) return pair;
        synchronized (this) {
            if (AdbKeyPair.cachedKeyPair != null) return AdbKeyPair.cachedKeyPair;
            File keyFile = new File(ctx.getFilesDir(), "adb_key");
            File certFile = new File(ctx.getFilesDir(), "adb_cert");
            if (keyFile.exists() && certFile.exists()) {
                PrivateKey key = KeyFactory.getInstance("RSA")
                        .generatePrivate(new PKCS8EncodedKeySpec(Files.readAllBytes(keyFile.toPath())));
                pair = new AdbKeyPair(key, CertificateFactory.getInstance("X.509")
                        .generateCertificate(new ByteArrayInputStream(Files.readAllBytes(certFile.toPath()))));
            } else {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                KeyPair keys = generator.generateKeyPair();
                pair = new AdbKeyPair(keys.getPrivate(), selfSigned(keys, "LansaLia"));
                Files.write(certFile.toPath(), pair.certificate.getEncoded());
                Files.write(keyFile.toPath(), keys.getPrivate().getEncoded());
            }
            AdbKeyPair.cachedKeyPair = pair;
            return pair;
        }
    }

    /** A self-signed sha256WithRSA X.509 v3 certificate for the key pair, named by cn. */
    public static Certificate selfSigned(KeyPair keys, String cn) throws GeneralSecurityException {
        byte[] algorithm = tlv(0x30, AdbKeyPair.rsaAlgorithmId);
        byte[] name = tlv(0x30, tlv(0x31, tlv(0x30, AdbKeyPair.commonNameOid, tlv(0x0c, cn.getBytes(StandardCharsets.UTF_8)))));
        SimpleDateFormat utc = new SimpleDateFormat("yyMMddHHmmss'Z'", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        byte[] validity = tlv(0x30, tlv(0x17, utc.format(new Date()).getBytes(StandardCharsets.US_ASCII)),
                tlv(0x18, "99991231235959Z".getBytes(StandardCharsets.US_ASCII)));
        byte[] tbs = tlv(0x30, bytes(null, 0xa0, 3, 2, 1, 2), tlv(0x02, BigInteger.valueOf(System.currentTimeMillis()).toByteArray()),
                algorithm, name, validity, name, keys.getPublic().getEncoded());
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(tbs);
        byte[] der = tlv(0x30, tbs, algorithm, tlv(0x03, bytes(null, 0), signer.sign()));
        return CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
    }

    /** A DER element: tag, length, then the parts as its content. */
    private static byte[] tlv(int tag, byte[]... parts) {
        byte[] content = concat(parts);
        int n = content.length;
        byte[] head = n < 0x80 ? bytes(null, tag, n)
                : n < 0x100 ? bytes(null, tag, 0x81, n) : bytes(null, tag, 0x82, n >> 8, n & 0xff);
        return concat(head, content);
    }

    public static byte[] bytes(KeyPairFactory factory, int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) out[i] = (byte) values[i];
        return out;
    }

    public static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) out.write(part, 0, part.length);
        return out.toByteArray();
    }
}
