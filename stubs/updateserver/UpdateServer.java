/*
 * Stand-in for the updater's HTTP server, which can't be had here. It serves the files of one folder
 * over HTTP on 127.0.0.1 only (GET; "Range: bytes=N-" gets a 206 with the rest of the file; a missing
 * file is a 404). The app's meta-data com.example.apps.BASE_URL and FEED_URL point at its port.
 */
package updateserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;

public final class UpdateServer {
    private final HttpServer server;
    private final File root;

    /** Serves {@code root} on 127.0.0.1:{@code port} until {@link #stop()}. */
    public UpdateServer(File root, int port) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            final File file = new File(root, exchange.getRequestURI().getPath());
            if (!file.getCanonicalPath().startsWith(root.getCanonicalPath()) || !file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = Files.readAllBytes(file.toPath());
            int code = 200;
            final String range = exchange.getRequestHeaders().getFirst("Range");
            if (range != null && range.matches("bytes=\\d+-")) {
                final int from = Integer.parseInt(range.substring(6, range.length() - 1));
                if (from < body.length) {
                    exchange.getResponseHeaders().set("Content-Range",
                        "bytes " + from + "-" + (body.length - 1) + "/" + body.length);
                    body = Arrays.copyOfRange(body, from, body.length);
                    code = 206;
                }
            }
            exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
            if (body.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        }
    }

    /** Usage: UpdateServer <folder> <port> */
    public static void main(String[] args) throws IOException {
        new UpdateServer(new File(args[0]), Integer.parseInt(args[1]));
    }
}
