// Stand-in for the ad-config server that MainActivity asks, which can't be had here. On this
// machine's port 80 it answers GET and POST on the two paths below with the JSON files kept in
// the given folder, read anew for each request, and 404 on any other path.
package adconfig;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class AdConfigServer {
    /** The promoted app, asked by MainActivity.HttpAsyncTask (BelvetixUtils.WEB_URL). */
    public static final String PROMOTED_APP = "/advertisement/packages/com.belvetix.healthcareandfitness";
    /** The ad unit ids, asked by MainActivity.getAdMobid. */
    public static final String AD_UNIT_IDS = "/admob/packages/com.belvetix.healthcareandfitness";

    private AdConfigServer() {
    }

    /** Serves advertisement.json and admob.json from folder; stop it with stop(0). */
    public static HttpServer start(final File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            String name = PROMOTED_APP.equals(path) ? "advertisement.json" : AD_UNIT_IDS.equals(path) ? "admob.json" : null;
            byte[] body;
            if (name != null && ("GET".equals(method) || "POST".equals(method))) {
                body = Files.readAllBytes(new File(folder, name).toPath());
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
            } else {
                body = "Not found".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(404, body.length);
            }
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(new File(args.length > 0 ? args[0] : "stubs/adconfig"));
        System.out.println("Ad-config stand-in serving " + PROMOTED_APP + " and " + AD_UNIT_IDS + " on port 80");
    }
}
