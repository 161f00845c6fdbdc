/*
 * Stand-in for the feedback site's insert.php (http://feedback.example/app/insert.php), a server
 * that can't be had here. It runs on this machine with the JDK alone:
 *
 *     java stubs/FeedbackSite.java PORT FILE
 *
 * It serves /app/insert.php on 127.0.0.1:PORT, also when asked as an HTTP proxy (the request line
 * then carries the whole URL). Each entry's date, time, title and details, from the query, is
 * appended to FILE as one tab-separated line and answered with "1"; an entry whose title or details
 * is empty is not stored and is answered with "0".
 */

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Map;

public class FeedbackSite {

    public static void main(String[] args) throws IOException {
        Path file = Paths.get(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/app/insert.php", exchange -> {
            Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
            String title = query.getOrDefault("title", "");
            String details = query.getOrDefault("details", "");
            boolean stored = !title.isEmpty() && !details.isEmpty();
            if (stored) {
                String line = String.join("\t", query.getOrDefault("date", ""), query.getOrDefault("time", ""),
                        title, details) + "\n";
                synchronized (FeedbackSite.class) {
                    Files.write(file, line.getBytes(StandardCharsets.UTF_8),
                            StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                }
            }
            byte[] body = (stored ? "1" : "0").getBytes(StandardCharsets.US_ASCII);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("feedback site on 127.0.0.1:" + args[0] + ", entries in " + file);
    }

    private static Map<String, String> parse(String rawQuery) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return query;
    }
}
