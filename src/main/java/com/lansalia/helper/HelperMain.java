package com.lansalia.helper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import kotlin.collections.ArraysKt;
import kotlin.enums.EnumEntries;
import kotlin.text.StringsKt;

import pad.PadEncoder;
import pad.PadStyle;

import shizuku.UhidGamepad;

/**
 * Helper process entry point, started with the arguments: port token
 *
 * Listens on 127.0.0.1:port and serves one connection at a time with a simple binary protocol:
 *
 *   The token's bytes must be the first bytes received (rejected otherwise).
 *   After auth the helper replies with PROTOCOL, then loops reading a 1-byte opcode:
 *     OP_OPEN  (1): int style, int vendor, int product, int version, UTF name → reply int rc
 *     OP_INPUT (2): 13-byte report → no reply
 *     OP_CLOSE (3): (destroy device, keep socket open)
 *     OP_PING  (4): reply int 0
 *     OP_EXIT  (5): destroy, reply int 0 + exit JVM
 *     OP_DIAG  (6): reply with a debug string
 */
public final class HelperMain {

    // ── Protocol opcodes ───────────────────────────────────────────────────────
    public static final int OP_OPEN  = 1;   // create + start uhid gamepad
    public static final int OP_INPUT = 2;   // write one input report
    public static final int OP_CLOSE = 3;   // destroy device (socket stays open)
    public static final int OP_PING  = 4;   // reply with 0
    public static final int OP_EXIT  = 5;   // destroy + exit
    public static final int OP_DIAG  = 6;   // reply with debug string
    public static final int PROTOCOL = 1;
    public static final HelperMain INSTANCE = new HelperMain();

    private HelperMain() {}

    public static void main(String[] args) {
        // A missing or non-numeric port falls through to exit code 2 at the end of main. A missing
        // token also exits with 2, and a failed bind exits with 3.
        String portArg = ArraysKt.getOrNull(args, 0);
        if (portArg != null) {
            Integer parsedPort = StringsKt.toIntOrNull(portArg);
            if (parsedPort != null) {
                int port = parsedPort;
                String tokenHex = ArraysKt.getOrNull(args, 1);
                if (tokenHex == null) {
                    System.exit(2);
                    return;
                }

                // The token is compared as the UTF-8 bytes of the argument text, not decoded from
                // hex, so the client must send exactly those characters.
                byte[] tokenBytes = tokenHex.getBytes(StandardCharsets.UTF_8);

                ServerSocket server;
                try {
                    server = new ServerSocket();
                    server.setReuseAddress(true);
                    // Binds to loopback only, with a backlog of 4. Reuse-address has to be set
                    // before bind to take effect.
                    server.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 4);
                } catch (Throwable t) {
                    System.err.println("bind failed: " + t);
                    System.exit(3);
                    return;
                }
                // One device object is shared by every connection. Destroying it after each
                // connection means the next client starts with no device.
                UhidGamepad gp = new UhidGamepad();
                // Main accept loop — one connection at a time
                while (true) {
                    Socket client;
                    try {
                        client = server.accept();
                    } catch (Throwable t) {
                        // A failed accept is retried instead of ending the helper.
                        continue;
                    }
                    try {
                        // Any exception, including end of stream, only ends this connection.
                        HelperMain.INSTANCE.serve(client, gp, tokenBytes);
                    } catch (Throwable t) {
  // suppressed
                    }

                    gp.destroy();
                    try { client.close(); } catch (Throwable ignored) {}
                }
            }
        }
        System.exit(2);
    }

    /**
     * Returns on a failed auth or an unknown opcode, and throws when the stream ends. In every
     * case the caller then destroys the device.
     */
    private void serve(Socket s, UhidGamepad gp, byte[] tokenBytes) throws IOException {
        s.setTcpNoDelay(true);
        // A client that sends fewer bytes than the token gets a read timeout here.
        s.setSoTimeout(3000);   // auth must complete within 3 s
        DataInputStream in  = new DataInputStream(new BufferedInputStream(s.getInputStream()));
        DataOutputStream out = new DataOutputStream(new BufferedOutputStream(s.getOutputStream()));

        // Auth: token as raw bytes
        byte[] rcv = new byte[tokenBytes.length];
        in.readFully(rcv);
        // Compares the whole arrays rather than stopping at the first differing byte.
        if (!MessageDigest.isEqual(rcv, tokenBytes)) return; // silently reject

        // Auth OK — send protocol version back
        out.writeInt(PROTOCOL);
        out.flush();
        // A timeout of 0 means no limit, so an idle authenticated client keeps the connection.
        s.setSoTimeout(0);    // reads block indefinitely now

        // Reused for every report. A sender that stops short of 13 bytes blocks readFully.
        byte[] reportBuf = new byte[13];
        int op;
        while ((op = in.read()) >= 0) {
            switch (op) {
                case OP_OPEN: {
                    int r_idx   = in.readInt();
                    int r_vid   = in.readInt();
                    int r_pid   = in.readInt();
                    // This fourth int is passed to create in the version position.
                    int r_width = in.readInt();
                    String r_name = in.readUTF();
                    EnumEntries<PadStyle> values = PadStyle.getEntries();
                    PadStyle r_str = PadStyle.XPAD;
                    // An out-of-range style index falls back to XPAD instead of failing.
                    if (r_idx >= 0 && r_idx < values.size()) r_str = (PadStyle) values.get(r_idx);
                    int rc = gp.create(r_name, r_vid, r_pid, r_width, PadEncoder.buildReportDescriptor(r_str, 0));
                    out.writeInt(rc);
                    out.flush();
                    break;
                }
                case OP_INPUT: {
                    in.readFully(reportBuf);
                    // No reply and no flush, so input is fire-and-forget.
                    gp.write(reportBuf);
                    break;
                }
                case OP_CLOSE: {
                    // The socket stays open, and a later OP_OPEN can create the device again.
                    gp.destroy();
                    break;
                }
                case OP_PING: {
                    out.writeInt(0);
                    out.flush();
                    break;
                }
                case OP_EXIT: {
                    gp.destroy();
                    out.writeInt(0);
                    out.flush();
                    // The reply is flushed first so the client sees 0 before the process ends.
                    System.exit(0);
                    return;
                }
                case OP_DIAG: {
                    int uid = android.os.Process.myUid();
                    String d = "uid=" + uid
                        + " created=" + (gp.descriptor != null)
                        + " opened=" + gp.opened
                        + " err=" + gp.lastError;
                    out.writeUTF(d);
                    out.flush();
                    break;
                }
                // The payload length of an unknown opcode is unknown, so the stream cannot be
                // resynced.
                default: return; // unknown opcode
            }
        }
        throw new EOFException();
    }
}
