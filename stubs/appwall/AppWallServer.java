// Replacement for the app-wall server, which cannot be had here: a small working server on this
// machine that serves the walls and apps of a data file (stubs/appwall.json), orders them for
// real, counts the clicks it is sent and serves a plain placeholder image for each app.
package appwall;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public class AppWallServer {
    static class Wall {
        String key, title, subtitle, color, orderType;
    }

    static class App {
        String id, title, image, url, added;
    }

    static class Data {
        List<Wall> walls;
        List<App> apps;
    }

    private final Gson gson = new Gson();
    private final Data data;
    private final Map<String, Integer> clicks = new ConcurrentHashMap<>();
    private final AtomicInteger requests = new AtomicInteger();
    private final HttpServer server;

    public AppWallServer(int port, String dataFile) throws IOException {
        data = gson.fromJson(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8), Data.class);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /**
     * Starts serving and returns the port.
     */
    public int start() {
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public int clicks(String id) {
        return clicks.getOrDefault(id, 0);
    }

    /**
     * How many requests it has answered.
     */
    public int requests() {
        return requests.get();
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        System.out.println("app wall server: " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        switch (path) {
            case "/appwall/details":
                List<Map<String, String>> details = new ArrayList<>();
                for (Wall wall : data.walls) {
                    if (wall.key.equals(query.get("key"))) {
                        Map<String, String> detail = new LinkedHashMap<>();
                        detail.put("Title", wall.title);
                        detail.put("Subtitle", wall.subtitle);
                        detail.put("Color", wall.color);
                        detail.put("OrderType", wall.orderType);
                        details.add(detail);
                    }
                }
                json(exchange, single("AppWallDetails", details));
                break;
            case "/apps":
                json(exchange, apps(data.apps, base));
                break;
            case "/apps/new":
                json(exchange, apps(sorted(Comparator.comparing((App app) -> app.added).reversed()), base));
                break;
            case "/apps/old":
                json(exchange, apps(sorted(Comparator.comparing((App app) -> app.added)), base));
                break;
            case "/apps/clicks-high":
                json(exchange, apps(sorted(Comparator.comparing((App app) -> clicks(app.id)).reversed()), base));
                break;
            case "/apps/clicks-low":
                json(exchange, apps(sorted(Comparator.comparing((App app) -> clicks(app.id))), base));
                break;
            case "/clicks":
                String id = query.get("id");
                Map<String, Object> counted = new LinkedHashMap<>();
                counted.put("Id", id);
                counted.put("Clicks", clicks.merge(id, 1, Integer::sum));
                json(exchange, counted);
                break;
            default:
                if (path.startsWith("/images/") && path.endsWith(".png")) {
                    image(exchange, path);
                } else {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
        }
    }

    private List<App> sorted(Comparator<App> order) {
        List<App> apps = new ArrayList<>(data.apps);
        apps.sort(order);
        return apps;
    }

    private Map<String, Object> apps(List<App> apps, String base) {
        List<Map<String, String>> items = new ArrayList<>();
        for (App app : apps) {
            Map<String, String> item = new LinkedHashMap<>();
            item.put("Id", app.id);
            item.put("Title", app.title);
            item.put("Image", base + app.image);
            item.put("Url", app.url);
            items.add(item);
        }
        return single("Apps", items);
    }

    private static Map<String, Object> single(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }

    /**
     * A solid square whose colour follows from the image's name, so that apps tell apart.
     */
    private void image(HttpExchange exchange, String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.6f, 0.85f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    private void json(HttpExchange exchange, Object body) throws IOException {
        send(exchange, 200, "application/json", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    /**
     * Arguments: the port (8080, the app's default) and the data file (stubs/appwall.json).
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        AppWallServer server = new AppWallServer(port, args.length > 1 ? args[1] : "stubs/appwall.json");
        System.out.println("App wall server on http://localhost:" + server.start() + "/");
    }
}
