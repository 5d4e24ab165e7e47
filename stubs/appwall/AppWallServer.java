// Stand-in for the app-wall server, a cross-promotion (ad) service that can't be had here.
// It answers index.php as the app calls it: the start wall's apps (the query names general) from start.json,
// the exit wall's (religious) from exit.json, both read from its folder at each request so that they can be edited,
// a click (type and id) with {"success":true}, recorded in clicks and printed, and the apps' icons from icons/
// (stand-ins: one coloured disc each).
// Start: java -cp target/classes appwall.AppWallServer [port, 8080 by default]
package appwall;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppWallServer {
    public final List<String> clicks = new CopyOnWriteArrayList<>();
    private final Path folder;
    private final HttpServer server;

    public AppWallServer(int port, Path folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/index.php", this::answer);
        server.createContext("/icons/", exchange -> send(exchange, "image/png",
                Files.readAllBytes(folder.resolve(exchange.getRequestURI().getPath().substring(1)))));
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        for (String pair : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
            String[] nameValue = pair.split("=", 2);
            query.put(nameValue[0], nameValue.length > 1 ? URLDecoder.decode(nameValue[1], "UTF-8") : "");
        }
        byte[] reply;
        if (query.containsKey("type")) {
            String click = query.get("type") + " " + query.get("id");
            clicks.add(click);
            System.out.println("app wall click: " + click);
            reply = "{\"success\":true}".getBytes(StandardCharsets.UTF_8);
        } else {
            reply = Files.readAllBytes(folder.resolve(query.containsKey("general") ? "start.json" : "exit.json"));
        }
        send(exchange, "application/json", reply);
    }

    private static void send(HttpExchange exchange, String type, byte[] reply) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(reply);
        }
    }

    public static void main(String[] args) throws IOException {
        AppWallServer server = new AppWallServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, Paths.get("stubs/appwall"));
        System.out.println("app wall server on http://localhost:" + server.port() + "/");
    }
}
