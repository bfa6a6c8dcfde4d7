/*
 * Stand-in for adbd, the phone's ADB daemon (a host this project cannot have). It listens on 127.0.0.1 only:
 * a connect port and a pairing port. On the connect port it answers CNXN either with STLS and goes on over
 * TLS (wireless debugging: only certificates paired before are accepted) or with AUTH (a token signed by a
 * known key, or a public key that it allows as the phone's user would). Each "exec:" stream hands its
 * command line to a callback and writes back what the callback returns, then closes the stream. The pairing
 * port checks the framing of the client's pair() stand-in against the pairing code.
 */
package adbd;

import io.github.muntashirakon.adb.AbsAdbConnectionManager;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.RSAPublicKeySpec;
import java.util.Base64;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Function;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public final class AdbdStandIn implements Closeable {
    private final String pairingCode;
    private final boolean tls;
    private final Function<String, String> exec;
    private final ServerSocket connectServer, pairingServer;
    /** Keys that may connect: paired certificates' keys and allowed public keys. */
    public final Set<PublicKey> trusted = new CopyOnWriteArraySet<>();
    private final SSLContext tlsContext;

    public AdbdStandIn(String pairingCode, boolean tls, Function<String, String> exec) throws Exception {
        this.pairingCode = pairingCode;
        this.tls = tls;
        this.exec = exec;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair own = generator.generateKeyPair();
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        store.load(null, null);
        store.setKeyEntry("adbd", own.getPrivate(), new char[0], new Certificate[]{keys.KeyPairFactory.selfSigned(own, "adbd")});
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(store, new char[0]);
        TrustManager pairedOnly = new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] chain, String type) throws CertificateException {
                if (!trusted.contains(chain[0].getPublicKey())) throw new CertificateException("Not paired");
            }
            public void checkServerTrusted(X509Certificate[] chain, String type) {}
            public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
        };
        tlsContext = SSLContext.getInstance("TLSv1.3");
        tlsContext.init(keyManagers.getKeyManagers(), new TrustManager[]{pairedOnly}, null);
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        connectServer = new ServerSocket(0, 8, loopback);
        pairingServer = new ServerSocket(0, 8, loopback);
        accept(connectServer, true);
        accept(pairingServer, false);
    }

    public int connectPort() { return connectServer.getLocalPort(); }

    public int pairingPort() { return pairingServer.getLocalPort(); }

    private void accept(ServerSocket server, boolean connect) {
        Thread t = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    Thread session = new Thread(() -> {
                        try (s) {
                            if (connect) serve(s); else pair(s);
                        } catch (Exception ignored) {
                            // The client went away or failed the handshake.
                        }
                    }, "adbd-session");
                    session.setDaemon(true);
                    session.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "adbd-accept");
        t.setDaemon(true);
        t.start();
    }

    private void pair(Socket s) throws Exception {
        DataInputStream in = new DataInputStream(s.getInputStream());
        byte[] cert = new byte[in.readInt()];
        in.readFully(cert);
        byte[] proof = new byte[32];
        in.readFully(proof);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(pairingCode.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        boolean ok = MessageDigest.isEqual(mac.doFinal(cert), proof);
        if (ok) trusted.add(CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(cert)).getPublicKey());
        s.getOutputStream().write(ok ? 1 : 0);
        s.getOutputStream().flush();
    }

    private void serve(Socket s) throws Exception {
        InputStream in = s.getInputStream();
        OutputStream out = s.getOutputStream();
        int[] h = new int[6];
        if (read(in, h).length < 0 || h[0] != AbsAdbConnectionManager.CNXN) return;
        if (tls) {
            write(out, AbsAdbConnectionManager.STLS, 0x01000000, 0, new byte[0]);
            if (read(in, h).length < 0 || h[0] != AbsAdbConnectionManager.STLS) return;
            SSLSocket t = (SSLSocket) tlsContext.getSocketFactory().createSocket(s, "127.0.0.1", s.getPort(), true);
            t.setUseClientMode(false);
            t.setNeedClientAuth(true);
            t.startHandshake();
            in = t.getInputStream();
            out = t.getOutputStream();
        } else {
            byte[] token = new byte[20];
            new SecureRandom().nextBytes(token);
            write(out, AbsAdbConnectionManager.AUTH, 1, 0, token);
            while (true) {
                byte[] data = read(in, h);
                if (h[0] != AbsAdbConnectionManager.AUTH) return;
                if (h[1] == 2 && verifies(token, data)) break;
                if (h[1] == 3) {
                    trusted.add(decodeKey(new String(data, StandardCharsets.UTF_8).split("[ \0]")[0]));
                    break;
                }
                write(out, AbsAdbConnectionManager.AUTH, 1, 0, token);
            }
        }
        write(out, AbsAdbConnectionManager.CNXN, AbsAdbConnectionManager.VERSION, AbsAdbConnectionManager.MAX_DATA,
                "device::ro.product.name=standin\0".getBytes(StandardCharsets.UTF_8));
        int nextId = 1;
        while (true) {
            byte[] data = read(in, h);
            if (h[0] != AbsAdbConnectionManager.OPEN) continue;
            String service = new String(data, StandardCharsets.UTF_8).replace("\0", "");
            int remote = h[1], local = nextId++;
            if (!service.startsWith("exec:")) {
                write(out, AbsAdbConnectionManager.CLSE, 0, remote, new byte[0]);
                continue;
            }
            write(out, AbsAdbConnectionManager.OKAY, local, remote, new byte[0]);
            String output = exec.apply(service.substring(5));
            if (output != null && !output.isEmpty())
                write(out, AbsAdbConnectionManager.WRTE, local, remote, output.getBytes(StandardCharsets.UTF_8));
            write(out, AbsAdbConnectionManager.CLSE, local, remote, new byte[0]);
        }
    }

    private boolean verifies(byte[] token, byte[] signature) throws Exception {
        for (PublicKey key : trusted) {
            Signature v = Signature.getInstance("NONEwithRSA");
            v.initVerify(key);
            v.update(AbsAdbConnectionManager.SHA1_PREFIX);
            v.update(token);
            try {
                if (v.verify(signature)) return true;
            } catch (java.security.SignatureException ignored) {
            }
        }
        return false;
    }

    /** Reads ADB's public key format: word count, n0inv, modulus words (little-endian), R^2, exponent. */
    private static PublicKey decodeKey(String base64) throws Exception {
        ByteBuffer b = ByteBuffer.wrap(Base64.getDecoder().decode(base64)).order(ByteOrder.LITTLE_ENDIAN);
        int words = b.getInt();
        b.getInt();
        byte[] modulus = new byte[words * 4];
        for (int i = 0; i < words * 4; i++) modulus[words * 4 - 1 - i] = b.get();
        b.position(b.position() + words * 4);
        return KeyFactory.getInstance("RSA").generatePublic(
                new RSAPublicKeySpec(new BigInteger(1, modulus), BigInteger.valueOf(b.getInt())));
    }

    private static void write(OutputStream out, int command, int arg0, int arg1, byte[] data) throws IOException {
        ByteBuffer b = ByteBuffer.allocate(24 + data.length).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(command).putInt(arg0).putInt(arg1).putInt(data.length).putInt(0).putInt(~command).put(data);
        out.write(b.array());
        out.flush();
    }

    private static byte[] read(InputStream in, int[] h) throws IOException {
        byte[] head = new DataInputStream(in).readNBytes(24);
        if (head.length < 24) throw new IOException("Connection closed");
        ByteBuffer b = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < 6; i++) h[i] = b.getInt();
        if (h[5] != ~h[0]) throw new IOException("Bad header");
        byte[] data = new DataInputStream(in).readNBytes(h[3]);
        if (data.length < h[3]) throw new IOException("Connection closed");
        return data;
    }

    @Override
    public void close() throws IOException {
        connectServer.close();
        pairingServer.close();
    }
}
