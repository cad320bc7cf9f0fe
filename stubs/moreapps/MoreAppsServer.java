// Stand-in for the app's more-apps server. Serves the list in apps.tsv beside this file as
// {"data":[{"id":..,"pk_name":..,"icon":..,"app_name":..}]} at /apps.json, and icon.png as every
// app's icon, on localhost. Run from the project root with the JDK alone:
//     java stubs/moreapps/MoreAppsServer.java [port]      (port 8765 by default, as ApiConfig names)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class MoreAppsServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path dir = Paths.get("stubs", "moreapps");
        String icon = "http://localhost:" + port + "/icon.png";
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/apps.json", exchange -> {
            StringBuilder json = new StringBuilder();
            for (String line : Files.readAllLines(dir.resolve("apps.tsv"), StandardCharsets.UTF_8)) {
                if (line.isBlank() || line.startsWith("#")) {
                    continue;
                }
                String[] fields = line.split("\t");
                json.append(json.length() == 0 ? "" : ",")
                        .append("{\"id\":").append(Integer.parseInt(fields[0]))
                        .append(",\"pk_name\":").append(quote(fields[1]))
                        .append(",\"icon\":").append(quote(icon))
                        .append(",\"app_name\":").append(quote(fields[2])).append('}');
            }
            send(exchange, "application/json", ("{\"data\":[" + json + "]}").getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/icon.png", exchange -> send(exchange, "image/png", Files.readAllBytes(dir.resolve("icon.png"))));
        server.start();
        System.out.println("More-apps stand-in serving http://localhost:" + port + "/apps.json");
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
