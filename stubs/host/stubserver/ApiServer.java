package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's API server, which is not part of this code: serves on loopback, at the
 * port of the app's base address, what the app asks from the data it is given, a JSON object:
 * <pre>
 * brand_page  {title, top_img, tabs: [{id, name, param1, param2, bg_url}]}  for brand/page
 * brands      [{category_id, name, logo, desc}]    brand/list?id=N answers those of category N
 * share       {"ID": {img, shortUrl, title, abs}}  share/content?id=ID
 * invite      {inviteCode, downloadAddress, posterList: [url]}              for invite/poster
 * </pre>
 * Each answer is {"code": 0, "data": ...}; one the data lacks is {"code": 404, "msg": ...}.
 */
public class ApiServer {

    private final HttpServer server;
    private volatile JsonObject data;

    public ApiServer(String baseUrl, String dataJson) throws IOException {
        setData(dataJson);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                URI.create(baseUrl).getPort()), 0);
        server.createContext("/", exchange -> handle(exchange));
    }

    public ApiServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public void setData(String dataJson) {
        data = JsonParser.parseString(dataJson).getAsJsonObject();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        JsonElement answer = answer(exchange.getRequestURI().getPath(), query);
        JsonObject body = new JsonObject();
        body.addProperty("code", answer == null ? 404 : 0);
        if (answer == null) {
            body.addProperty("msg", "no data for " + exchange.getRequestURI());
        } else {
            body.add("data", answer);
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement answer(String path, Map<String, String> query) {
        JsonObject data = this.data;
        switch (path) {
            case "/brand/page":
                return data.get("brand_page");
            case "/brand/list":
                if (!data.has("brands")) {
                    return null;
                }
                JsonArray brands = new JsonArray();
                for (JsonElement brand : data.getAsJsonArray("brands")) {
                    if (brand.getAsJsonObject().get("category_id").getAsString()
                            .equals(query.get("id"))) {
                        brands.add(brand);
                    }
                }
                return brands;
            case "/share/content":
                return data.has("share") ? data.getAsJsonObject("share").get(query.get("id")) : null;
            case "/invite/poster":
                return data.get("invite");
            default:
                return null;
        }
    }
}
