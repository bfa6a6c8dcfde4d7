/*
 * Small replacement for libadb-android's AbsAdbConnectionManager (not served by Maven Central), written from
 * this app's callers: an ADB client over TCP. connect() sends CNXN; it answers AUTH by signing the token with
 * the app's RSA key and sends the public key when the peer refuses the signature; on STLS it goes on over TLS
 * with the app's certificate. openStream() opens a service such as "exec:<command>" (OPEN, OKAY, WRTE, CLSE).
 * pair() is a plain stand-in for the SPAKE2 pairing protocol: see its comment.
 */
package io.github.muntashirakon.adb;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public abstract class AbsAdbConnectionManager implements Closeable {
    public static final int CNXN = 0x4e584e43, AUTH = 0x48545541, OPEN = 0x4e45504f, OKAY = 0x59414b4f,
            CLSE = 0x45534c43, WRTE = 0x45545257, STLS = 0x534c5453;
    public static final int VERSION = 0x01000001, MAX_DATA = 1024 * 1024;
    /** DigestInfo prefix of a SHA-1 digest: ADB signs the 20-byte token as if it were one. */
    public static final byte[] SHA1_PREFIX = {0x30, 0x21, 0x30, 0x09, 0x06, 0x05, 0x2b, 0x0e, 0x03, 0x02, 0x1a, 0x05, 0x00, 0x04, 0x14};

    private int api;
    private long timeoutMs = 10000;
    private String hostAddress = "127.0.0.1";
    private Socket socket;
    private InputStream in;
    private OutputStream out;
    private volatile boolean connected;
    final Map<Integer, AdbStream> streams = new ConcurrentHashMap<>();
    private final AtomicInteger nextLocalId = new AtomicInteger(1);

    public abstract PrivateKey getPrivateKey();

    public abstract Certificate getCertificate();

    public abstract String getDeviceName();

    public void setApi(int api) { this.api = api; }

    public void setTimeout(long timeout, TimeUnit unit) { timeoutMs = unit.toMillis(timeout); }

    public void setHostAddress(String host) { hostAddress = host; }

    public boolean isConnected() { return connected; }

    /** Connects and authenticates; true once the peer has answered with CNXN. */
    public synchronized boolean connect(String host, int port) throws Exception {
        if (connected) return true;
        socket = new Socket();
        socket.connect(new InetSocketAddress(host, port), (int) timeoutMs);
        socket.setSoTimeout((int) timeoutMs);
        in = socket.getInputStream();
        out = socket.getOutputStream();
        write(CNXN, VERSION, MAX_DATA, "host::features=shell_v2,cmd\0".getBytes(StandardCharsets.UTF_8));
        boolean signed = false, keySent = false, tls = false;
        try {
            while (true) {
                int[] header = new int[6];
                byte[] data = read(header);
                if (header[0] == STLS) {
                    write(STLS, header[1], 0, new byte[0]);
                    tls = true;
                    startTls(host, port);
                } else if (header[0] == AUTH && header[1] == 1 && !signed) {
                    Signature signer = Signature.getInstance("NONEwithRSA");
                    signer.initSign(getPrivateKey());
                    signer.update(SHA1_PREFIX);
                    signer.update(data);
                    write(AUTH, 2, 0, signer.sign());
                    signed = true;
                } else if (header[0] == AUTH && header[1] == 1 && !keySent) {
                    // The peer does not know the key: offer it (the phone asks its user to allow it).
                    write(AUTH, 3, 0, (adbPublicKey((RSAPublicKey) getCertificate().getPublicKey()) + " "
                            + getDeviceName() + "\0").getBytes(StandardCharsets.UTF_8));
                    keySent = true;
                } else if (header[0] == CNXN) {
                    socket.setSoTimeout(0);
                    connected = true;
                    Thread reader = new Thread(this::readLoop, "adb-reader");
                    reader.setDaemon(true);
                    reader.start();
                    return true;
                } else {
                    throw new IOException("Unexpected ADB message " + Integer.toHexString(header[0]));
                }
            }
        } catch (SSLException | SocketException e) {
            disconnect();
            // Over TLS the peer refuses a certificate it has not paired with.
            if (tls) throw new AdbPairingRequiredException("The peer refused this key; pair first", e);
            throw e;
        } catch (Exception e) {
            disconnect();
            throw e;
        }
    }

    private void startTls(String host, int port) throws Exception {
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        store.load(null, null);
        store.setKeyEntry("adb", getPrivateKey(), new char[0], new Certificate[]{getCertificate()});
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, new char[0]);
        // The daemon's certificate is its own self-signed one; trust comes from pairing, not from a CA.
        TrustManager any = new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] chain, String type) {}
            public void checkServerTrusted(X509Certificate[] chain, String type) {}
            public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
        };
        SSLContext context = SSLContext.getInstance("TLSv1.3");
        context.init(keys.getKeyManagers(), new TrustManager[]{any}, null);
        SSLSocket tls = (SSLSocket) context.getSocketFactory().createSocket(socket, host, port, true);
        tls.setUseClientMode(true);
        tls.startHandshake();
        socket = tls;
        in = tls.getInputStream();
        out = tls.getOutputStream();
    }

    /** The key in ADB's own format: words, n0inv, modulus, R^2 mod n (all little-endian), exponent; base64. */
    public static String adbPublicKey(RSAPublicKey key) {
        int words = 64;
        BigInteger n = key.getModulus(), r32 = BigInteger.ONE.shiftLeft(32);
        ByteBuffer b = ByteBuffer.allocate(12 + words * 8).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(words);
        b.putInt(n.mod(r32).modInverse(r32).negate().mod(r32).intValue());
        BigInteger rr = BigInteger.ONE.shiftLeft(words * 32).pow(2).mod(n);
        for (BigInteger v : new BigInteger[]{n, rr})
            for (int i = 0; i < words; i++) b.putInt(v.shiftRight(i * 32).mod(r32).intValue());
        b.putInt(key.getPublicExponent().intValue());
        return Base64.getEncoder().encodeToString(b.array());
    }

    private void readLoop() {
        try {
            while (true) {
                int[] header = new int[6];
                byte[] data = read(header);
                AdbStream stream = streams.get(header[2]);
                if (stream == null) continue;
                if (header[0] == OKAY) {
                    if (stream.remoteId == 0) {
                        stream.remoteId = header[1];
                        synchronized (stream) { stream.notifyAll(); }
                    }
                } else if (header[0] == WRTE) {
                    stream.received.add(data);
                    write(OKAY, stream.localId, header[1], new byte[0]);
                } else if (header[0] == CLSE) {
                    streams.remove(header[2]);
                    stream.remoteClosed();
                    synchronized (stream) { stream.notifyAll(); }
                }
            }
        } catch (IOException e) {
            connected = false;
            for (AdbStream stream : streams.values()) stream.remoteClosed();
            streams.clear();
        }
    }

    /** Opens a service on the peer, e.g. "exec:ls". */
    public AdbStream openStream(String destination) throws IOException, InterruptedException {
        if (!connected) throw new IOException("Not connected");
        AdbStream stream = new AdbStream(this, nextLocalId.getAndIncrement());
        streams.put(stream.localId, stream);
        write(OPEN, stream.localId, 0, (destination + "\0").getBytes(StandardCharsets.UTF_8));
        long deadline = System.currentTimeMillis() + timeoutMs;
        synchronized (stream) {
            while (stream.remoteId == 0 && !stream.closed && System.currentTimeMillis() < deadline)
                stream.wait(Math.max(1, deadline - System.currentTimeMillis()));
        }
        if (stream.remoteId == 0) throw new IOException("Stream open refused: " + destination);
        return stream;
    }

    /** One message: the 24-byte little-endian header, then the payload. */
    synchronized void write(int command, int arg0, int arg1, byte[] data) throws IOException {
        ByteBuffer b = ByteBuffer.allocate(24 + data.length).order(ByteOrder.LITTLE_ENDIAN);
        int sum = 0;
        for (byte d : data) sum += d & 0xff;
        b.putInt(command).putInt(arg0).putInt(arg1).putInt(data.length).putInt(sum).putInt(~command).put(data);
        out.write(b.array());
        out.flush();
    }

    private byte[] read(int[] header) throws IOException {
        DataInputStream data = new DataInputStream(in);
        byte[] head = new byte[24];
        data.readFully(head);
        ByteBuffer b = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < 6; i++) header[i] = b.getInt();
        if (header[5] != ~header[0] || header[3] < 0 || header[3] > MAX_DATA) throw new IOException("Bad ADB header");
        byte[] payload = new byte[header[3]];
        data.readFully(payload);
        return payload;
    }

    /**
     * Stand-in for ADB's pairing (SPAKE2 over TLS), which outgrows this app's callers: it connects to the
     * pairing port and sends the certificate with an HMAC-SHA256 of it keyed by the code. A daemon that
     * holds the same code trusts the certificate and answers 1; otherwise it answers 0 and this throws.
     */
    public boolean pair(String host, int port, String pairingCode) throws Exception {
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress(host, port), (int) timeoutMs);
            s.setSoTimeout((int) timeoutMs);
            byte[] cert = getCertificate().getEncoded();
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(pairingCode.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            DataOutputStream o = new DataOutputStream(s.getOutputStream());
            o.writeInt(cert.length);
            o.write(cert);
            o.write(mac.doFinal(cert));
            o.flush();
            if (s.getInputStream().read() != 1) throw new IOException("Wrong pairing code");
            return true;
        }
    }

    public void disconnect() {
        connected = false;
        try {
            if (socket != null) socket.close();
        } catch (IOException ignored) {
        }
        for (AdbStream stream : streams.values()) stream.remoteClosed();
        streams.clear();
    }

    @Override
    public void close() {
        disconnect();
    }
}
