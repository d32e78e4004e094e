// Stands in for the app's backend server (the one RetrofitApiInterface talks to): it serves exactly
// the interface's endpoints under http://127.0.0.1:PORT/api/, computing each reply from
// stubs/backend/data.json (read at start, kept in memory) and the request. The media files that
// the data names are served under /files/ from the folder "files" beside the data file.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

public final class BackendStandIn {
    private enum Auth { NONE, OPTIONAL, REQUIRED }

    private interface Handler {
        Reply handle(Map<String, String> q, JsonObject user);
    }

    private static final class Reply {
        final int code;
        final JsonElement body;

        Reply(int code, JsonElement body) {
            this.code = code;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final JsonObject data;
    private final JsonObject user;
    private final Path filesDir;
    private final Map<String, Auth> auths = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();

    public static BackendStandIn start(int port) throws IOException {
        return start(port, Paths.get("stubs", "backend", "data.json"));
    }

    public static BackendStandIn start(int port, Path dataFile) throws IOException {
        return new BackendStandIn(port, dataFile);
    }

    public static void main(String[] args) throws IOException {
        BackendStandIn backend = args.length > 1 ? start(Integer.parseInt(args[0]), Paths.get(args[1]))
                : start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(backend.url());
    }

    /** The API URL the app's config points at, e.g. http://127.0.0.1:8080/api/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    private BackendStandIn(int port, Path dataFile) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String text = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
        // "${server}" in the data (file URLs) becomes this server's own address.
        data = new JsonParser().parse(text.replace("${server}", "http://127.0.0.1:" + server.getAddress().getPort() + "/"))
                .getAsJsonObject();
        user = data.getAsJsonObject("user");
        filesDir = dataFile.toAbsolutePath().getParent().resolve("files").normalize();

        route("config", Auth.NONE, (q, u) -> {
            JsonObject c = data.getAsJsonObject("config").deepCopy();
            c.addProperty("api_url", url());
            return ok(c);
        });
        route("sort_config", Auth.OPTIONAL, (q, u) -> ok(data.get("sort_config")));
        route("logout", Auth.REQUIRED, (q, u) -> new Reply(201, new JsonObject()));
        route("home", Auth.OPTIONAL, (q, u) -> {
            JsonObject home = data.getAsJsonObject("home").deepCopy();
            home.addProperty("current_time", System.currentTimeMillis());
            home.addProperty("wallet", u == null ? "0" : u.get("wallet").getAsString());
            home.addProperty("reagentCode", u == null ? "" : u.get("reagentCode").getAsString());
            home.add("settings", data.getAsJsonObject("sort_config").get("settings"));
            return ok(home);
        });
        route("push_token", Auth.REQUIRED, (q, u) -> {
            u.addProperty("push_token", q.getOrDefault("push_token", ""));
            return ok(new JsonObject());
        });
        route("shared_products", Auth.REQUIRED, (q, u) -> ok(page(data.getAsJsonArray("shared_trains"), q)));
        for (String kind : new String[]{"slider", "special_offer", "ad", "banner"})
            route(kind, Auth.NONE, (q, u) -> ok(page(data.getAsJsonObject("sliders").getAsJsonArray(kind), q)));
        for (String list : new String[]{"blogs", "teachers", "shop_products", "hashtags", "stories"})
            route(list, Auth.NONE, (q, u) -> ok(page(data.getAsJsonArray(list), q)));
        route("trains", Auth.NONE, (q, u) -> {
            JsonArray all = new JsonArray();
            for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("trainings").entrySet())
                all.addAll(e.getValue().getAsJsonArray());
            return ok(page(all, q));
        });
        route("free_files", Auth.NONE, (q, u) -> ok(page(ofType(data.getAsJsonArray("free_files"), q), q)));
        route("category_list_type", Auth.NONE, (q, u) -> ok(page(ofType(data.getAsJsonArray("quiz_categories"), q), q)));
        route("category_list", Auth.OPTIONAL, (q, u) -> ok(page(categories(q.getOrDefault("category_uuid", ""), u), q)));
        route("training_list", Auth.OPTIONAL, (q, u) -> {
            JsonObject p = page(trainings(q.getOrDefault("category_uuid", "")), q);
            p.add("list", p.remove("data"));
            JsonObject reply = new JsonObject();
            reply.add("data", p);
            return ok(reply);
        });
        route("shared_train_history", Auth.REQUIRED, (q, u) -> ok(page(data.getAsJsonArray("shared_train_history"), q)));
        route("history_wallet", Auth.REQUIRED, (q, u) -> {
            JsonObject history = page(ofType(u.getAsJsonArray("wallet_history"), q), q);
            history.add("wallet", u.get("wallet"));
            return ok(history);
        });
        route("wallet_product", Auth.OPTIONAL, (q, u) -> ok(page(data.getAsJsonArray("store_products"), q)));
        route("myket_wallet_product", Auth.OPTIONAL, (q, u) -> ok(page(data.getAsJsonArray("store_products"), q)));
        route("submit_payment_online", Auth.REQUIRED, (q, u) -> {
            long amount = number(q.get("amount"));
            if (amount <= 0)
                return new Reply(422, message("مبلغ نامعتبر است"));
            JsonObject reply = new JsonObject();
            reply.addProperty("link", url() + "pay?uuid=" + u.get("uuid").getAsString() + "&amount=" + amount);
            return ok(reply);
        });
        Handler storeCharge = (q, u) -> {
            long amount = number(q.get("amount"));
            if (amount <= 0)
                return new Reply(422, message("مبلغ نامعتبر است"));
            u.addProperty("wallet", String.valueOf(number(u.get("wallet").getAsString()) + amount));
            JsonObject row = new JsonObject();
            row.addProperty("amount", String.valueOf(amount));
            row.addProperty("description", q.getOrDefault("name", ""));
            row.addProperty("date", LocalDate.now().toString());
            row.addProperty("type", 1);
            u.getAsJsonArray("wallet_history").add(row);
            JsonObject reply = new JsonObject();
            reply.add("wallet", u.get("wallet"));
            return ok(reply);
        };
        route("charge_wallet_cafebazaar", Auth.REQUIRED, storeCharge);
        route("charge_wallet_myket", Auth.REQUIRED, storeCharge);

        // One thread serves every request in turn, so the in-memory data needs no locking.
        server.createContext("/api/", this::serve);
        server.createContext("/files/", this::serveFile);
        server.start();
    }

    private void route(String path, Auth auth, Handler handler) {
        auths.put(path, auth);
        routes.put(path, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath().substring("/api/".length());
            Map<String, String> q = params(exchange.getRequestURI().getRawQuery());
            if ("POST".equals(exchange.getRequestMethod()))
                q.putAll(params(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
            Handler handler = routes.get(path);
            reply = handler == null ? new Reply(404, message("not found")) : authorize(path, q, handler);
        } catch (RuntimeException e) {
            reply = new Reply(500, message(String.valueOf(e)));
        }
        byte[] body = reply.body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** GET /files/<path>: that file of the files folder, whole; 404 for one the folder does not hold. */
    private void serveFile(HttpExchange exchange) throws IOException {
        Path file = filesDir.resolve(exchange.getRequestURI().getPath().substring("/files/".length())).normalize();
        if (!file.startsWith(filesDir) || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file.getFileName().toString());
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(200, Files.size(file));
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(file, out);
        }
    }

    /**
     * A uuid/api_token pair that is not the user's gives 401; none at all is a guest, let through
     * where the endpoint allows it. The user on a device marked removed gives 409.
     */
    private Reply authorize(String path, Map<String, String> q, Handler handler) {
        Auth auth = auths.get(path);
        String uuid = q.getOrDefault("uuid", ""), token = q.getOrDefault("api_token", "");
        boolean ownUser = !uuid.isEmpty() && uuid.equals(user.get("uuid").getAsString());
        boolean known = ownUser && token.equals(user.get("api_token").getAsString());
        if (auth == Auth.NONE)
            return handler.handle(q, null);
        // A device is removed when its id is sent, or when the token it was given is.
        for (JsonElement element : user.getAsJsonArray("devices")) {
            JsonObject device = element.getAsJsonObject();
            boolean thisDevice = device.get("device_id").getAsString().equals(q.get("device_id"))
                    || (device.has("api_token") && device.get("api_token").getAsString().equals(token));
            if (ownUser && thisDevice && device.get("removed").getAsBoolean())
                return new Reply(409, message("دستگاه شما حذف شده است"));
        }
        if (!known && (auth == Auth.REQUIRED || !uuid.isEmpty() || !token.isEmpty()))
            return new Reply(401, message("کاربر شناخته نشد"));
        return handler.handle(q, known ? user : null);
    }

    /** {"data": [items of the page], "meta": {...}}, per_page from the data file; page 0 reads as 1. */
    private JsonObject page(JsonArray all, Map<String, String> q) {
        int perPage = data.get("per_page").getAsInt();
        int page = Math.max(1, (int) number(q.get("page")));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++)
            items.add(all.get(i));
        JsonObject meta = new JsonObject();
        meta.addProperty("current_page", page);
        meta.addProperty("last_page", Math.max(1, (all.size() + perPage - 1) / perPage));
        meta.addProperty("per_page", perPage);
        meta.addProperty("total", all.size());
        meta.addProperty("count", items.size());
        JsonObject reply = new JsonObject();
        reply.add("data", items);
        reply.add("meta", meta);
        return reply;
    }

    /** Items whose "type" equals the request's type; type 0 or none keeps them all. */
    private static JsonArray ofType(JsonArray all, Map<String, String> q) {
        long type = number(q.get("type"));
        JsonArray items = new JsonArray();
        for (JsonElement item : all)
            if (type == 0 || item.getAsJsonObject().get("type").getAsLong() == type)
                items.add(item);
        return items;
    }

    /** Main categories for "", else the sub categories of that main category; bought ones priced "-2". */
    private JsonArray categories(String parent, JsonObject u) {
        JsonArray source = data.getAsJsonArray("categories");
        if (!parent.isEmpty()) {
            JsonObject main = find(source, parent);
            source = main == null ? new JsonArray() : main.getAsJsonArray("sub_categories");
        }
        JsonArray items = new JsonArray();
        for (JsonElement e : source) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.remove("sub_categories");
            if (u != null && u.getAsJsonArray("purchased").contains(c.get("uuid")))
                c.addProperty("price", "-2");
            items.add(c);
        }
        return items;
    }

    /** The trainings of a sub category, or of all sub categories of a main category. */
    private JsonArray trainings(String category) {
        JsonObject byCategory = data.getAsJsonObject("trainings");
        JsonArray items = new JsonArray();
        JsonObject main = find(data.getAsJsonArray("categories"), category);
        if (main != null) {
            for (JsonElement sub : main.getAsJsonArray("sub_categories")) {
                JsonElement list = byCategory.get(sub.getAsJsonObject().get("uuid").getAsString());
                if (list != null)
                    items.addAll(list.getAsJsonArray());
            }
        } else if (byCategory.has(category)) {
            items.addAll(byCategory.getAsJsonArray(category));
        }
        return items;
    }

    private static JsonObject find(JsonArray items, String uuid) {
        for (JsonElement e : items)
            if (e.getAsJsonObject().get("uuid").getAsString().equals(uuid))
                return e.getAsJsonObject();
        return null;
    }

    private static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("msg", text);
        return o;
    }

    private static long number(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty())
            return q;
        try {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                q.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; )
            out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
