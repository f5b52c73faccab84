// Stand-in for the two servers that the app talks to and that can't be reached here: the
// marketplace API (https://api.marketplace.example/...) and the chat server
// (https://chat.marketplace.example/...). The app sends both hosts to the address in the system
// property "api.base", so this one server on a loopback port answers both hosts' paths. Its data
// is held in memory, loaded from the folder in the system property "stub.data" (default
// stubs/data); every answer is computed from that data and what the app sends. One-time codes
// that the real servers send by SMS are printed to standard output instead.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private ExecutorService executor;
    private final Map<String, Integer> hits = new ConcurrentHashMap<>();

    private StubServer() {
        store = new Store(System.getProperty("stub.data", "stubs/data"));
        new AccountRoutes(store).register(this);
        new MarketRoutes(store).register(this);
    }

    /** Starts a server on 127.0.0.1 at the given port (0 picks a free one). */
    public static StubServer start(int port) {
        StubServer server = new StubServer();
        try {
            server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
        server.executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.http.setExecutor(server.executor);
        server.http.createContext("/", server::handle);
        server.store.base = server.base();
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String base() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The payment step that only a test can take: marks the order paid in full. */
    public void setOrderPaid(String invoice) {
        synchronized (store) {
            store.markPaid(invoice);
        }
    }

    /** The last one-time code "sent by SMS" to this phone number, or null. */
    public String lastOtp(String phone) {
        synchronized (store) {
            return store.lastOtp.get(phone);
        }
    }

    /** The code drawn in the captcha image with this id, or null once used or unknown. */
    public String captchaCode(String captchaId) {
        synchronized (store) {
            return store.captchas.get(captchaId);
        }
    }

    /** How many requests this path has had (for a test that checks a call is made only once). */
    public int requests(String path) {
        return hits.getOrDefault(path, 0);
    }

    /** Sets a remote-config value for this run, over the value in remote_config.json. */
    public void setRemoteConfig(String key, Object value) {
        synchronized (store) {
            store.configOverrides.add(key, Store.GSON.toJsonTree(value));
        }
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8910);
        System.out.println("stub server at " + server.base());
    }

    // ---- routing ----

    interface Handler {
        Res handle(Req req);
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            String rest = path.substring(last);
            if (rest.endsWith("/"))
                rest = rest.substring(0, rest.length() - 1);
            regex.append(Pattern.quote(rest)).append("/?");
            pattern = Pattern.compile(regex.toString());
        }
    }

    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    private void handle(HttpExchange ex) throws IOException {
        Res res;
        try {
            Req req = new Req(ex, store);
            hits.merge(req.path, 1, Integer::sum);
            res = dispatch(req);
        } catch (HttpError e) {
            res = Res.error(e.status, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = Res.error(500, "Server error: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", res.type);
        byte[] body = res.body;
        ex.sendResponseHeaders(res.status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    private Res dispatch(Req req) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(req.path);
            if (!m.matches())
                continue;
            pathKnown = true;
            if (!route.method.equals(req.method))
                continue;
            for (int i = 0; i < route.names.size(); i++)
                req.params.put(route.names.get(i), decode(m.group(i + 1)));
            synchronized (store) {
                return route.handler.handle(req);
            }
        }
        throw new HttpError(pathKnown ? 405 : 404, pathKnown ? "Method not allowed" : "Not found");
    }

    static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    // ---- request and response ----

    static class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static class Req {
        final String method;
        final String path;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final Map<String, String> params = new LinkedHashMap<>();
        final List<String> authorization;
        final String contentType;
        final byte[] body;
        private final Store store;
        private JsonObject json;

        Req(HttpExchange ex, Store store) throws IOException {
            this.store = store;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    if (pair.isEmpty())
                        continue;
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                    query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
                }
            }
            List<String> auth = ex.getRequestHeaders().get("Authorization");
            authorization = auth == null ? new ArrayList<>() : auth;
            contentType = ex.getRequestHeaders().getFirst("Content-Type");
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
        }

        String param(String name) {
            return params.get(name);
        }

        /** The first non-empty value of a query parameter, or null. */
        String q(String name) {
            List<String> values = qs(name);
            return values.isEmpty() ? null : values.get(0);
        }

        /** The non-empty values of a query parameter, in the order sent. */
        List<String> qs(String name) {
            List<String> out = new ArrayList<>();
            for (String v : query.getOrDefault(name, new ArrayList<>()))
                if (!v.trim().isEmpty())
                    out.add(v.trim());
            return out;
        }

        int page() {
            return Math.max(1, qInt("page", 1));
        }

        int qInt(String name, int fallback) {
            try {
                return q(name) == null ? fallback : Integer.parseInt(q(name));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        JsonObject json() {
            if (json == null) {
                json = new JsonObject();
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (!text.isEmpty()) {
                    try {
                        JsonElement e = JsonParser.parseString(text);
                        if (e.isJsonObject())
                            json = e.getAsJsonObject();
                    } catch (RuntimeException ignored) {
                        // not JSON: an empty object
                    }
                }
            }
            return json;
        }

        /** A string value of the JSON body, or null. */
        String str(String name) {
            JsonElement e = json().get(name);
            return e != null && !e.isJsonNull() && e.isJsonPrimitive() ? e.getAsString() : null;
        }

        /** The signed-in user, from any Authorization header ("Bearer TOKEN" or the bare token); or null. */
        Store.User userOrNull() {
            for (String value : authorization) {
                String token = value.startsWith("Bearer ") ? value.substring(7).trim() : value.trim();
                Store.User user = store.tokens.get(token);
                if (user != null)
                    return user;
            }
            return null;
        }

        Store.User user() {
            Store.User user = userOrNull();
            if (user == null)
                throw new HttpError(401, "Authentication credentials were not provided or are invalid");
            return user;
        }
    }

    static class Res {
        final int status;
        final String type;
        final byte[] body;

        Res(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Res json(int status, JsonElement json) {
            return new Res(status, "application/json; charset=utf-8", Store.GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        }

        /** The common envelope: success, message, data and, when given, count. */
        static Res data(int status, String message, JsonElement data, Integer count) {
            JsonObject o = new JsonObject();
            o.addProperty("success", status < 300);
            o.addProperty("message", message);
            o.add("data", data);
            if (count != null)
                o.addProperty("count", count);
            return json(status, o);
        }

        static Res ok(String message) {
            return data(200, message, null, null);
        }

        static Res error(int status, String message) {
            return data(status, message, null, null);
        }

        static Res bytes(String type, byte[] body) {
            return new Res(200, type, body);
        }

        static Res html(String html) {
            return new Res(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---- multipart (image upload) ----

    /** A part of a multipart/form-data body: its name, content type and bytes. */
    static class Part {
        String name, type;
        byte[] data;
    }

    /** The parts of a multipart body, read by OkHttp's MultipartReader; none for any other body. */
    static List<Part> multipart(Req req) {
        List<Part> parts = new ArrayList<>();
        MediaType type = req.contentType == null ? null : MediaType.parse(req.contentType);
        if (type == null || !type.type().equals("multipart") || type.parameter("boundary") == null)
            return parts;
        try (MultipartReader reader = new MultipartReader(ResponseBody.create(req.body, type))) {
            MultipartReader.Part p;
            while ((p = reader.nextPart()) != null) {
                Part part = new Part();
                Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(String.valueOf(p.headers().get("Content-Disposition")));
                part.name = n.find() ? n.group(1) : null;
                String partType = p.headers().get("Content-Type");
                part.type = partType != null ? partType : "application/octet-stream";
                part.data = p.body().readByteArray();
                parts.add(part);
            }
        } catch (IOException e) {
            throw new HttpError(400, "Malformed multipart body: " + e.getMessage());
        }
        return parts;
    }
}
