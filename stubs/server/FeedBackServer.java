/*
 * Stand-in for the app's server, which can't be had here: answers the two calls of Api on the
 * JDK's HTTP server. Start: java stubs/server/FeedBackServer.java [port] [file]
 * (port 8765, the app's base_url, and file feedback.txt by default).
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Map;

public class FeedBackServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path file = Path.of(args.length > 1 ? args[1] : "feedback.txt");
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/property/FeedBack", exchange -> {
            Map<String, String> form = form(exchange);
            String feedback = form.getOrDefault("feedback", "").trim();
            String device = form.getOrDefault("device_no", "").trim();
            boolean kept = !feedback.isEmpty() && !device.isEmpty();
            if (kept) {
                String line = device + "\t" + feedback.replace("\n", " ") + "\n";
                System.out.print("feedback: " + line);
                Files.writeString(file, line, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            }
            answer(exchange, "{\"status\":" + (kept ? 1 : 0) + "}");
        });
        server.createContext("/thirdparty/laji", exchange -> {
            System.out.println("laji: " + form(exchange));
            answer(exchange, "{}");
        });
        server.start();
        System.out.println("listening on http://localhost:" + port + "/");
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
