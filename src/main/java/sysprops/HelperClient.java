package sysprops;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import app.core.SessionState;
import com.lansalia.helper.HelperMain;

/** Opens an authenticated session with the helper on 127.0.0.1:port. */
public final class HelperClient {
    private HelperClient() {
    }

    /** Returns null when the helper does not answer within timeoutMs or refuses the token. */
    public static SessionState connect(int port, int timeoutMs, String token) {
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress("127.0.0.1", port), timeoutMs);
            socket.setTcpNoDelay(true);
            socket.setSoTimeout(timeoutMs);
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
            out.write(token.getBytes(StandardCharsets.UTF_8));
            out.flush();
            if (in.readInt() != HelperMain.PROTOCOL) throw new java.io.IOException("protocol");
            socket.setSoTimeout(0);
            return new SessionState(socket, in, out);
        } catch (Throwable t) {
            try { socket.close(); } catch (Throwable ignored) { }
            return null;
        }
    }
}
