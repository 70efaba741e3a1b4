// Server stand-in for the app's API (a stand-in, written from the app's calls): HTTP plumbing, router, image store and operator hooks.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An in-memory server that answers the app's API. Every request's fields arrive as query
 * parameters or as an x-www-form-urlencoded body; the answer is always the envelope
 * {"status", "message", "data"} with HTTP 200, because the app reads the status from the body.
 * A PUT to a path that is no API route stores an uploaded image under that key, and a GET of the
 * key returns it.
 */
public final class StubServer {

    /** Who may call a route: anyone, anyone (but a sent token must be valid), or a logged-in user. */
    enum Auth { NONE, OPTIONAL, USER }

    interface Handler {
        Object handle(Req req);
    }

    /** A refused request: the envelope carries this status and message (and optional data). */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Fail(int status, String message) {
            super(message, null, false, false);
            this.status = status;
        }
    }

    static Fail refuse(String message) {
        return new Fail(400, message);
    }

    /** One call: its parameters, the files of a multipart body (by part name) and, for routes that need one, the caller. */
    static final class Req {
        final Map<String, String> params;
        final Map<String, byte[]> files;
        final Db.User user;

        Req(Map<String, String> params, Map<String, byte[]> files, Db.User user) {
            this.params = params;
            this.files = files;
            this.user = user;
        }

        /** The first of the names that carries a value; blank and the literal "null" count as absent. */
        String get(String... names) {
            for (String name : names) {
                String v = params.get(name);
                if (v != null && !v.isBlank() && !"null".equals(v)) return v;
            }
            return null;
        }

        String need(String messageIfMissing, String... names) {
            String v = get(names);
            if (v == null) throw refuse(messageIfMissing);
            return v;
        }

        int num(String name, int fallback) {
            String v = get(name);
            try {
                return v == null ? fallback : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw refuse("参数格式错误：" + name);
            }
        }
    }

    private record Route(Auth auth, Handler handler) {
    }

    /** Data sent as it is, without the envelope (app/order/aliPay hands its body to the Alipay SDK). */
    record Raw(String text) {
    }

    static final String EXPIRED = "登录已过期，请重新登录";

    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private final HttpServer http;
    final Db db;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        db = new Db(new Dictionaries());
        // One line per resource group.
        VersionsApi.install(this);
        UsersApi.install(this);
        ProfilesApi.install(this);
        PositionsApi.install(this);
        CompanyFinderApi.install(this);
        ResumesApi.install(this);
        SeekerOrdersApi.install(this);
        SeekerListsApi.install(this);
        ImApi.install(this);
        NoticesApi.install(this);
        ContactsApi.install(this);
        ChatRecordsApi.install(this);
        WalletApi.install(this);
        FeedbackApi.install(this);
        HunterApi.install(this);
        HunterContactsApi.install(this);
        CompanyApi.install(this);
        InterviewsApi.install(this);
        CompanyOrdersApi.install(this);
        AliyunMarketApi.install(this);
        db.dict.install(this);
        http.createContext("/", this::serve);
        http.setExecutor(executor);
    }

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            s.publishVersion(11, "1.0.7", s.url() + "apk/recruit-1.0.7.apk", "首个正式版本");
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8020);
        System.out.println("stub server listening on " + s.url());
    }

    // ---- operator hooks (what a person reads from a phone or does in a back office) ----

    /** The last code texted to this phone, or null if none was sent. */
    public String smsCode(String mobile) {
        synchronized (db) {
            Db.SmsCode c = db.codes.get(mobile);
            return c == null ? null : c.code;
        }
    }

    /** Publishes a new Android app version (a later one with the same code replaces it). */
    public void publishVersion(int versionCode, String versionName, String url, String content) {
        synchronized (db) {
            db.versions.removeIf(v -> "Android".equals(v.get("platform")) && v.get("versionCode").equals(versionCode));
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("id", String.valueOf(versionCode));
            v.put("platform", "Android");
            v.put("versionCode", versionCode);
            v.put("versionName", versionName);
            v.put("url", url);
            v.put("content", content);
            v.put("createTime", Db.now());
            db.versions.add(v);
        }
    }

    /** Ends one login session, as the token lifetime would. */
    public void expireToken(String token) {
        synchronized (db) {
            db.tokens.remove(token);
        }
    }

    /** Creates an order for the token's user to pay, as the groups that sell rewards and services do; returns its sn. */
    public String createOrder(String token, double amount) {
        synchronized (db) {
            return WalletApi.newOrder(db, db.userByToken(token), amount);
        }
    }

    /** Pays money into the token's user's wallet, as a settled reward does; types is the ledger title. */
    public void credit(String token, double amount, String types) {
        synchronized (db) {
            WalletApi.credit(db, db.userByToken(token), amount, types);
        }
    }

    /** Sends a system notice to every user, as the back office does; returns its id. */
    public String pushNotice(String title, String content) {
        synchronized (db) {
            return NoticesApi.push(db, title, content);
        }
    }

    /** The feedback users sent, oldest first, as the back office reads it {appUserId, opinion, opinionPicture, createTime}. */
    public List<Map<String, Object>> opinions() {
        synchronized (db) {
            return new ArrayList<>(db.opinions);
        }
    }

    // ---- routing ----

    void get(String path, Auth auth, Handler h) {
        route("GET", path, auth, h);
    }

    void post(String path, Auth auth, Handler h) {
        route("POST", path, auth, h);
    }

    void put(String path, Auth auth, Handler h) {
        route("PUT", path, auth, h);
    }

    void delete(String path, Auth auth, Handler h) {
        route("DELETE", path, auth, h);
    }

    private void route(String method, String path, Auth auth, Handler h) {
        if (routes.put(method + " " + path, new Route(auth, h)) != null) {
            throw new IllegalStateException("route defined twice: " + method + " " + path);
        }
    }

    /** A page of records as the app's PageDataBean reads it, cut by the current/size parameters. */
    static Map<String, Object> page(List<?> all, Req req, int defaultSize) {
        int size = Math.max(1, req.num("size", defaultSize));
        int current = Math.max(1, req.num("current", 1));
        int from = (int) Math.min((long) (current - 1) * size, all.size());
        int to = Math.min(from + size, all.size());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("records", new ArrayList<>(all.subList(from, to)));
        page.put("total", all.size());
        page.put("size", size);
        page.put("current", current);
        page.put("pages", (all.size() + size - 1) / size);
        return page;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] body = ex.getRequestBody().readAllBytes();
            Route route = routes.get(method + " " + path);
            if (route == null) {
                serveImage(ex, method, path, body);
                return;
            }
            Map<String, String> params = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            } else if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
                parseMultipart(body, type.replaceFirst(".*boundary=\"?([^\";]+).*", "$1"), params, files);
            }
            String headerToken = ex.getRequestHeaders().getFirst("token");
            if (!params.containsKey("token") && headerToken != null) params.put("token", headerToken);
            send(ex, 200, call(route, params, files));
        } finally {
            ex.close();
        }
    }

    /** Runs the handler and writes its envelope to JSON (a Raw answer as it is), both under the store's lock. */
    private String call(Route route, Map<String, String> params, Map<String, byte[]> files) {
        synchronized (db) {
            Map<String, Object> envelope = answer(route, params, files);
            return envelope.get("data") instanceof Raw raw ? raw.text() : gson.toJson(envelope);
        }
    }

    private Map<String, Object> answer(Route route, Map<String, String> params, Map<String, byte[]> files) {
        try {
            Db.User user = null;
            String token = params.get("token");
            if (route.auth != Auth.NONE && token != null && !token.isBlank()) {
                user = db.userByToken(token);
                if (user == null) throw new Fail(401, EXPIRED);
            }
            if (route.auth == Auth.USER && user == null) throw new Fail(401, "请先登录");
            return envelope(200, "操作成功", route.handler.handle(new Req(params, files, user)));
        } catch (Fail f) {
            return envelope(f.status, f.getMessage(), null);
        } catch (RuntimeException e) {
            return envelope(500, "服务器内部错误：" + e, null);
        }
    }

    private void serveImage(HttpExchange ex, String method, String key, byte[] body) throws IOException {
        if ("PUT".equals(method) && !key.isEmpty() && !key.endsWith("/")) {
            synchronized (db) {
                db.images.put(key, body);
            }
            send(ex, 200, gson.toJson(envelope(200, "ok", key)));
            return;
        }
        byte[] image;
        synchronized (db) {
            image = db.images.get(key);
        }
        if (image == null || !("GET".equals(method) || "HEAD".equals(method))) {
            send(ex, 404, gson.toJson(envelope(404, "接口不存在：" + method + " /" + key, null)));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", contentType(image));
        if ("HEAD".equals(method)) {
            ex.sendResponseHeaders(200, -1);
            return;
        }
        ex.sendResponseHeaders(200, image.length);
        ex.getResponseBody().write(image);
    }

    private static String contentType(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        if (b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "image/jpeg";
        if (b.length > 3 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "image/gif";
        return "application/octet-stream";
    }

    private static Map<String, Object> envelope(int status, String message, Object data) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("status", status);
        e.put("message", message);
        e.put("data", data);
        return e;
    }

    private static void send(HttpExchange ex, int httpStatus, String json) throws IOException {
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(httpStatus, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(name, value);
        }
    }

    /**
     * A multipart/form-data body: text parts go to the parameters; a part with a file name goes to
     * the files, and its file name to the parameters under the part's name.
     */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> files) {
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : raw.split("--" + Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            byte[] content = part.substring(headEnd + 4, Math.max(headEnd + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                files.put(name.group(1), content);
                params.put(name.group(1), new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
        }
    }
}
