// Stands in for the app's backend (API bases, v2 API, login and handoff codes, update downloads): an in-process HTTP server on 127.0.0.1.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps everything in memory and answers from it. JSON comes from org.json (android-all, so it runs
 * under Robolectric). Every JSON reply carries both envelopes the app reads: {code:0, msg, data} for
 * the API bases and {success:true, data} for the v2 base; an error is {code:status, success:false,
 * msg}. Paths are served under "/widget/api", "/api" and "/api/v2" alike.
 */
public final class StubServer {
    static final String[] PREFIXES = {"/widget/api", "/api/v2", "/api"};
    static final String[] TABLES = {"tasks", "habits", "checks", "goals", "events", "focus", "forest", "widgets", "vault"};

    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** A token or code: whose it is, when it ends, and what else it carries (PKCE challenge). */
    static final class Grant {
        final String uid;
        final long exp;
        final String extra;

        Grant(String uid, long exp, String extra) {
            this.uid = uid;
            this.exp = exp;
            this.extra = extra;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private HttpServer http;
    private ExecutorService pool;
    private String base;
    private long accessTtl = 2 * 60 * 60 * 1000L;
    private final Map<String, JSONObject> users = new LinkedHashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, Grant> access = new HashMap<>(), refresh = new HashMap<>(), codes = new HashMap<>(),
            handoffs = new HashMap<>(), peeks = new HashMap<>();
    private final Map<String, Map<String, List<JSONObject>>> data = new HashMap<>();
    private final Map<String, JSONObject> ops = new HashMap<>(), qr = new LinkedHashMap<>(), circles = new LinkedHashMap<>(),
            places = new HashMap<>();
    private final Map<String, String> photos = new HashMap<>();
    private final Map<String, Object> resources = new HashMap<>();
    private final List<JSONObject> catalog = new ArrayList<>(), categories = new ArrayList<>(), messages = new ArrayList<>(),
            reports = new ArrayList<>();
    private final List<Object[]> log = new ArrayList<>();
    private final JSONObject features = new JSONObject();
    private JSONObject latest;
    private int minVersionCode;
    private byte[] apk;

    /**
     * Binds 127.0.0.1 and points the app at it through the system properties galverex.web,
     * galverex.api and galverex.api2. The app reads them once, so a later server in the same JVM
     * takes the port an earlier one left in galverex.web (stop the earlier one first). A running
     * server stays as it is.
     */
    public synchronized String start() throws IOException {
        if (http != null) return base;
        String prev = System.getProperty("galverex.web", "");
        int port = prev.startsWith("http://127.0.0.1:") ? Integer.parseInt(prev.substring(17)) : 0;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool();
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        System.setProperty("galverex.web", base);
        System.setProperty("galverex.api", base + "/api");
        System.setProperty("galverex.api2", base + "/api/v2");
        return base;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
        http = null;
    }

    // ---- seeding and reading, for a test or the start

    public synchronized String addUser(String email, String password, String nickname) throws JSONException {
        String uid = hex(12);
        users.put(uid, new JSONObject().put("uid", uid).put("email", email).put("nickName", nickname).put("VIPTime", 0L).put("avatarUrl", ""));
        passwords.put(uid, password);
        return uid;
    }

    /** Pro until the given epoch ms; accounts are not VIP otherwise. */
    public synchronized void setVip(String email, long until) throws JSONException {
        user(email).put("VIPTime", until);
    }

    public synchronized void setAccessTtl(long ms) {
        accessTtl = ms;
    }

    /** Ends every token of the user, as a server-side sign-out would. */
    public synchronized void endSessions(String email) throws JSONException {
        String uid = user(email).getString("uid");
        for (Map<String, Grant> m : List.of(access, refresh, peeks)) m.values().removeIf(g -> g.uid.equals(uid));
    }

    /** What the /app/connect page does after a sign-in: a one-time code for the PKCE challenge, or null. */
    public synchronized String connect(String email, String password, String challenge) throws JSONException {
        JSONObject u = find(email);
        if (u == null || !passwords.get(u.getString("uid")).equals(password)) return null;
        String code = hex(16);
        codes.put(code, new Grant(u.getString("uid"), now() + 5 * 60_000L, challenge));
        return code;
    }

    /** What a web page does with a handoff code: the user's e-mail, once, or null. */
    public synchronized String handoffUser(String code) throws JSONException {
        Grant g = live(handoffs.remove(code));
        return g == null ? null : users.get(g.uid).getString("email");
    }

    public synchronized String addQrSession(String browser, String os, String ip, String place) throws JSONException {
        String sid = hex(16);
        qr.put(sid, new JSONObject().put("sid", sid).put("browser", browser).put("os", os).put("ip", ip).put("place", place)
                .put("at", now()).put("status", "waiting"));
        return sid;
    }

    /** waiting, scanned, approved or denied; null for an unknown sid. */
    public synchronized String qrStatus(String sid) throws JSONException {
        return qr.containsKey(sid) ? qr.get(sid).getString("status") : null;
    }

    public synchronized JSONObject addCatalogItem(String lang, String id, String type, String name, String categories, boolean pro) throws JSONException {
        JSONObject item = new JSONObject().put("id", id).put("lang", lang).put("type", type).put("slug", id).put("name", name)
                .put("summary", "").put("categories", categories).put("cover", base + "/covers/" + id + ".png").put("embedTemplate", "").put("pro", pro)
                .put("width", 2).put("height", 2).put("rank", catalog.size()).put("region", "").put("createdAt", Instant.now().toString());
        catalog.add(item);
        return item;
    }

    /** The stub's own catalog, from catalog.json beside this file: a few categories and items with their widget URLs (after start()). */
    public synchronized void seedCatalog() throws IOException, JSONException {
        JSONObject seed;
        try (InputStream in = StubServer.class.getResourceAsStream("catalog.json")) {
            seed = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        JSONArray cats = seed.getJSONArray("categories"), items = seed.getJSONArray("items");
        for (int i = 0; i < cats.length(); i++) {
            JSONObject c = cats.getJSONObject(i);
            addCategory(c.getString("lang"), c.getString("key"), c.getString("type"), c.getString("name"));
        }
        for (int i = 0; i < items.length(); i++) {
            JSONObject c = items.getJSONObject(i);
            addCatalogItem(c.getString("lang"), c.getString("id"), c.getString("type"), c.getString("name"), c.getString("categories"),
                    c.getBoolean("pro")).put("embedTemplate", c.getString("embedTemplate"));
        }
    }

    public synchronized JSONObject addCategory(String lang, String key, String type, String name) throws JSONException {
        JSONObject c = new JSONObject().put("key", key).put("lang", lang).put("type", type).put("name", name).put("rank", categories.size());
        categories.add(c);
        return c;
    }

    /** A widget in the user's library made from a catalog item (the pro check is the app's own call's, not the seed's). */
    public synchronized JSONObject addWidget(String email, String catalogId, String title) throws JSONException {
        return createWidget(uidOf(email), new JSONObject().put("widgetId", catalogId).put("title", title), false);
    }

    public synchronized JSONObject addTask(String email, String title, String due, String prio) throws JSONException {
        return addTask(uidOf(email), new JSONObject().put("title", title).put("due", due).put("prio", prio));
    }

    /** definition: the habit's rule JSON as text (what HabitRules reads). */
    public synchronized JSONObject addHabit(String email, String name, String emoji, String definition) throws JSONException {
        List<JSONObject> rows = table(uidOf(email), "habits");
        JSONObject h = new JSONObject().put("id", hex(6)).put("name", name).put("emoji", emoji).put("rank", rows.size()).put("definition", definition);
        rows.add(h);
        return h;
    }

    public synchronized JSONObject addCheck(String email, String habit, String day, int count, boolean done) throws JSONException {
        return check(uidOf(email), new JSONObject().put("habit", habit).put("day", day).put("count", count).put("done", done));
    }

    public synchronized JSONObject addGoal(String email, String title, String metric, String period, int target, int progress) throws JSONException {
        JSONObject g = new JSONObject().put("id", hex(6)).put("title", title).put("metric", metric).put("period", period)
                .put("target", target).put("progress", progress);
        table(uidOf(email), "goals").add(g);
        return g;
    }

    public synchronized JSONObject addEvent(String email, String title, long start, long end, boolean allDay) throws JSONException {
        JSONObject e = new JSONObject().put("id", hex(6)).put("title", title).put("start", start).put("end", end).put("allDay", allDay)
                .put("day", Instant.ofEpochMilli(start).atZone(ZoneId.systemDefault()).toLocalDate().toString());
        table(uidOf(email), "events").add(e);
        return e;
    }

    /** The user's forest as the server keeps it: {energy {today, perDay, balance, earned}, count, streak}. */
    public synchronized void setForest(String email, JSONObject forest) throws JSONException {
        List<JSONObject> rows = table(uidOf(email), "forest");
        rows.clear();
        rows.add(forest);
    }

    public synchronized JSONObject addFocusSession(String email, String day, int minutes, String mode, String task) throws JSONException {
        return logFocus(uidOf(email), new JSONObject().put("id", hex(8)).put("timestamp", now()).put("day", day).put("minutes", minutes)
                .put("mode", mode).put("task", task));
    }

    /** kind: pair or circle; the first e-mail creates it. Returns the circle id. */
    public synchronized String addCircle(String kind, String name, String... emails) throws JSONException {
        JSONObject c = newCircle(uidOf(emails[0]), kind, name, users.get(uidOf(emails[0])).getString("nickName"));
        for (int i = 1; i < emails.length; i++) join(uidOf(emails[i]), c);
        return c.getString("id");
    }

    public synchronized String addCirclePhoto(String circleId, String fromEmail, byte[] jpeg, int w, int h) throws JSONException {
        return addPhoto(uidOf(fromEmail), new JSONObject().put("circleId", circleId).put("data", Base64.getEncoder().encodeToString(jpeg))
                .put("w", w).put("h", h));
    }

    public synchronized JSONObject addMessage(String fromEmail, String toEmail, String text) throws JSONException {
        long at = Math.max(now(), messages.isEmpty() ? 0 : messages.get(messages.size() - 1).getLong("at") + 1);
        JSONObject m = new JSONObject().put("id", hex(12)).put("from", uidOf(fromEmail)).put("to", uidOf(toEmail)).put("text", text).put("at", at);
        messages.add(m);
        return m;
    }

    /** The chat peek token the web page hands the app over the bridge. */
    public synchronized String peekToken(String email) throws JSONException {
        return issuePeek(uidOf(email)).getString("token");
    }

    public synchronized void setFeature(String key, boolean on) throws JSONException {
        features.put(key, on);
    }

    /** The release the update check offers; the APK is served from /download/ with Range support. */
    public synchronized void setUpdate(int versionCode, String versionName, int minVersionCode, byte[] apk, String signature, String notes) throws JSONException {
        this.apk = apk;
        this.minVersionCode = minVersionCode;
        latest = new JSONObject().put("versionName", versionName).put("versionCode", versionCode).put("sha256", sha256Hex(apk))
                .put("size", apk.length).put("apk", "/download/galverex-" + versionCode + ".apk").put("signature", signature)
                .put("changes", new JSONObject().put("en", notes));
    }

    public synchronized void putResource(String file, Object json) {
        resources.put(file, json);
    }

    /** The user's rows of one table: tasks, habits, checks, goals, events, focus or widgets. */
    public synchronized List<JSONObject> rows(String email, String table) throws JSONException {
        return new ArrayList<>(table(uidOf(email), table));
    }

    /** The JSON bodies (query parameters merged in) received on a path, prefix stripped, e.g. "/v1/client/ping". */
    public synchronized List<JSONObject> requests(String path) {
        List<JSONObject> out = new ArrayList<>();
        for (Object[] r : log) if (r[0].equals(path)) out.add((JSONObject) r[1]);
        return out;
    }

    // ---- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] raw = ex.getRequestBody().readAllBytes();
            try {
                if (path.startsWith("/download/")) {
                    download(ex, path);
                    return;
                }
                if (path.startsWith("/covers/")) {
                    cover(ex, path);
                    return;
                }
                JSONObject body = raw.length == 0 ? new JSONObject() : new JSONObject(new String(raw, StandardCharsets.UTF_8));
                String query = ex.getRequestURI().getRawQuery();
                if (query != null) {
                    for (String pair : query.split("&")) {
                        int eq = pair.indexOf('=');
                        if (eq > 0 && !body.has(pair.substring(0, eq))) {
                            body.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                        }
                    }
                }
                String route = path;
                for (String p : PREFIXES) {
                    if (path.startsWith(p + "/")) {
                        route = path.substring(p.length());
                        break;
                    }
                }
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                // Only the exact prefix "Bearer " is read here, while HTTP treats the scheme name
                // case-insensitively, so "bearer x" counts as no token and gives 401.
                String bearer = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
                String reply;
                synchronized (this) {
                    log.add(new Object[] {route, body});
                    Object out = route(route, body, bearer);
                    reply = new JSONObject().put("code", 0).put("success", true).put("msg", "ok").put("data", out == null ? new JSONObject() : out).toString();
                }
                send(ex, 200, reply);
            } catch (Fail f) {
                send(ex, f.status, error(f.status, f.getMessage()));
            } catch (JSONException | ClassCastException e) {
                send(ex, 400, error(400, "bad_request"));
            }
        } catch (RuntimeException e) {
            send(ex, 500, error(500, "server_error"));
        } finally {
            ex.close();
        }
    }

    private void send(HttpExchange ex, int status, String reply) throws IOException {
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String error(int status, String msg) {
        return "{\"code\":" + status + ",\"success\":false,\"msg\":" + JSONObject.quote(msg) + "}";
    }

    /** A catalog item's cover: a PNG of one colour taken from the item's id. */
    private void cover(HttpExchange ex, String path) throws IOException {
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(path.hashCode() | 0x404040));
        g.fillRect(0, 0, 32, 32);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream os = ex.getResponseBody()) {
            png.writeTo(os);
        }
    }

    private void download(HttpExchange ex, String path) throws IOException, JSONException {
        byte[] bytes;
        synchronized (this) {
            bytes = latest != null && path.equals(latest.getString("apk")) ? apk : null;
        }
        if (bytes == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        String range = ex.getRequestHeaders().getFirst("Range");
        synchronized (this) {
            log.add(new Object[] {path, new JSONObject().putOpt("range", range)});
        }
        // Only the open form "bytes=N-" is honoured here; "bytes=0-99", suffix ranges and lists
        // are ignored and the whole file comes back with 200, which HTTP permits a server to do.
        int from = range != null && range.matches("bytes=\\d+-") ? Integer.parseInt(range.substring(6, range.length() - 1)) : 0;
        if (from >= bytes.length && from > 0) {
            ex.sendResponseHeaders(416, -1);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        if (from > 0) ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (bytes.length - 1) + "/" + bytes.length);
        ex.sendResponseHeaders(from > 0 ? 206 : 200, bytes.length - from);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes, from, bytes.length - from);
        }
    }

    private Object route(String route, JSONObject b, String bearer) throws JSONException {
        if (route.startsWith("/v1/circle/")) return circle(route.substring(11), b, uid(bearer));
        if (route.startsWith("/connectors/resources/")) {
            uid(bearer);
            Object r = resources.get(route.substring(22));
            if (r == null) throw new Fail(404, "not_found");
            return r;
        }
        switch (route) {
            case "/v1/auth/ext/login": {
                JSONObject u = find(b.optString("email"));
                if (u == null || !passwords.get(u.getString("uid")).equals(b.optString("password"))) throw new Fail(401, "bad_credentials");
                return session(u.getString("uid"));
            }
            case "/v1/auth/ext/redeem": {
                Grant g = live(codes.remove(b.optString("code")));
                if (g == null) throw new Fail(400, "invalid_code");
                // Only PKCE's S256 method is checked: the verifier's SHA-256 in base64url without
                // padding must equal the stored challenge, so a challenge sent with the plain
                // method never matches, and a code issued without a challenge takes any verifier.
                if (g.extra != null && !g.extra.equals(challenge(b.optString("verifier")))) throw new Fail(400, "invalid_verifier");
                return session(g.uid);
            }
            case "/v1/auth/ext/refresh": {
                Grant g = live(refresh.get(b.optString("refreshToken")));
                if (g == null) throw new Fail(401, "invalid_refresh");
                String at = hex(32);
                access.put(at, new Grant(g.uid, now() + accessTtl, null));
                return new JSONObject().put("accessToken", at).put("expiresIn", accessTtl);
            }
            case "/v1/auth/ext/revoke-refresh": {
                refresh.remove(b.optString("refreshToken"));
                return null;
            }
            case "/v1/auth/handoff/create": {
                String code = hex(32);
                handoffs.put(code, new Grant(uid(bearer), now() + 2 * 60_000L, null));
                return new JSONObject().put("code", code);
            }
            case "/v1/auth/qr/scan": {
                JSONObject s = qr.get(b.optString("sid"));
                if (s == null || s.getLong("at") + 5 * 60_000L < now() || !s.getString("status").equals("waiting")) throw new Fail(404, "sid_not_found");
                s.put("status", "scanned").put("uid", uid(bearer));
                return new JSONObject().put("sid", s.getString("sid")).put("browser", s.getString("browser")).put("os", s.getString("os"))
                        .put("ip", s.getString("ip")).put("place", s.getString("place")).put("at", s.getLong("at"));
            }
            case "/v1/auth/qr/confirm": {
                JSONObject s = qr.get(b.optString("sid"));
                if (s == null || !s.getString("status").equals("scanned")) throw new Fail(404, "sid_not_found");
                if (!s.getString("uid").equals(uid(bearer))) throw new Fail(403, "forbidden");
                s.put("status", b.optBoolean("approve") ? "approved" : "denied");
                return new JSONObject().put("status", s.getString("status"));
            }
            case "/v1/client/ping":
                if (b.optString("id").isEmpty() || !b.has("v")) throw new Fail(400, "bad_ping");
                return null;
            case "/v1/app/daily": {
                uid(bearer);
                JSONArray rows = b.getJSONArray("rows");
                if (!b.optString("kind").matches("health|screen")) throw new Fail(400, "bad_kind");
                for (int i = 0; i < rows.length(); i++) if (rows.getJSONObject(i).optString("day").isEmpty()) throw new Fail(400, "bad_row");
                return null;
            }
            case "/v1/app/update": {
                JSONObject r = new JSONObject().put("minVersionCode", minVersionCode).put("latestUrl", base + "/android").put("features", features);
                if (latest != null) r.put("latest", new JSONObject(latest.toString()).put("apk", base + latest.getString("apk")));
                return r;
            }
            case "/v1/chat/peek-token":
                return issuePeek(uid(bearer));
            case "/v1/chat/peek": {
                Grant g = live(peeks.get(bearer));
                if (g == null) throw new Fail(401, "unauthorized");
                long since = b.optLong("since");
                JSONObject last = null;
                int unread = 0;
                for (JSONObject m : messages) {
                    if (m.getString("to").equals(g.uid) && m.getLong("at") > since) {
                        unread++;
                        last = m;
                    }
                }
                JSONObject r = new JSONObject().put("unread", unread);
                if (last != null) {
                    r.put("last", new JSONObject().put("from", last.getString("from")).put("nick", users.get(last.getString("from")).getString("nickName"))
                            .put("text", last.getString("text")).put("at", last.getLong("at")));
                }
                return r;
            }
            case "/v1/sync/catalog": {
                String lang = b.optString("lang"), type = b.optString("type");
                JSONArray items = new JSONArray(), cats = new JSONArray();
                for (JSONObject c : catalog) if (c.getString("lang").equals(lang) && (type.isEmpty() || c.getString("type").equals(type))) items.put(c);
                for (JSONObject c : categories) if (c.getString("lang").equals(lang) && (type.isEmpty() || c.getString("type").equals(type))) cats.put(c);
                return new JSONObject().put("items", items).put("categories", cats);
            }
            case "/v1/sync/tasks":
                return new JSONObject().put("tasks", new JSONArray(table(uid(bearer), "tasks")));
            case "/v1/sync/habits": {
                String uid = uid(bearer);
                return new JSONObject().put("habits", new JSONArray(table(uid, "habits"))).put("checks", new JSONArray(table(uid, "checks")))
                        .put("goals", new JSONArray(table(uid, "goals")));
            }
            case "/v1/sync/events": {
                String from = b.optString("from"), to = b.optString("to");
                JSONArray out = new JSONArray();
                for (JSONObject e : table(uid(bearer), "events")) {
                    String day = e.getString("day");
                    if ((from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)) out.put(e);
                }
                return new JSONObject().put("events", out);
            }
            case "/v1/sync/focus": {
                String since = b.optString("since");
                JSONArray out = new JSONArray();
                for (JSONObject s : table(uid(bearer), "focus")) if (s.getString("day").compareTo(since) >= 0) out.put(s);
                return new JSONObject().put("sessions", out);
            }
            case "/v1/sync/forest": {
                List<JSONObject> forest = table(uid(bearer), "forest");
                return forest.isEmpty() ? new JSONObject() : forest.get(0);
            }
            case "/v1/sync/op":
                return op(uid(bearer), b);
            case "/v1/vault/items":
                // Vault items are encrypted on the device; the server keeps each one as an opaque blob.
                return new JSONObject().put("items", new JSONArray(table(uid(bearer), "vault")));
            case "/v1/vault/put": {
                List<JSONObject> items = table(uid(bearer), "vault");
                items.removeIf(i -> i.optString("id").equals(b.optString("id")));
                JSONObject item = new JSONObject().put("id", b.getString("id")).put("blob", b.getString("blob")).put("updatedAt", now());
                items.add(item);
                return item;
            }
            case "/widgets/user": {
                String uid = uid(bearer);
                if (!b.optString("uid").equals(uid)) throw new Fail(403, "forbidden");
                List<JSONObject> list = new ArrayList<>();
                for (JSONObject w : table(uid, "widgets")) if (!b.has("type") || w.getString("type").equals(b.getString("type"))) list.add(w);
                list.sort((x, y) -> Long.compare(y.optLong("updateTime"), x.optLong("updateTime")));
                return new JSONArray(list.subList(0, Math.min(list.size(), b.optInt("limit", 200))));
            }
            case "/user/info": {
                String uid = uid(bearer);
                if (!b.optString("uid").equals(uid)) throw new Fail(403, "forbidden");
                return users.get(uid);
            }
            default:
                throw new Fail(404, "not_found");
        }
    }

    /** One outbox operation, applied once per opId (a replay answers the first result). */
    private Object op(String uid, JSONObject b) throws JSONException {
        String key = uid + "/" + b.getString("opId");
        if (ops.containsKey(key)) return ops.get(key);
        // The outbox keeps the payload as text; it may come as that text or as the object.
        JSONObject p = b.get("payload") instanceof String ? new JSONObject(b.getString("payload")) : b.getJSONObject("payload");
        JSONObject out;
        switch (b.getString("kind")) {
            case "task.add":
                out = addTask(uid, p);
                break;
            case "task.done":
                out = byId(table(uid, "tasks"), p.getString("id")).put("done", p.getBoolean("done")).put("updatedAt", now());
                break;
            case "habit.check":
                out = check(uid, p);
                break;
            case "focus.log":
                out = logFocus(uid, p);
                break;
            case "widget.create":
                out = createWidget(uid, p, true);
                break;
            case "widget.rename":
                out = byId(table(uid, "widgets"), p.getString("id")).put("title", p.getString("title")).put("updateTime", now());
                break;
            case "widget.delete":
                out = byId(table(uid, "widgets"), p.getString("id"));
                table(uid, "widgets").remove(out);
                break;
            default:
                throw new Fail(400, "bad_kind");
        }
        ops.put(key, out);
        return out;
    }

    private JSONObject addTask(String uid, JSONObject p) throws JSONException {
        long t = now();
        JSONObject task = new JSONObject().put("id", p.optString("id").isEmpty() ? hex(8) : p.getString("id")).put("src", p.optString("src", "todo"))
                .put("title", p.getString("title")).put("due", p.optString("due")).put("prio", p.optString("prio")).put("tags", p.optJSONArray("tags")).put("done", false)
                .put("ts", t).put("updatedAt", t);
        table(uid, "tasks").add(task);
        return task;
    }

    private JSONObject check(String uid, JSONObject p) throws JSONException {
        byId(table(uid, "habits"), p.getString("habit"));
        List<JSONObject> checks = table(uid, "checks");
        checks.removeIf(c -> c.optString("habit").equals(p.optString("habit")) && c.optString("day").equals(p.optString("day")));
        JSONObject c = new JSONObject().put("habit", p.getString("habit")).put("day", p.getString("day")).put("done", p.getBoolean("done"))
                .put("count", p.optInt("count")).put("at", now());
        checks.add(c);
        return c;
    }

    private JSONObject logFocus(String uid, JSONObject p) throws JSONException {
        List<JSONObject> sessions = table(uid, "focus");
        sessions.removeIf(s -> s.optString("id").equals(p.optString("id")));
        JSONObject s = new JSONObject().put("id", p.getString("id")).put("timestamp", p.getLong("timestamp")).put("day", p.getString("day"))
                .put("minutes", p.getInt("minutes")).put("mode", p.optString("mode")).put("task", p.optString("task"));
        sessions.add(s);
        return s;
    }

    private JSONObject createWidget(String uid, JSONObject p, boolean licensed) throws JSONException {
        JSONObject item = null;
        for (JSONObject c : catalog) {
            if (item == null && c.getString("id").equals(p.getString("widgetId")) && (!p.has("lang") || c.getString("lang").equals(p.getString("lang")))) item = c;
        }
        if (item == null) throw new Fail(404, "no_widget");
        if (licensed && item.getBoolean("pro") && users.get(uid).getLong("VIPTime") <= now()) throw new Fail(403, "vip_required");
        String title = p.optString("title");
        JSONObject w = new JSONObject().put("id", hex(8)).put("type", item.getString("type")).put("widgetId", item.getString("id"))
                .put("title", title.isEmpty() ? item.getString("name") : title).put("widgetName", item.getString("name"))
                .put("embedUrl", item.getString("embedTemplate")).put("coverUrl", item.getString("cover")).put("width", item.getInt("width"))
                .put("height", item.getInt("height")).put("updateTime", now());
        table(uid, "widgets").add(w);
        return w;
    }

    // ---- circles

    private Object circle(String action, JSONObject b, String uid) throws JSONException {
        if (action.equals("state")) {
            JSONArray out = new JSONArray();
            for (JSONObject c : circles.values()) if (memberOf(c, uid)) out.put(view(c, uid));
            return new JSONObject().put("circles", out);
        }
        if (action.equals("loc")) {
            String prec = b.optString("prec");
            if (!prec.matches("off|city|exact")) throw new Fail(400, "bad_prec");
            JSONObject loc = new JSONObject().put("prec", prec).put("at", now());
            if (!prec.equals("off")) loc.put("lat", b.getDouble("lat")).put("lng", b.getDouble("lng")).put("city", b.optString("city"));
            place(uid).put("loc", loc);
            return null;
        }
        if (action.equals("status")) {
            place(uid).put("status", new JSONObject().put("k", b.optString("k")).put("at", now()));
            return null;
        }
        if (action.equals("pair") || action.equals("circle")) {
            return new JSONObject().put("id", newCircle(uid, action, action.equals("pair") ? "" : b.optString("name"), b.optString("nick"))
                    .put("since", action.equals("pair") ? b.optString("since") : "").getString("id"));
        }
        if (action.equals("join")) {
            JSONObject found = null;
            for (JSONObject c : circles.values()) if (c.getString("code").equals(b.optString("code"))) found = c;
            if (found == null) throw new Fail(404, "bad_code");
            join(uid, found);
            return new JSONObject().put("id", found.getString("id"));
        }
        if (action.equals("photo/get")) {
            for (JSONObject c : circles.values()) {
                JSONArray ps = c.getJSONArray("photos");
                for (int i = 0; i < ps.length(); i++) {
                    if (ps.getJSONObject(i).getString("id").equals(b.optString("id")) && memberOf(c, uid)) return new JSONObject().put("data", photos.get(b.getString("id")));
                }
            }
            throw new Fail(404, "not_found");
        }
        if (action.equals("photo/add")) return new JSONObject().put("id", addPhoto(uid, b));
        JSONObject c = circles.get(b.optString("circleId"));
        if (c == null || !memberOf(c, uid)) throw new Fail(404, "no_circle");
        switch (action) {
            case "invite":
                return new JSONObject().put("code", c.getString("code"));
            case "leave":
            case "block":
                remove(c, uid);
                if (action.equals("block")) c.getJSONArray("blocked").put(uid);
                return null;
            case "report":
                reports.add(new JSONObject(b.toString()).put("uid", uid));
                return null;
            case "nudge":
                if (b.optString("to").equals(uid) || !memberOf(c, b.optString("to"))) throw new Fail(400, "bad_member");
                c.getJSONArray("nudges").put(new JSONObject().put("from", uid).put("to", b.getString("to")).put("at", now()));
                return null;
            default:
                throw new Fail(404, "not_found");
        }
    }

    private JSONObject newCircle(String uid, String kind, String name, String nick) throws JSONException {
        JSONObject c = new JSONObject().put("id", hex(8)).put("kind", kind).put("name", name).put("code", hex(16)).put("members", new JSONArray())
                .put("nudges", new JSONArray()).put("photos", new JSONArray()).put("blocked", new JSONArray()).put("since", "");
        c.getJSONArray("members").put(new JSONObject().put("uid", uid).put("nick", nick.isEmpty() ? users.get(uid).getString("nickName") : nick));
        circles.put(c.getString("id"), c);
        return c;
    }

    private void join(String uid, JSONObject c) throws JSONException {
        if (memberOf(c, uid)) return;
        if (c.getJSONArray("blocked").toString().contains("\"" + uid + "\"")) throw new Fail(403, "blocked");
        if (c.getJSONArray("members").length() >= (c.getString("kind").equals("pair") ? 2 : 8)) throw new Fail(409, "circle_full");
        c.getJSONArray("members").put(new JSONObject().put("uid", uid).put("nick", users.get(uid).getString("nickName")));
    }

    private void remove(JSONObject c, String uid) throws JSONException {
        JSONArray ms = c.getJSONArray("members");
        for (int i = ms.length() - 1; i >= 0; i--) if (ms.getJSONObject(i).getString("uid").equals(uid)) ms.remove(i);
        if (ms.length() == 0) circles.remove(c.getString("id"));
    }

    private String addPhoto(String uid, JSONObject b) throws JSONException {
        JSONObject c = circles.get(b.optString("circleId"));
        if (c == null || !memberOf(c, uid)) throw new Fail(404, "no_circle");
        Base64.getDecoder().decode(b.getString("data"));
        String id = hex(8);
        photos.put(id, b.getString("data"));
        c.getJSONArray("photos").put(new JSONObject().put("id", id).put("from", uid).put("at", now()).put("w", b.optInt("w")).put("h", b.optInt("h")));
        return id;
    }

    /** The circle as one member sees it: others' places only as precise as they share them, nudges sent to the viewer, newest photo first. */
    private JSONObject view(JSONObject c, String viewer) throws JSONException {
        JSONArray members = new JSONArray(), nudges = new JSONArray(), photosOut = new JSONArray(), anniv = new JSONArray();
        JSONArray ms = c.getJSONArray("members");
        for (int i = 0; i < ms.length(); i++) {
            String uid = ms.getJSONObject(i).getString("uid");
            JSONObject m = new JSONObject().put("uid", uid).put("me", uid.equals(viewer)).put("nick", ms.getJSONObject(i).getString("nick"));
            JSONObject p = place(uid), loc = p.optJSONObject("loc");
            if (loc != null && (uid.equals(viewer) || !loc.getString("prec").equals("off"))) {
                JSONObject l = new JSONObject(loc.toString());
                if (!uid.equals(viewer) && loc.getString("prec").equals("city")) {
                    l.remove("lat");
                    l.remove("lng");
                }
                m.put("loc", l);
            }
            if (p.has("status")) m.put("status", p.getJSONObject("status"));
            members.put(m);
        }
        JSONArray ns = c.getJSONArray("nudges");
        for (int i = 0; i < ns.length(); i++) if (ns.getJSONObject(i).getString("to").equals(viewer)) nudges.put(ns.getJSONObject(i));
        JSONArray ps = c.getJSONArray("photos");
        for (int i = ps.length() - 1; i >= 0; i--) photosOut.put(ps.getJSONObject(i));
        if (!c.getString("since").isEmpty()) anniv.put(new JSONObject().put("id", "since").put("title", "since").put("date", c.getString("since")));
        return new JSONObject().put("id", c.getString("id")).put("kind", c.getString("kind")).put("name", c.getString("name")).put("members", members)
                .put("anniv", anniv).put("nudges", nudges).put("photos", photosOut);
    }

    private boolean memberOf(JSONObject c, String uid) throws JSONException {
        JSONArray ms = c.getJSONArray("members");
        for (int i = 0; i < ms.length(); i++) if (ms.getJSONObject(i).getString("uid").equals(uid)) return true;
        return false;
    }

    private JSONObject place(String uid) throws JSONException {
        return places.computeIfAbsent(uid, k -> new JSONObject());
    }

    // ---- helpers

    private JSONObject session(String uid) throws JSONException {
        String rt = hex(32), at = hex(32);
        refresh.put(rt, new Grant(uid, now() + 30L * 24 * 60 * 60_000L, null));
        access.put(at, new Grant(uid, now() + accessTtl, null));
        return new JSONObject().put("uid", uid).put("refreshToken", rt).put("accessToken", at).put("expiresIn", accessTtl);
    }

    private JSONObject issuePeek(String uid) throws JSONException {
        String token = hex(16);
        long exp = now() + 30L * 24 * 60 * 60_000L;
        peeks.put(token, new Grant(uid, exp, null));
        return new JSONObject().put("token", token).put("exp", exp);
    }

    /** The uid of a live access token, or 401. */
    private String uid(String bearer) throws JSONException {
        Grant g = bearer == null ? null : live(access.get(bearer));
        if (g == null) throw new Fail(401, "unauthorized");
        return g.uid;
    }

    private Grant live(Grant g) {
        return g != null && g.exp > now() ? g : null;
    }

    private List<JSONObject> table(String uid, String table) {
        if (!List.of(TABLES).contains(table)) throw new IllegalArgumentException(table);
        return data.computeIfAbsent(uid, k -> new HashMap<>()).computeIfAbsent(table, k -> new ArrayList<>());
    }

    private JSONObject byId(List<JSONObject> rows, String id) throws JSONException {
        for (JSONObject r : rows) if (r.getString("id").equals(id)) return r;
        throw new Fail(404, "not_found");
    }

    private JSONObject find(String email) throws JSONException {
        for (JSONObject u : users.values()) if (u.getString("email").equalsIgnoreCase(email)) return u;
        return null;
    }

    private JSONObject user(String email) throws JSONException {
        JSONObject u = find(email);
        if (u == null) throw new IllegalArgumentException("no user " + email);
        return u;
    }

    private String uidOf(String email) throws JSONException {
        return user(email).getString("uid");
    }

    private static String challenge(String verifier) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(d);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sha256Hex(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(bytes)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static long now() {
        return System.currentTimeMillis();
    }
}
