/*
 * Stand-in for the servers the app reads (they can't be reached from here): the raw-data server
 * behind NetworkUtils (the book store JSON, the video config) and the time server whose Date
 * header gives the app its date. It serves the files under a data folder (stubs/data) by path,
 * 404 for anything else, and like every HTTP server it sends a Date header with each answer.
 */
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class StubServer implements AutoCloseable {
    private final HttpServer server;

    /** Serves root on a free port of this machine's loopback address. */
    public StubServer(Path root) throws IOException {
        Path base = root.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            Path file = base.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            if (file.startsWith(base) && Files.isRegularFile(file)) {
                byte[] body = Files.readAllBytes(file);
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
    }

    /** The address the app's settings point at, ending in a slash. */
    public String getUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
