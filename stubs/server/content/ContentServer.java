/*
 * A loopback HttpServer with one root context catches every path, reading each file whole and
 * sending it with its exact length.
 */
package content;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the app's content server, which can't be had here; it listens on this machine
 * only. GET / with header X-BUNDLE answers that bundle's data file, dir/<bundle>.json; GET
 * /files/<name> answers dir/files/<name>, the thumbnails and mod files that the data names.
 * Anything else is 404.
 */
public class ContentServer {
    public static HttpServer start(int port, File dir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            File file = path.equals("/") ? new File(dir, exchange.getRequestHeaders().getFirst("X-BUNDLE") + ".json")
                    : new File(dir, path.startsWith("/files/") ? path : "/none");
            if (file.isFile()) {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        return server;
    }
}
