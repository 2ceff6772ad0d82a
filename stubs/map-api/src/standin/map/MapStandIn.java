// A stand-in of the indoor map's server (its maps JSON and the floor and point images) for local runs and tests.
package standin.map;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.concurrent.*;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * GET /malls/{mall}/maps: the mall's floors as IndoorMapActivity reads them (title, shortTitle, floor, map: the floor
 * image's name, lucs: the stores with their polygon and the pin's point at the polygon's centre, points: the icons),
 * computed from data/malls.json. GET /img/{name}: an image of data/img (floors and point icons).
 */
public final class MapStandIn {
    private final HttpServer server;
    private final ExecutorService executor;
    private final String base;
    private final JsonObject malls;
    private final Path images;

    private MapStandIn(int port, Path dataDir) throws IOException {
        malls = JsonParser.parseString(Files.readString(dataDir.resolve("malls.json"), UTF_8)).getAsJsonObject();
        images = dataDir.resolve("img");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        executor = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "map-standin"); t.setDaemon(true); return t; });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts on 127.0.0.1 (port 0 = any free port), serving the data of dataDir. */
    public static MapStandIn start(int port, Path dataDir) throws IOException {
        MapStandIn standIn = new MapStandIn(port, dataDir);
        standIn.server.start();
        return standIn;
    }

    /** The URL of a mall's maps (IndoorMap.init's url). */
    public String mapsUrl(String mall) { return base + "/malls/" + mall + "/maps"; }

    /** The images' base URL (the setting indoormap.image.url). */
    public String imageUrl() { return base + "/img/"; }

    public void stop() { server.stop(0); executor.shutdownNow(); }

    /** Args: [port [dataDir]]; prints the URLs, runs until killed. */
    public static void main(String[] args) throws IOException {
        MapStandIn s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090, Path.of(args.length > 1 ? args[1] : "stubs/map-api/data"));
        System.out.println("Map stand-in\n  image url: " + s.imageUrl());
        s.malls.keySet().forEach(mall -> System.out.println("  maps of " + mall + ": " + s.mapsUrl(mall)));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
        int status = 404;
        String type = "application/json; charset=utf-8";
        byte[] body = "{\"message\":\"not found\"}".getBytes(UTF_8);
        if (!exchange.getRequestMethod().equals("GET")) {
            status = 405;
            body = "{\"message\":\"method not allowed\"}".getBytes(UTF_8);
        } else if (path.length == 3 && path[0].equals("malls") && path[2].equals("maps") && malls.has(path[1])) {
            status = 200;
            body = maps(malls.getAsJsonObject(path[1])).toString().getBytes(UTF_8);
        } else if (path.length == 2 && path[0].equals("img") && Files.isRegularFile(images.resolve(path[1]))) {
            status = 200;
            // not image/png: the JVM's URLConnection.getContent() hands images to AWT, where Android's returns the stream
            type = "application/octet-stream";
            body = Files.readAllBytes(images.resolve(path[1]));
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
    }

    private static JsonArray maps(JsonObject mall) {
        JsonArray maps = new JsonArray();
        for (JsonElement e : mall.getAsJsonArray("floors")) {
            JsonObject floor = e.getAsJsonObject();
            JsonObject map = new JsonObject();
            map.add("title", floor.get("title"));
            map.add("shortTitle", floor.get("shortTitle"));
            map.add("floor", floor.get("floor"));
            map.add("map", floor.get("image"));
            JsonArray lucs = new JsonArray();
            for (JsonElement s : floor.getAsJsonArray("stores")) {
                JsonObject store = s.getAsJsonObject();
                JsonObject ref = new JsonObject();
                ref.add("id", store.get("id"));
                ref.add("title", store.get("title"));
                ref.add("type", store.get("type"));
                JsonArray polygon = new JsonArray();
                double x = 0, y = 0;
                for (JsonElement p : store.getAsJsonArray("polygon")) {
                    polygon.add(point(p.getAsJsonArray()));
                    x += p.getAsJsonArray().get(0).getAsDouble();
                    y += p.getAsJsonArray().get(1).getAsDouble();
                }
                int n = polygon.size();
                JsonObject luc = new JsonObject();
                luc.add("id", store.get("id"));
                luc.add("ref", ref);
                luc.add("point", point(x / n, y / n));
                luc.add("polygon", polygon);
                lucs.add(luc);
            }
            map.add("lucs", lucs);
            JsonArray points = new JsonArray();
            JsonArray icons = floor.getAsJsonArray("points");
            for (JsonElement p : icons == null ? new JsonArray() : icons) {
                JsonObject icon = p.getAsJsonObject();
                JsonObject point = new JsonObject();
                point.add("point", point(icon.getAsJsonArray("at")));
                point.add("img", icon.get("icon"));
                point.add("category", icon.get("category"));
                points.add(point);
            }
            map.add("points", points);
            maps.add(map);
        }
        return maps;
    }

    private static JsonObject point(JsonArray xy) { return point(xy.get(0).getAsDouble(), xy.get(1).getAsDouble()); }

    private static JsonObject point(double x, double y) {
        JsonObject point = new JsonObject();
        point.addProperty("x", x);
        point.addProperty("y", y);
        return point;
    }
}
