/*
 * Stands in for the app's backend (the API server behind UrlConfig.baseUrl), which can't be had.
 * A small working HTTP server on 127.0.0.1 that serves the paths of the app's Retrofit interfaces,
 * keeps what clients send in memory and answers from that and from data.json beside this file.
 * Answers use the app's envelope {code, msg, data}; code 200 is success.
 * Requests: the "velvabex-common" header (CommonParamsAddInterceptor) carries _token, _ts, _sign,
 * _devid, _ver; a set _token must be one this server issued (else HTTP 401), and a set _sign must be
 * md5(_token + _ts). Login bodies, and bodies sent with "SecurityRequest: true" ({"_parambus": ...}),
 * are RSA-encrypted by app.crypto.RsaUtil with the server's public key: this server makes its own
 * key pair, so RsaUtil's publicKey must be set to publicKey() for it to read them.
 */
package stubs.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Serves the app's API from memory on the loopback address. handle reads each exchange into a Req:
 * the normalized path, the decoded query, the velvabex-common header parsed like a query string,
 * and the raw body. Then, under the server's lock, authenticate sets the caller's userId or
 * device-based owner, and dispatch routes the path to a handler working on the maps filled by load
 * and changed by earlier requests. Handlers shape records with helpers such as videoOut and
 * pageAfter and wrap them in env. Refusals made through fail still carry HTTP 200, and a thrown
 * exception becomes HTTP 500. Call start, hand clients baseUrl() and publicKey(), and call stop()
 * at the end.
 */
public final class ApiServer {

    private static final Gson GSON = new Gson();
    private static final int OK = 200;
    private static final long SMS_TTL = 5 * 60 * 1000L;

    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private final KeyPair rsa;
    private final SecureRandom random = new SecureRandom();

    // Loaded data.
    private final JsonObject data;
    private final Map<String, JsonObject> videos = new LinkedHashMap<>();
    private final Map<String, JsonObject> playlists = new LinkedHashMap<>();
    private final Map<String, JsonObject> authors = new LinkedHashMap<>();

    // What clients sent.
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();            // token -> userId
    private final Map<String, String> oauthBindings = new HashMap<>();     // channel:openId -> userId
    private final Map<String, String> pendingOauth = new HashMap<>();      // tokenOauth -> channel:openId
    private final Map<String, String[]> smsCodes = new HashMap<>();        // mobile -> {code, expiresAt}
    private volatile String lastSmsCode;
    private final Map<String, JsonObject> comments = new LinkedHashMap<>();
    private final Map<String, JsonObject> replies = new LinkedHashMap<>();
    private final Map<String, Set<String>> likes = new HashMap<>();        // comment or reply id -> userIds
    private final List<JsonObject> danmu = new ArrayList<>();
    private final Map<String, LinkedHashMap<String, JsonObject>> favVideos = new HashMap<>();
    private final Map<String, LinkedHashMap<String, JsonObject>> favPlaylists = new HashMap<>();
    private long lastFavTime;
    private final Map<String, LinkedHashMap<String, Long>> subs = new HashMap<>();
    private final Map<String, Set<String>> playlistVideoLikes = new HashMap<>();
    private final List<JsonObject> noticeEvents = new ArrayList<>();
    private final Map<String, Long> noticeSeen = new HashMap<>();
    private final Map<String, Long> subSeen = new HashMap<>();
    private final Map<String, Integer> feedCursor = new HashMap<>();
    private final Map<String, Integer> feedRound = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, String> uploadTypes = new HashMap<>();
    private final Map<String, List<JsonObject>> stored = new LinkedHashMap<>();
    private long seq = 1;

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        try {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(1024); // RsaUtil's block sizes (117/128) assume a 1024-bit key
            rsa = gen.generateKeyPair();
        } catch (Exception e) {
            throw new IOException(e);
        }
        data = GSON.fromJson(readData().replace("{base}", base), JsonObject.class);
        load();
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    // ---- start / stop and what a test may read ----

    /** Starts on 127.0.0.1; port 0 takes a free port. */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/", the value for UrlConfig.setBaseUrl. */
    public String baseUrl() {
        return base;
    }

    /** Base64 X.509 public key, the value for app.crypto.RsaUtil's publicKey. */
    public String publicKey() {
        return Base64.getEncoder().encodeToString(rsa.getPublic().getEncoded());
    }

    /** The SMS code last issued to this mobile, or null. */
    public synchronized String smsCode(String mobile) {
        String[] c = smsCodes.get(mobile);
        return c == null ? null : c[0];
    }

    public String lastSmsCode() {
        return lastSmsCode;
    }

    /** What clients sent under a kind: report, recommend, bi, share, suggest, feedback, answers, alias, sms. */
    public synchronized List<JsonObject> stored(String kind) {
        return new ArrayList<>(stored.getOrDefault(kind, Collections.emptyList()));
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("api.port", 0);
        ApiServer server = start(port);
        System.out.println("API stand-in at " + server.baseUrl());
        System.out.println("RSA public key: " + server.publicKey());
        CountDownLatch done = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            server.stop();
            done.countDown();
        }));
        done.await();
    }

    // ---- data ----

    private static String readData() throws IOException {
        String prop = System.getProperty("api.data");
        if (prop != null) {
            return new String(Files.readAllBytes(Paths.get(prop)), StandardCharsets.UTF_8);
        }
        try (InputStream in = ApiServer.class.getResourceAsStream("data.json")) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        for (Path dir = Paths.get(System.getProperty("user.dir")).toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path p = dir.resolve("stubs/stubs/api/data.json");
            if (Files.exists(p)) {
                return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
            }
        }
        throw new IOException("data.json not found (class path stubs/api/data.json, -Dapi.data, or stubs/stubs/api/data.json)");
    }

    private void load() {
        for (JsonElement e : arr(data, "authors")) authors.put(s(e.getAsJsonObject(), "authorId"), e.getAsJsonObject());
        for (JsonElement e : arr(data, "playlists")) playlists.put(s(e.getAsJsonObject(), "playListId"), e.getAsJsonObject());
        for (JsonElement e : arr(data, "videos")) videos.put(s(e.getAsJsonObject(), "videoId"), e.getAsJsonObject());
        for (JsonElement e : arr(data, "users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            users.put(s(u, "userId"), u);
            if (u.has("_qqOpenId")) oauthBindings.put("qq:" + s(u, "_qqOpenId"), s(u, "userId"));
        }
        long now = System.currentTimeMillis();
        List<String> seeded = new ArrayList<>();
        for (JsonElement e : arr(data, "comments")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject rec = newComment(s(c, "_user"), i(c, "hostType"), s(c, "hostId"), s(c, "content"), null,
                    now - l(c, "_minutesAgo") * 60000L);
            seeded.add(s(rec, "commentId"));
            for (JsonElement u : arr(c, "_likes")) likes.computeIfAbsent(s(rec, "commentId"), k -> new LinkedHashSet<>()).add(u.getAsString());
        }
        for (JsonElement e : arr(data, "replies")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject parent = comments.get(seeded.get(i(r, "_comment")));
            newReply(s(r, "_user"), parent, null, s(r, "content"), null, now - l(r, "_minutesAgo") * 60000L);
        }
        for (JsonElement e : arr(data, "danmu")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            d.addProperty("barrageId", "d" + (seq++));
            danmu.add(d);
        }
    }

    // ---- HTTP ----

    private static final class Req {
        String method, path, contentType;
        Map<String, String> q = new HashMap<>();
        Map<String, String> common = new HashMap<>();
        byte[] body;
        String userId;   // set when a valid token came
        String owner;    // userId, or the device for a guest
    }

    private static final class Answer {
        final int status;
        final byte[] bytes;
        final String type;

        Answer(int status, byte[] bytes, String type) {
            this.status = status;
            this.bytes = bytes;
            this.type = type;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Answer a;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = "/" + ex.getRequestURI().getPath().replaceAll("\\s", "").replaceAll("/+", "/").replaceAll("^/|/$", "");
            r.q = parseQuery(ex.getRequestURI().getRawQuery());
            r.common = parseQuery(ex.getRequestHeaders().getFirst("velvabex-common"));
            r.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            try (InputStream in = ex.getRequestBody()) {
                r.body = in.readAllBytes();
            }
            synchronized (this) {
                a = authenticate(r) ? dispatch(r) : json(401, env(401, "token invalid", null));
            }
        } catch (Exception e) {
            a = json(500, env(500, String.valueOf(e), null));
        }
        ex.getResponseHeaders().set("Content-Type", a.type);
        ex.sendResponseHeaders(a.status, a.bytes.length == 0 ? -1 : a.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(a.bytes);
        }
    }

    private boolean authenticate(Req r) {
        String token = r.common.getOrDefault("_token", "");
        String dev = r.common.getOrDefault("_devid", "");
        r.owner = "dev:" + (dev.isEmpty() ? r.common.getOrDefault("_imei", "") : dev);
        if (token.isEmpty()) {
            return true;
        }
        String uid = tokens.get(token);
        if (uid == null) {
            return false;
        }
        String sign = r.common.get("_sign");
        if (sign != null && !sign.isEmpty() && !sign.equals(md5(token + r.common.getOrDefault("_ts", "")))) {
            return false;
        }
        r.userId = uid;
        r.owner = uid;
        return true;
    }

    private Answer dispatch(Req r) throws Exception {
        String p = r.path;
        if (p.startsWith("/img/")) return image(p);
        if (p.startsWith("/files/")) return file(p.substring(7));
        if (p.startsWith("/download/")) return apk(p.substring(10));
        switch (p) {
            // home
            case "/api/feed/categories": return ok(copyAll(arr(data, "feedCategories")));
            case "/api/playlist/categories": return ok(copyAll(arr(data, "playlistCategories")));
            case "/api/feed": return ok(feed(r));
            case "/api/query/recommend_banner_list": return ok(copyAll(arr(data, "recommendBanners")));
            case "/api/query/homepage_banner": return ok(homepageBanner(r));
            case "/api/query/playlist_selection": return ok(pageByIndex(sortedPlaylists(0), q(r, "page_index", 1), q(r, "page_size", 10), m -> memorialOut(m, r)));
            case "/api/playlist/all": return ok(playlistAll(r));
            case "/api/playlist/tab": return ok(memorialCards(sortedPlaylists(1), r));
            case "/api/playlist/lovely": return ok(lovely(r));
            case "/api/playlist/daily_update_progress": return ok(dailyProgress(r));
            case "/api/playlist_video/like": return playlistVideoLike(r);
            case "/api/get_question_list": return ok(questions());
            case "/api/submit_question_options": return ok(submitAnswers(r));
            case "/api/upgrade": return ok(upgrade(r));
            case "/api/feedback": return ok(keep("feedback", r, body(r)));
            // video
            case "/api/video/detail": return videoDetail(r);
            case "/api/video/play_url": return playUrl(r);
            case "/api/query/relatedvideo": return ok(related(r));
            case "/api/query/playlistvideo": return ok(playlistVideos(r));
            case "/api/query/playlistdetail": return playlistDetail(r);
            case "/api/incr/videoplay": return ok(incPlay(r));
            case "/api/query/barrage": return ok(barrage(r));
            case "/api/save/barrage": return saveBarrage(r);
            // comments
            case "/api/comment/all_comment": return ok(allComments(r));
            case "/api/comment/hot_comment": return ok(hotComments(r));
            case "/api/comment/detail_comment": return commentDetail(r);
            case "/api/comment/add_comment": return addComment(r);
            case "/api/comment/reply_comment": return replyComment(r);
            case "/api/comment/like_comment": return likeComment(r);
            case "/api/comment/delete_comment": return deleteComment(r);
            case "/api/comment/ban": return ok(banReason(r));
            case "/api/upload/image": return upload(r);
            // favourites
            case "/api/init/favorite": return ok(favoritedData(r));
            case "/api/query/favouritevideo": return ok(favList(favVideos, "videoDetail", videos, r, v -> videoOut(v, r)));
            case "/api/query/favouriteplaylist": return ok(favList(favPlaylists, "playList", playlists, r, m -> memorialOut(m, r)));
            case "/api/fav/add": return ok(fav(r, true));
            case "/api/fav/remove": return ok(fav(r, false));
            case "/api/fav/clear": return ok(favClear(r));
            // subscriptions and authors
            case "/api/sub/add": return ok(subscribe(r, true));
            case "/api/sub/remove": return ok(subscribe(r, false));
            case "/api/sub/list": return ok(subList(r));
            case "/api/sub/author_list": return ok(subAuthors(r));
            case "/api/sub/unread_count": return ok(unreadCount(r));
            case "/api/recommend/author": return ok(recommendAuthors(r));
            case "/api/query/author": return author(r);
            case "/api/query/authorvideolist": return ok(authorVideos(r));
            case "/api/query/authorplaylist": return ok(authorPlaylists(r));
            // search
            case "/api/search": return ok(search(r));
            // account
            case "/api/get_sms_code": return smsCodeRequest(r);
            case "/api/login_sms_code": return loginSms(r);
            case "/api/login_oauth": return loginOauth(r);
            case "/api/login_oauth_bind": return loginOauthBind(r);
            case "/api/bind_oauth": return bindOauth(r);
            case "/api/login_token_cache": return r.userId == null ? json(OK, env(402, "login expired", null)) : ok(new JsonPrimitive(token(r)));
            case "/api/user/update": return updateProfile(r);
            case "/api/upload/user_image": return r.userId == null ? needLogin() : upload(r);
            case "/api/suggest": return ok(new JsonPrimitive(s(keep("suggest", r, body(r)), "id")));
            // notices and push
            case "/api/message/notice": return notices(r);
            case "/api/push/red": return ok(pushRed(r));
            case "/api/push/alias": return ok(keep("alias", r, queryObject(r)));
            // reports
            case "/api/incr/sharecount": return ok(share(r));
            case "/api/report": return ok(keep("report", r, queryObject(r)));
            case "/report/recommend": return ok(keep("recommend", r, queryObject(r)));
            case "/report/bi/v1": return ok(keep("bi", r, bodyOrText(r)));
            default: return json(404, env(404, "no such path: " + p, null));
        }
    }

    // ---- envelopes, paging, helpers ----

    private static JsonObject env(int code, String msg, JsonElement payload) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (payload != null) o.add("data", payload);
        return o;
    }

    private static Answer json(int status, JsonObject o) {
        return new Answer(status, GSON.toJson(o).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static Answer ok(JsonElement payload) {
        return json(OK, env(OK, "success", payload));
    }

    private static Answer fail(int code, String msg) {
        return json(OK, env(code, msg, null));
    }

    private static Answer needLogin() {
        return fail(401, "login required");
    }

    /** The items after the one whose id is lastId ("" or "0": from the start), at most limit. */
    private static <T> JsonArray pageAfter(List<T> list, Function<T, String> id, String lastId, int limit, Function<T, JsonElement> out) {
        int from = 0;
        if (lastId != null && !lastId.isEmpty() && !"0".equals(lastId)) {
            for (int k = 0; k < list.size(); k++) {
                if (lastId.equals(id.apply(list.get(k)))) {
                    from = k + 1;
                    break;
                }
            }
        }
        JsonArray a = new JsonArray();
        for (int k = from; k < list.size() && a.size() < Math.max(limit, 1); k++) a.add(out.apply(list.get(k)));
        return a;
    }

    /** Page pageIndex (1-based; 0 is taken as 1) of pageSize. */
    private static <T> JsonArray pageByIndex(List<T> list, int pageIndex, int pageSize, Function<T, JsonElement> out) {
        int size = Math.max(pageSize, 1);
        int from = (Math.max(pageIndex, 1) - 1) * size;
        JsonArray a = new JsonArray();
        for (int k = from; k < list.size() && k < from + size; k++) a.add(out.apply(list.get(k)));
        return a;
    }

    private static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static long l(JsonObject o, String key) {
        try {
            return Long.parseLong(s(o, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int i(JsonObject o, String key) {
        return (int) l(o, key);
    }

    private static String q(Req r, String key) {
        return r.q.getOrDefault(key, "");
    }

    private static int q(Req r, String key, int dft) {
        try {
            return Integer.parseInt(q(r, key).trim());
        } catch (NumberFormatException e) {
            return dft;
        }
    }

    private static long ql(Req r, String key) {
        try {
            return Long.parseLong(q(r, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * A request body field by one of its likely names, or else the pos-th field of the body (Gson
     * writes fields in declaration order, so the request class's constructor order gives pos).
     */
    private static JsonElement pick(JsonObject o, int pos, String... names) {
        for (String n : names) {
            if (o.has(n) && !o.get(n).isJsonNull()) return o.get(n);
        }
        int k = 0;
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (k++ == pos) return e.getValue();
        }
        return null;
    }

    private static String pickS(JsonObject o, int pos, String... names) {
        JsonElement e = pick(o, pos, names);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static List<String> pickList(JsonObject o, int pos, String... names) {
        JsonElement e = pick(o, pos, names);
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        return out;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** The JSON body; an RSA-encrypted body (bare, or as {"_parambus": ...}) is decrypted first. */
    private JsonObject body(Req r) {
        String text = new String(r.body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        if (text.startsWith("{")) {
            JsonObject o = GSON.fromJson(text, JsonObject.class);
            if (o.has("_parambus")) return GSON.fromJson(decrypt(s(o, "_parambus")), JsonObject.class);
            return o;
        }
        if (text.startsWith("\"")) text = GSON.fromJson(text, String.class);
        return GSON.fromJson(decrypt(text), JsonObject.class);
    }

    private JsonElement bodyOrText(Req r) {
        String text = new String(r.body, StandardCharsets.UTF_8).trim();
        try {
            return GSON.fromJson(text, JsonElement.class);
        } catch (RuntimeException e) {
            return new JsonPrimitive(text);
        }
    }

    private String decrypt(String base64) {
        try {
            byte[] in = Base64.getMimeDecoder().decode(base64);
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, rsa.getPrivate());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int off = 0; off < in.length; off += 128) out.write(c.doFinal(in, off, Math.min(128, in.length - off)));
            return out.toString(StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("body not readable: RsaUtil's publicKey must be ApiServer.publicKey()", e);
        }
    }

    private static JsonObject queryObject(Req r) {
        JsonObject o = new JsonObject();
        r.q.forEach(o::addProperty);
        return o;
    }

    private JsonObject keep(String kind, Req r, JsonElement what) {
        JsonObject rec = new JsonObject();
        rec.addProperty("id", kind + (seq++));
        rec.addProperty("owner", r.owner);
        rec.addProperty("time", System.currentTimeMillis());
        rec.add("content", what);
        stored.computeIfAbsent(kind, k -> new ArrayList<>()).add(rec);
        return rec;
    }

    private static JsonArray copyAll(JsonArray a) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a) out.add(strip(e.getAsJsonObject()));
        return out;
    }

    /** A copy without the linking keys (those starting with _). */
    private static JsonObject strip(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().startsWith("_")) continue;
            JsonElement v = e.getValue();
            if (v.isJsonObject()) v = strip(v.getAsJsonObject());
            else if (v.isJsonArray()) {
                JsonArray a = new JsonArray();
                for (JsonElement x : v.getAsJsonArray()) a.add(x.isJsonObject() ? strip(x.getAsJsonObject()) : x);
                v = a;
            }
            c.add(e.getKey(), v);
        }
        return c;
    }

    private static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x & 0xff));
        return sb.toString();
    }

    private String token(Req r) {
        return r.common.getOrDefault("_token", "");
    }

    // ---- entity shapes ----

    private JsonObject authorOut(JsonObject a, Req r) {
        if (a == null) return null;
        JsonObject o = strip(a);
        String id = s(a, "authorId");
        long subscribers = subs.values().stream().filter(m -> m.containsKey(id)).count();
        o.addProperty("subCount", l(a, "subCount") + subscribers);
        o.addProperty("subState", subs.getOrDefault(r.owner, new LinkedHashMap<>()).containsKey(id) ? 1 : 2);
        o.addProperty("videoCount", videos.values().stream().filter(v -> id.equals(s(v, "_author"))).count());
        o.addProperty("playListCount", playlists.values().stream().filter(m -> id.equals(s(m, "_author"))).count());
        return o;
    }

    private JsonObject share(String kind, String id) {
        JsonObject o = new JsonObject();
        o.addProperty("shareStatus", "1");
        o.addProperty("shareUrl", base + "share/" + kind + "/" + id);
        o.addProperty("shareTarget", 0);
        return o;
    }

    private static JsonObject stat(String eid) {
        JsonObject o = new JsonObject();
        o.addProperty("eid", eid);
        o.addProperty("traceId", UUID.randomUUID().toString());
        return o;
    }

    private JsonObject videoUrl(JsonObject v) {
        String id = s(v, "videoId");
        long kb = Math.max(l(v, "videoDuration"), 1) * 60;
        JsonObject o = new JsonObject();
        o.addProperty("high", base + "media/" + id + "/high.mp4");
        o.addProperty("highCodeType", "h264");
        o.addProperty("highSize", String.valueOf(kb * 1024));
        o.addProperty("huge", base + "media/" + id + "/huge.mp4");
        o.addProperty("hugeCodeType", "h264");
        o.addProperty("hugeSize", kb * 2048);
        o.addProperty("superX", base + "media/" + id + "/super.mp4");
        o.addProperty("superCodeType", "h265");
        o.addProperty("superSize", String.valueOf(kb * 3072));
        return o;
    }

    /** The comments on the host and the replies under them. */
    private long commentCount(int hostType, String hostId) {
        Predicate<JsonObject> onHost = c -> i(c, "hostType") == hostType && hostId.equals(s(c, "hostId"));
        return comments.values().stream().filter(onHost).count() + replies.values().stream().filter(onHost).count();
    }

    private JsonObject videoOut(JsonObject v, Req r) {
        if (v == null) return null;
        JsonObject o = strip(v);
        String id = s(v, "videoId");
        o.addProperty("fav", favVideos.getOrDefault(r.owner, new LinkedHashMap<>()).containsKey(id) ? 1 : 0);
        o.addProperty("commentCount", commentCount(1, id));
        o.addProperty("playListId", s(v, "_playlist"));
        o.add("author", authorOut(authors.get(s(v, "_author")), r));
        o.add("shareInfo", share("video", id));
        o.add("stat", stat("video"));
        o.add("videoUrl", videoUrl(v));
        return o;
    }

    private JsonObject memorialOut(JsonObject m, Req r) {
        if (m == null) return null;
        JsonObject o = strip(m);
        String id = s(m, "playListId");
        o.addProperty("playCount", String.valueOf(l(m, "playCount")));
        o.addProperty("fav", favPlaylists.getOrDefault(r.owner, new LinkedHashMap<>()).containsKey(id) ? 1 : 0);
        o.addProperty("videoCount", playlistVideoList(id).size());
        o.addProperty("commentCount", commentCount(2, id));
        o.add("author", authorOut(authors.get(s(m, "_author")), r));
        o.add("shareInfo", share("playlist", id));
        o.add("stat", stat("playlist"));
        return o;
    }

    private static JsonObject card(String cardType, String videoId) {
        JsonObject c = new JsonObject();
        c.addProperty("cardType", cardType);
        c.addProperty("videoId", videoId);
        c.add("video", new JsonArray());
        c.add("playList", new JsonArray());
        c.add("author", new JsonArray());
        c.add("bannerList", new JsonArray());
        return c;
    }

    private JsonObject videoCard(JsonObject v, Req r) {
        JsonObject c = card("0", s(v, "videoId"));
        c.getAsJsonArray("video").add(videoOut(v, r));
        return c;
    }

    private JsonObject memorialCard(JsonObject m, Req r) {
        // a feed card's videoId is a number (the app's list id of the card): here one made from the playlist id
        JsonObject c = card("1", String.valueOf(Math.abs(s(m, "playListId").hashCode())));
        c.getAsJsonArray("playList").add(memorialOut(m, r));
        return c;
    }

    private static JsonObject feedList(JsonArray cards, String eid) {
        JsonObject o = new JsonObject();
        o.add("pageData", cards);
        o.add("stat", stat(eid));
        return o;
    }

    private JsonObject memorialCards(List<JsonObject> list, Req r) {
        JsonArray cards = new JsonArray();
        for (JsonObject m : list) cards.add(memorialCard(m, r));
        return feedList(cards, "playlist");
    }

    private static boolean inCategory(JsonObject o, String cat) {
        return cat.isEmpty() || "0".equals(cat) || cat.equals(s(o, "_category"));
    }

    private static Comparator<JsonObject> newest() {
        return Comparator.comparingLong((JsonObject o) -> l(o, "createAt")).reversed();
    }

    /** 0: newest first; 1: most played first. */
    private List<JsonObject> sortedPlaylists(int sortedBy) {
        List<JsonObject> list = new ArrayList<>(playlists.values());
        list.sort(sortedBy == 1 ? Comparator.comparingLong((JsonObject o) -> l(o, "playCount")).reversed() : newest());
        return list;
    }

    private List<JsonObject> playlistVideoList(String playlistId) {
        return videos.values().stream().filter(v -> playlistId.equals(s(v, "_playlist")))
                .sorted(Comparator.comparingLong(o -> l(o, "createAt"))).collect(Collectors.toList());
    }

    // ---- home ----

    /** Videos of the category, newest first, with a playlist card after every fourth video (the home
     * list shows video and playlist cards only): a round of the feed. Each call gives this owner the next
     * page of the round, cards that the pages before it did not hold (a refresh and a next page are asked
     * alike): a page ends at the round's end, and the call after that starts the next round, whose
     * playlist cards are cards of their own (a playlist stands more than once in a round). */
    private JsonObject feed(Req r) {
        String cat = q(r, "category");
        String key = r.owner + "|" + cat;
        int round = feedRound.getOrDefault(key, 0);
        List<JsonObject> vids = videos.values().stream().filter(v -> inCategory(v, cat)).sorted(newest()).collect(Collectors.toList());
        List<JsonObject> pls = sortedPlaylists(0).stream().filter(m -> inCategory(m, cat)).collect(Collectors.toList());
        List<JsonObject> seqCards = new ArrayList<>();
        for (int k = 0; k < vids.size(); k++) {
            seqCards.add(videoCard(vids.get(k), r));
            if ((k + 1) % 4 == 0 && !pls.isEmpty()) {
                JsonObject m = pls.get(((k + 1) / 4 - 1) % pls.size());
                JsonObject c = memorialCard(m, r);
                c.addProperty("videoId", String.valueOf(Math.abs((s(m, "playListId") + "|" + round + "|" + k).hashCode())));
                seqCards.add(c);
            }
        }
        JsonArray page = new JsonArray();
        if (!seqCards.isEmpty()) {
            int at = feedCursor.getOrDefault(key, 0) % seqCards.size();
            int n = Math.min(Math.max(q(r, "page_size", 10), 1), seqCards.size() - at);
            for (int k = 0; k < n; k++) page.add(seqCards.get(at + k));
            feedCursor.put(key, (at + n) % seqCards.size());
            if (at + n == seqCards.size()) feedRound.put(key, round + 1);
        }
        return feedList(page, "feed_" + cat);
    }

    private JsonObject homepageBanner(Req r) {
        JsonObject o = new JsonObject();
        JsonArray banners = copyAll(arr(data, "homepageBanners"));
        for (JsonElement e : banners) {
            JsonObject b = e.getAsJsonObject();
            if (!s(b, "playListId").isEmpty()) b.addProperty("videoCount", playlistVideoList(s(b, "playListId")).size());
        }
        o.add("bannerData", banners);
        JsonArray hot = new JsonArray();
        sortedPlaylists(1).stream().limit(3).forEach(m -> hot.add(memorialOut(m, r)));
        JsonArray column = new JsonArray();
        sortedPlaylists(0).stream().limit(4).forEach(m -> column.add(memorialOut(m, r)));
        o.add("playListHot", hot);
        o.add("playListColumn", column);
        return o;
    }

    private JsonObject playlistAll(Req r) {
        String cat = q(r, "c");
        List<JsonObject> list = sortedPlaylists(q(r, "sorted_by", 0)).stream().filter(m -> inCategory(m, cat)).collect(Collectors.toList());
        JsonObject o = feedList(new JsonArray(), "playlist_all");
        o.add("pageData", pageAfter(list, m -> s(m, "playListId"), q(r, "last_id"), q(r, "limit", 10), m -> memorialCard(m, r)));
        return o;
    }

    /** Playlists the owner hasn't favourited, most favourited first. */
    private JsonObject lovely(Req r) {
        Map<String, JsonObject> mine = favPlaylists.getOrDefault(r.owner, new LinkedHashMap<>());
        List<JsonObject> list = playlists.values().stream().filter(m -> !mine.containsKey(s(m, "playListId")))
                .sorted(Comparator.comparingLong((JsonObject o) -> l(o, "favCount")).reversed())
                .limit(Math.max(q(r, "page_size", 6), 1)).collect(Collectors.toList());
        return memorialCards(list, r);
    }

    /** How many videos of the playlist came out up to the issue (yyyyMMdd). */
    private JsonElement dailyProgress(Req r) {
        String issue = q(r, "issue");
        long n = playlistVideoList(q(r, "playlist_id")).stream().filter(v -> !s(v, "_issue").isEmpty() && s(v, "_issue").compareTo(issue) <= 0).count();
        return new JsonPrimitive(n);
    }

    private Answer playlistVideoLike(Req r) {
        String pl = q(r, "playlist_id"), vid = q(r, "video_id");
        if (!videos.containsKey(vid)) return fail(404, "no such video");
        Set<String> mine = playlistVideoLikes.computeIfAbsent(r.owner, k -> new LinkedHashSet<>());
        if ("2".equals(q(r, "action"))) mine.remove(pl + ":" + vid);
        else mine.add(pl + ":" + vid);
        long count = playlistVideoLikes.values().stream().filter(x -> x.contains(pl + ":" + vid)).count();
        return ok(new JsonPrimitive(String.valueOf(count)));
    }

    private JsonObject questions() {
        JsonObject o = new JsonObject();
        o.add("questionList", copyAll(arr(data, "questions")));
        return o;
    }

    private JsonObject submitAnswers(Req r) {
        JsonObject b = body(r);
        keep("answers", r, b);
        List<String> options = pickList(b, 1, "options");
        JsonArray cats = new JsonArray();
        for (JsonElement q : arr(data, "questions"))
            for (JsonElement op : arr(q.getAsJsonObject(), "optionList"))
                if (options.contains(s(op.getAsJsonObject(), "optionId")) && !s(op.getAsJsonObject(), "_category").isEmpty())
                    cats.add(s(op.getAsJsonObject(), "_category"));
        JsonObject o = new JsonObject();
        o.add("categories", cats);
        return o;
    }

    /** The upgrade entry when its version code is above the client's _ver, else no data. */
    private JsonElement upgrade(Req r) {
        JsonObject u = data.getAsJsonObject("upgrade");
        long ver;
        try {
            ver = Long.parseLong(r.common.getOrDefault("_ver", "0"));
        } catch (NumberFormatException e) {
            ver = 0;
        }
        return u != null && l(u, "versionCode") > ver ? strip(u) : null;
    }

    // ---- video ----

    private Answer videoDetail(Req r) {
        JsonObject v = videos.get(q(r, "video_id"));
        if (v == null) return fail(404, "no such video");
        JsonObject o = videoOut(v, r);
        String pl = q(r, "playlist_id").isEmpty() ? s(v, "_playlist") : q(r, "playlist_id");
        JsonObject m = playlists.get(pl);
        if (m != null) o.add("playList", memorialOut(m, r));
        return ok(o);
    }

    private Answer playUrl(Req r) {
        JsonObject v = videos.get(q(r, "video_id"));
        return v == null ? fail(404, "no such video") : ok(videoUrl(v));
    }

    /** module 1: the same playlist; 2: the same category; 3: sharing a tag. */
    private JsonObject related(Req r) {
        JsonObject v = videos.get(q(r, "video_id"));
        List<JsonObject> list = new ArrayList<>();
        if (v != null) {
            int module = q(r, "module", 2);
            Set<String> tags = new LinkedHashSet<>(List.of(s(v, "tags").split(",")));
            Predicate<JsonObject> same = module == 1 ? x -> !s(v, "_playlist").isEmpty() && s(v, "_playlist").equals(s(x, "_playlist"))
                    : module == 3 ? x -> List.of(s(x, "tags").split(",")).stream().anyMatch(tags::contains)
                    : x -> s(v, "_category").equals(s(x, "_category"));
            for (JsonObject x : videos.values()) if (x != v && same.test(x)) list.add(x);
            list.sort(module == 1 ? Comparator.comparingLong(o -> l(o, "createAt")) : newest());
        }
        JsonObject o = new JsonObject();
        o.add("recommendVideoDetailList", pageByIndex(list, q(r, "page_index", 1), q(r, "page_size", 10), x -> videoOut(x, r)));
        return o;
    }

    /** The playlist's videos, each with its likes in this playlist: likeCount, likeStatue (1 liked
     * by the asker, 2 not) and likeAuthorList (userId and icon of a user, deviceId of a guest). */
    private JsonArray playlistVideos(Req r) {
        String pl = q(r, "playlist_id");
        JsonArray a = new JsonArray();
        for (JsonObject v : playlistVideoList(pl)) {
            JsonObject o = videoOut(v, r);
            String key = pl + ":" + s(v, "videoId");
            JsonArray who = new JsonArray();
            playlistVideoLikes.forEach((owner, set) -> {
                if (!set.contains(key)) return;
                JsonObject u = new JsonObject();
                if (owner.startsWith("dev:")) {
                    u.addProperty("deviceId", owner.substring(4));
                } else {
                    u.addProperty("userId", owner);
                    u.addProperty("icon", icon(owner));
                }
                who.add(u);
            });
            o.addProperty("likeCount", who.size());
            o.addProperty("likeStatue", playlistVideoLikes.getOrDefault(r.owner, Collections.emptySet()).contains(key) ? 1 : 2);
            o.add("likeAuthorList", who);
            a.add(o);
        }
        return a;
    }

    private Answer playlistDetail(Req r) {
        JsonObject m = playlists.get(q(r, "playlist_id"));
        return m == null ? fail(404, "no such playlist") : ok(memorialOut(m, r));
    }

    private JsonObject incPlay(Req r) {
        JsonObject o = new JsonObject();
        JsonObject v = videos.get(q(r, "video_id"));
        if (v != null) {
            v.addProperty("playCount", l(v, "playCount") + 1);
            o.addProperty("videoId", s(v, "videoId"));
            o.addProperty("playCount", l(v, "playCount"));
        }
        JsonObject m = playlists.get(q(r, "playlist_id"));
        if (m != null) {
            m.addProperty("playCount", l(m, "playCount") + 1);
            o.addProperty("playListId", s(m, "playListId"));
            o.addProperty("playListPlayCount", l(m, "playCount"));
        }
        return o;
    }

    /** Danmu of the video from the offset on, in offset order. */
    private JsonArray barrage(Req r) {
        String vid = q(r, "video_id");
        long from = ql(r, "offset");
        JsonArray a = new JsonArray();
        danmu.stream().filter(d -> vid.equals(s(d, "videoId")) && l(d, "offset") >= from)
                .sorted(Comparator.comparingLong(d -> l(d, "offset"))).limit(200).forEach(d -> a.add(d.deepCopy()));
        return a;
    }

    private Answer saveBarrage(Req r) {
        if (r.userId == null) return needLogin();
        JsonObject b = body(r);
        String vid = pickS(b, 0, "videoId", "video_id");
        String content = pickS(b, 1, "content");
        if (!videos.containsKey(vid)) return fail(404, "no such video");
        if (content.trim().isEmpty()) return fail(400, "empty danmu");
        JsonObject d = new JsonObject();
        d.addProperty("barrageId", "d" + (seq++));
        d.addProperty("videoId", vid);
        d.addProperty("offset", parseLong(pickS(b, 2, "time", "offset")));
        d.addProperty("content", content);
        d.addProperty("color", "#FFFFFF");
        d.addProperty("userId", r.userId);
        danmu.add(d);
        return ok(d.deepCopy());
    }

    private static long parseLong(String text) {
        try {
            return (long) Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- comments ----

    private JsonObject newComment(String userId, int hostType, String hostId, String content, JsonObject image, long time) {
        JsonObject c = new JsonObject();
        c.addProperty("commentId", String.valueOf(seq++));
        c.addProperty("hostType", hostType);
        c.addProperty("hostId", hostId);
        c.addProperty("userId", userId);
        c.addProperty("content", content);
        c.addProperty("gmtCreate", time);
        addImage(c, image);
        comments.put(s(c, "commentId"), c);
        return c;
    }

    private JsonObject newReply(String userId, JsonObject parent, JsonObject toReply, String content, JsonObject image, long time) {
        JsonObject c = new JsonObject();
        c.addProperty("replyId", String.valueOf(seq++));
        c.addProperty("commentId", s(parent, "commentId"));
        c.addProperty("hostType", i(parent, "hostType"));
        c.addProperty("hostId", s(parent, "hostId"));
        c.addProperty("userId", userId);
        c.addProperty("toUserId", toReply != null ? s(toReply, "userId") : s(parent, "userId"));
        c.addProperty("content", content);
        c.addProperty("gmtCreate", time);
        addImage(c, image);
        replies.put(s(c, "replyId"), c);
        return c;
    }

    private static void addImage(JsonObject c, JsonObject image) {
        if (image == null || s(image, "imageUrl").isEmpty()) return;
        c.addProperty("imageUrl", s(image, "imageUrl"));
        c.addProperty("lessImageUrl", s(image, "imageUrl") + "?thumb=1");
        c.addProperty("mimeType", s(image, "mimeType"));
        c.addProperty("imageWidth", l(image, "imageWidth"));
        c.addProperty("imageHeight", l(image, "imageHeight"));
        c.addProperty("longImageIcon", l(image, "imageHeight") > 3 * Math.max(l(image, "imageWidth"), 1) ? 1 : 0);
    }

    private String nick(String userId) {
        return s(users.get(userId), "nickName");
    }

    private String icon(String userId) {
        return s(users.get(userId), "avatarUrl");
    }

    private void likeFields(JsonObject o, String id, Req r) {
        Set<String> who = likes.getOrDefault(id, Collections.emptySet());
        o.addProperty("likeCount", who.size());
        o.addProperty("likeState", who.contains(r.owner) ? 1 : 0);
    }

    private List<JsonObject> repliesOf(String commentId) {
        return replies.values().stream().filter(x -> commentId.equals(s(x, "commentId")))
                .sorted(Comparator.comparingLong(x -> l(x, "gmtCreate"))).collect(Collectors.toList());
    }

    private JsonObject replyOut(JsonObject x, Req r) {
        JsonObject o = x.deepCopy();
        o.addProperty("nickname", nick(s(x, "userId")));
        o.addProperty("userNickname", nick(s(x, "userId")));
        o.addProperty("icon", icon(s(x, "userId")));
        o.addProperty("userIcon", icon(s(x, "userId")));
        o.addProperty("toUserNickname", nick(s(x, "toUserId")));
        likeFields(o, s(x, "replyId"), r);
        return o;
    }

    /** replyList: the first shown replies (a list) or one page after lastReplyId (the detail). */
    private JsonObject commentOut(JsonObject c, Req r, String lastReplyId, int replyLimit) {
        JsonObject o = c.deepCopy();
        String id = s(c, "commentId");
        o.addProperty("nickname", nick(s(c, "userId")));
        o.addProperty("icon", icon(s(c, "userId")));
        likeFields(o, id, r);
        List<JsonObject> rs = repliesOf(id);
        o.addProperty("replyCount", rs.size());
        o.add("replyList", pageAfter(rs, x -> s(x, "replyId"), lastReplyId, replyLimit, x -> replyOut(x, r)));
        return o;
    }

    private List<JsonObject> hostComments(Req r) {
        int type = q(r, "host_type", 1);
        String host = q(r, "host_id");
        return comments.values().stream().filter(c -> i(c, "hostType") == type && host.equals(s(c, "hostId")))
                .sorted(Comparator.comparingLong((JsonObject c) -> l(c, "gmtCreate")).reversed()).collect(Collectors.toList());
    }

    private JsonArray allComments(Req r) {
        return pageAfter(hostComments(r), c -> s(c, "commentId"), q(r, "last_comment_id"), 20, c -> commentOut(c, r, "", 2));
    }

    /** Up to three comments with at least one like, most liked first. */
    private JsonArray hotComments(Req r) {
        JsonArray a = new JsonArray();
        hostComments(r).stream().filter(c -> !likes.getOrDefault(s(c, "commentId"), Collections.emptySet()).isEmpty())
                .sorted(Comparator.comparingInt((JsonObject c) -> likes.get(s(c, "commentId")).size()).reversed())
                .limit(3).forEach(c -> a.add(commentOut(c, r, "", 2)));
        return a;
    }

    private Answer commentDetail(Req r) {
        JsonObject c = comments.get(q(r, "comment_id"));
        return c == null ? fail(404, "comment deleted") : ok(commentOut(c, r, q(r, "last_reply_id"), 20));
    }

    private String bannedReason(Req r) {
        String mobile = s(users.get(r.userId), "mobile");
        for (JsonElement e : arr(data, "bannedMobiles"))
            if (!mobile.isEmpty() && mobile.equals(s(e.getAsJsonObject(), "mobile"))) return s(e.getAsJsonObject(), "reason");
        return "";
    }

    /** data: the reason when this user may not comment, else "". */
    private JsonPrimitive banReason(Req r) {
        return new JsonPrimitive(r.userId == null ? "" : bannedReason(r));
    }

    /** null when the user may post now; else the answer to give. */
    private Answer postCheck(Req r, String content, JsonObject b) {
        if (r.userId == null) return needLogin();
        if (!bannedReason(r).isEmpty()) return fail(5002, bannedReason(r));
        if (content.trim().isEmpty() && s(b, "imageUrl").isEmpty()) return fail(400, "empty comment");
        long since = System.currentTimeMillis() - 60000;
        long recent = comments.values().stream().filter(c -> r.userId.equals(s(c, "userId")) && l(c, "gmtCreate") > since).count()
                + replies.values().stream().filter(c -> r.userId.equals(s(c, "userId")) && l(c, "gmtCreate") > since).count();
        return recent >= 5 ? fail(5001, "too often") : null;
    }

    private Answer addComment(Req r) {
        JsonObject b = body(r);
        String content = pickS(b, -1, "content");
        Answer no = postCheck(r, content, b);
        if (no != null) return no;
        int hostType = (int) parseLong(pickS(b, -1, "hostType", "host_type"));
        String hostId = pickS(b, -1, "hostId", "host_id");
        if (hostType == 2 ? !playlists.containsKey(hostId) : !videos.containsKey(hostId)) return fail(404, "no such host");
        JsonObject c = newComment(r.userId, hostType == 2 ? 2 : 1, hostId, content.trim(), b, System.currentTimeMillis());
        return ok(commentOut(c, r, "", 2));
    }

    private Answer replyComment(Req r) {
        JsonObject b = body(r);
        String content = pickS(b, -1, "content");
        Answer no = postCheck(r, content, b);
        if (no != null) return no;
        JsonObject parent = comments.get(pickS(b, -1, "commentId", "comment_id"));
        if (parent == null) return fail(404, "comment deleted");
        JsonObject to = replies.get(pickS(b, -1, "replyId", "reply_id"));
        JsonObject x = newReply(r.userId, parent, to, content.trim(), b, System.currentTimeMillis());
        String target = s(x, "toUserId");
        if (!target.equals(r.userId)) noticeEvent(target, 1, parent, r.userId, content.trim(), !s(x, "imageUrl").isEmpty());
        return ok(replyOut(x, r));
    }

    private Answer likeComment(Req r) {
        if (r.userId == null) return needLogin();
        String id = q(r, "comment_id");
        JsonObject target = comments.containsKey(id) ? comments.get(id) : replies.get(id);
        if (target == null) return fail(404, "comment deleted");
        Set<String> who = likes.computeIfAbsent(id, k -> new LinkedHashSet<>());
        boolean added = false;
        if ("2".equals(q(r, "action"))) who.remove(r.userId);
        else added = who.add(r.userId);
        if (added && !s(target, "userId").equals(r.userId)) {
            JsonObject parent = comments.containsKey(id) ? target : comments.get(s(target, "commentId"));
            noticeEvent(s(target, "userId"), 2, parent, r.userId, s(target, "content"), !s(target, "imageUrl").isEmpty()).addProperty("likedId", id);
        }
        JsonObject o = new JsonObject();
        likeFields(o, id, r);
        return ok(o);
    }

    private Answer deleteComment(Req r) {
        if (r.userId == null) return needLogin();
        String id = q(r, "comment_id");
        JsonObject target = comments.containsKey(id) ? comments.get(id) : replies.get(id);
        if (target == null) return fail(404, "comment deleted");
        if (!r.userId.equals(s(target, "userId"))) return fail(403, "not your comment");
        if (comments.remove(id) != null) replies.values().removeIf(x -> id.equals(s(x, "commentId")));
        else replies.remove(id);
        likes.remove(id);
        JsonObject o = new JsonObject();
        o.addProperty("deleted", id);
        return ok(o);
    }

    private Answer upload(Req r) {
        byte[][] file = new byte[1][];
        String[] type = {"application/octet-stream"};
        String ct = r.contentType;
        int bi = ct.indexOf("boundary=");
        if (bi >= 0) {
            String boundary = "--" + ct.substring(bi + 9).replace("\"", "").split(";")[0].trim();
            multipart(r.body, boundary, (headers, bytes) -> {
                if (headers.toLowerCase(Locale.ROOT).contains("name=\"file\"")) {
                    file[0] = bytes;
                    for (String h : headers.split("\r\n"))
                        if (h.toLowerCase(Locale.ROOT).startsWith("content-type:")) type[0] = h.substring(13).trim();
                }
            });
        }
        if (file[0] == null || file[0].length == 0) return fail(400, "no file part");
        String id = "f" + (seq++);
        uploads.put(id, file[0]);
        uploadTypes.put(id, type[0]);
        JsonObject o = new JsonObject();
        o.addProperty("fileUrl", base + "files/" + id);
        return ok(o);
    }

    private interface PartSink {
        void part(String headers, byte[] bytes);
    }

    private static void multipart(byte[] body, String boundary, PartSink sink) {
        byte[] b = boundary.getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, b, 0);
        while (at >= 0) {
            int start = at + b.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') return;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, b, start);
            if (headEnd < 0 || next < 0) return;
            String headers = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int end = next - 2; // the CRLF before the boundary
            byte[] bytes = new byte[Math.max(end - (headEnd + 4), 0)];
            System.arraycopy(body, headEnd + 4, bytes, 0, bytes.length);
            sink.part(headers, bytes);
            at = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int k = Math.max(from, 0); k <= hay.length - needle.length; k++) {
            for (int j = 0; j < needle.length; j++) if (hay[k + j] != needle[j]) continue outer;
            return k;
        }
        return -1;
    }

    private Answer file(String id) {
        byte[] b = uploads.get(id);
        return b == null ? new Answer(404, new byte[0], "text/plain") : new Answer(OK, b, uploadTypes.get(id));
    }

    /** A small PNG for an image URL of the data, its colour taken from the name. */
    private static Answer image(String path) throws IOException {
        int rgb = path.hashCode() & 0xffffff;
        BufferedImage img = new BufferedImage(16, 9, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 9; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Answer(OK, out.toByteArray(), "image/png");
    }

    /** The upgrade's package: a zip naming the version it stands for. */
    private Answer apk(String name) throws IOException {
        JsonObject u = data.getAsJsonObject("upgrade");
        if (u == null || !s(u, "apkUrl").endsWith("/" + name)) return new Answer(404, new byte[0], "text/plain");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            ZipEntry entry = new ZipEntry("version.txt");
            entry.setTime(0); // the same bytes on every request
            zip.putNextEntry(entry);
            zip.write((s(u, "versionName") + " (" + s(u, "versionCode") + ")").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return new Answer(OK, out.toByteArray(), "application/vnd.android.package-archive");
    }

    // ---- favourites ----

    private JsonObject favoritedData(Req r) {
        JsonObject o = new JsonObject();
        JsonArray v = new JsonArray(), p = new JsonArray();
        favVideos.getOrDefault(r.owner, new LinkedHashMap<>()).keySet().forEach(v::add);
        favPlaylists.getOrDefault(r.owner, new LinkedHashMap<>()).keySet().forEach(p::add);
        o.add("videoIds", v);
        o.add("playListIds", p);
        return o;
    }

    private JsonArray favList(Map<String, LinkedHashMap<String, JsonObject>> store, String key, Map<String, JsonObject> items, Req r, Function<JsonObject, JsonObject> out) {
        List<JsonObject> list = new ArrayList<>(store.getOrDefault(r.owner, new LinkedHashMap<>()).values());
        list.sort(Comparator.comparingLong((JsonObject f) -> l(f, "favTime")).reversed());
        return pageAfter(list, f -> s(f, "favouriteId"), q(r, "last_id"), q(r, "limit", 20), f -> {
            JsonObject o = new JsonObject();
            o.addProperty("favouriteId", s(f, "favouriteId"));
            o.addProperty("favTime", l(f, "favTime"));
            o.add(key, out.apply(items.get(s(f, "id"))));
            return o;
        });
    }

    private JsonObject fav(Req r, boolean add) {
        JsonObject b = body(r);
        JsonObject o = new JsonObject();
        o.add("videoIds", favChange(favVideos, videos, pickList(b, 0, "videoIds", "videoIdList", "video_ids"), r, add));
        o.add("playListIds", favChange(favPlaylists, playlists, pickList(b, 1, "playListIds", "playlistIds", "playListIdList", "playlist_ids"), r, add));
        return o;
    }

    private JsonArray favChange(Map<String, LinkedHashMap<String, JsonObject>> store, Map<String, JsonObject> items, List<String> ids, Req r, boolean add) {
        LinkedHashMap<String, JsonObject> mine = store.computeIfAbsent(r.owner, k -> new LinkedHashMap<>());
        JsonArray changed = new JsonArray();
        for (String id : ids) {
            JsonObject item = items.get(id);
            if (item == null || add == mine.containsKey(id)) continue;
            if (add) {
                JsonObject f = new JsonObject();
                f.addProperty("favouriteId", "fav" + (seq++));
                // distinct per favourite: the app keys its favourites table by favTime
                lastFavTime = Math.max(System.currentTimeMillis(), lastFavTime + 1);
                f.addProperty("favTime", lastFavTime);
                f.addProperty("id", id);
                mine.put(id, f);
            } else {
                mine.remove(id);
            }
            item.addProperty("favCount", Math.max(l(item, "favCount") + (add ? 1 : -1), 0));
            changed.add(id);
        }
        return changed;
    }

    /** type 1 clears the videos, 2 the playlists. */
    private JsonObject favClear(Req r) {
        JsonObject b = body(r);
        int type = (int) parseLong(pickS(b, 0, "type"));
        Map<String, LinkedHashMap<String, JsonObject>> store = type == 2 ? favPlaylists : favVideos;
        List<String> ids = new ArrayList<>(store.getOrDefault(r.owner, new LinkedHashMap<>()).keySet());
        JsonObject o = new JsonObject();
        o.add("cleared", favChange(store, type == 2 ? playlists : videos, ids, r, false));
        return o;
    }

    // ---- subscriptions and authors ----

    private JsonObject subscribe(Req r, boolean add) {
        List<String> ids = pickList(body(r), 0, "authorList", "authorIds");
        LinkedHashMap<String, Long> mine = subs.computeIfAbsent(r.owner, k -> new LinkedHashMap<>());
        JsonArray changed = new JsonArray();
        for (String id : ids) {
            if (!authors.containsKey(id)) continue;
            if (add && !mine.containsKey(id)) {
                mine.put(id, System.currentTimeMillis());
                changed.add(id);
            } else if (!add && mine.remove(id) != null) {
                changed.add(id);
            }
        }
        JsonObject o = new JsonObject();
        o.add("authorList", changed);
        return o;
    }

    private List<JsonObject> subscribedCards(Req r) {
        Set<String> mine = subs.getOrDefault(r.owner, new LinkedHashMap<>()).keySet();
        List<JsonObject> items = new ArrayList<>();
        videos.values().stream().filter(v -> mine.contains(s(v, "_author"))).forEach(items::add);
        playlists.values().stream().filter(m -> mine.contains(s(m, "_author"))).forEach(items::add);
        items.sort(newest());
        return items;
    }

    private JsonObject subList(Req r) {
        List<JsonObject> items = subscribedCards(r);
        String last = q(r, "last_id");
        if (last.isEmpty() || "0".equals(last)) subSeen.put(r.owner, System.currentTimeMillis());
        JsonArray page = pageAfter(items, o -> o.has("videoId") ? s(o, "videoId") : s(o, "playListId"), last, 10,
                o -> o.has("videoId") ? videoCard(o, r) : memorialCard(o, r));
        return feedList(page, "sub");
    }

    /** Subscribed authors' videos that came out after this owner last opened the list. */
    private JsonPrimitive unreadCount(Req r) {
        Set<String> mine = subs.getOrDefault(r.owner, new LinkedHashMap<>()).keySet();
        long seen = subSeen.getOrDefault(r.owner, 0L);
        return new JsonPrimitive(videos.values().stream().filter(v -> mine.contains(s(v, "_author")) && l(v, "createAt") > seen).count());
    }

    private JsonArray subAuthors(Req r) {
        List<Map.Entry<String, Long>> list = new ArrayList<>(subs.getOrDefault(r.owner, new LinkedHashMap<>()).entrySet());
        list.sort(Map.Entry.<String, Long>comparingByValue().reversed());
        return pageAfter(list, Map.Entry::getKey, q(r, "last_id"), 20, e -> authorOut(authors.get(e.getKey()), r));
    }

    /** Authors not subscribed to, most subscribed first, each with their latest videos. */
    private JsonArray recommendAuthors(Req r) {
        Set<String> mine = subs.getOrDefault(r.owner, new LinkedHashMap<>()).keySet();
        List<JsonObject> list = authors.values().stream().filter(a -> !mine.contains(s(a, "authorId")))
                .sorted(Comparator.comparingLong((JsonObject a) -> l(authorOut(a, r), "subCount")).reversed()).collect(Collectors.toList());
        return pageAfter(list, a -> s(a, "authorId"), q(r, "last_id"), 10, a -> {
            JsonObject o = new JsonObject();
            o.add("author", authorOut(a, r));
            JsonArray vs = new JsonArray();
            videos.values().stream().filter(v -> s(a, "authorId").equals(s(v, "_author"))).sorted(newest()).limit(3).forEach(v -> {
                JsonObject item = new JsonObject();
                item.addProperty("id", s(v, "videoId"));
                item.addProperty("type", 1);
                item.addProperty("cover", s(v, "videoCover"));
                item.addProperty("title", s(v, "videoTitle"));
                vs.add(item);
            });
            o.add("recommendDataItems", vs);
            return o;
        });
    }

    private Answer author(Req r) {
        JsonObject a = authors.get(q(r, "author_id"));
        return a == null ? fail(404, "no such author") : ok(authorOut(a, r));
    }

    private JsonArray authorVideos(Req r) {
        String id = q(r, "author_id");
        List<JsonObject> list = videos.values().stream().filter(v -> id.equals(s(v, "_author"))).sorted(newest()).collect(Collectors.toList());
        return pageAfter(list, v -> s(v, "videoId"), q(r, "last_id"), 10, v -> videoOut(v, r));
    }

    private JsonArray authorPlaylists(Req r) {
        String id = q(r, "author_id");
        List<JsonObject> list = sortedPlaylists(0).stream().filter(m -> id.equals(s(m, "_author"))).collect(Collectors.toList());
        return pageAfter(list, m -> s(m, "playListId"), q(r, "last_id"), q(r, "limit", 10), m -> memorialOut(m, r));
    }

    // ---- search ----

    private static String mark(String text, String key) {
        int at = text.toLowerCase(Locale.ROOT).indexOf(key.toLowerCase(Locale.ROOT));
        if (at < 0 || key.isEmpty()) return text;
        return text.substring(0, at) + "<font color='#FF5C00'>" + text.substring(at, at + key.length()) + "</font>" + text.substring(at + key.length());
    }

    private static boolean matches(String key, String... texts) {
        String k = key.trim().toLowerCase(Locale.ROOT);
        if (k.isEmpty()) return false;
        for (String t : texts) if (t.toLowerCase(Locale.ROOT).contains(k)) return true;
        return false;
    }

    /** t 0: authors, playlists and videos; 3: playlists (the app's playlist tab); 2: authors; other: videos. */
    private JsonObject search(Req r) {
        String key = q(r, "key").trim();
        int t = q(r, "t", 0);
        List<JsonObject> cards = new ArrayList<>();
        if (t == 0 || t == 2) {
            for (JsonObject a : authors.values()) {
                if (!matches(key, s(a, "authorName"), s(a, "authorDesc"))) continue;
                JsonObject o = authorOut(a, r);
                JsonObject meta = new JsonObject();
                meta.addProperty("authorTitle", mark(s(a, "authorName"), key));
                o.add("searchMeta", meta);
                JsonObject c = card("2", "");
                c.addProperty("cardType", 2);
                c.getAsJsonArray("author").add(o);
                cards.add(c);
            }
        }
        if (t == 0 || t == 3) {
            for (JsonObject m : sortedPlaylists(1)) {
                if (!matches(key, s(m, "title"), s(m, "desc"))) continue;
                JsonObject o = memorialOut(m, r);
                JsonObject meta = new JsonObject();
                meta.addProperty("playListTitle", mark(s(m, "title"), key));
                o.add("searchMeta", meta);
                JsonObject c = card("1", "");
                c.addProperty("cardType", 1);
                c.getAsJsonArray("playList").add(o);
                cards.add(c);
            }
        }
        if (t != 3 && t != 2) {
            for (JsonObject v : videos.values().stream().sorted(newest()).collect(Collectors.toList())) {
                if (!matches(key, s(v, "videoTitle"), s(v, "videoDesc"), s(v, "tags"), s(authors.get(s(v, "_author")), "authorName"))) continue;
                JsonObject o = videoOut(v, r);
                JsonObject meta = new JsonObject();
                meta.addProperty("videoTitle", mark(s(v, "videoTitle"), key));
                o.add("searchMeta", meta);
                JsonObject c = card("0", s(v, "videoId"));
                c.addProperty("cardType", 0);
                c.getAsJsonArray("video").add(o);
                cards.add(c);
            }
        }
        JsonObject o = new JsonObject();
        o.add("pageData", pageByIndex(cards, q(r, "page_index", 1), q(r, "page_size", 10), c -> c));
        o.addProperty("total", cards.size());
        return o;
    }

    // ---- account ----

    private Answer smsCodeRequest(Req r) {
        JsonObject b = body(r);
        String mobile = pickS(b, 0, "mobile", "phone");
        if (!mobile.matches("1\\d{10}")) return fail(2001, "bad mobile number");
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(mobile, new String[]{code, String.valueOf(System.currentTimeMillis() + SMS_TTL)});
        lastSmsCode = code;
        JsonObject rec = new JsonObject();
        rec.addProperty("mobile", mobile);
        rec.addProperty("action", pickS(b, 2, "action"));
        rec.addProperty("code", code);
        keep("sms", r, rec);
        System.out.println("[api stand-in] SMS code for " + mobile + ": " + code);
        return ok(new JsonPrimitive(""));
    }

    /** null when the code is the one issued to the mobile and still fresh; else the answer. */
    private Answer checkSms(String mobile, String code) {
        String[] c = smsCodes.get(mobile);
        if (c == null || !c[0].equals(code.trim())) return fail(2002, "wrong sms code");
        if (System.currentTimeMillis() > Long.parseLong(c[1])) return fail(2005, "sms code expired");
        smsCodes.remove(mobile);
        return null;
    }

    private JsonObject userByMobile(String mobile) {
        for (JsonObject u : users.values()) if (mobile.equals(s(u, "mobile"))) return u;
        JsonObject u = new JsonObject();
        u.addProperty("userId", "u" + (seq++));
        u.addProperty("mobile", mobile);
        u.addProperty("nickName", "用户" + mobile.substring(Math.max(mobile.length() - 4, 0)));
        u.addProperty("avatarUrl", base + "img/avatar-default.png");
        u.addProperty("gender", 0);
        users.put(s(u, "userId"), u);
        return u;
    }

    private Answer loggedIn(JsonObject u) {
        String token = newToken();
        tokens.put(token, s(u, "userId"));
        JsonObject o = strip(u);
        o.addProperty("accessToken", token);
        o.addProperty("token", token);
        addBindings(o, s(u, "userId"));
        return ok(o);
    }

    /** Each OAuth binding of [userId] as "miOpenId", "qqOpenId", "wechatOpenId". */
    private void addBindings(JsonObject o, String userId) {
        oauthBindings.forEach((k, v) -> {
            if (v.equals(userId)) o.addProperty(k.substring(0, k.indexOf(':')).toLowerCase(Locale.ROOT).replace("xiaomi", "mi") + "OpenId", k.substring(k.indexOf(':') + 1));
        });
    }

    private Answer loginSms(Req r) {
        JsonObject b = body(r);
        String mobile = pickS(b, 0, "mobile", "phone");
        Answer no = checkSms(mobile, pickS(b, 1, "smsCode", "code", "sms_code"));
        return no != null ? no : loggedIn(userByMobile(mobile));
    }

    /** channel:openId of an OAuth request (channel, authCode, accessToken, uid). */
    private static String oauthKey(JsonObject b) {
        String channel = pickS(b, 0, "channel");
        String uid = pickS(b, 3, "uid", "openId");
        return channel + ":" + (uid.isEmpty() ? md5(pickS(b, 1, "authCode", "code") + pickS(b, 2, "accessToken", "token")) : uid);
    }

    private Answer loginOauth(Req r) {
        String key = oauthKey(body(r));
        String uid = oauthBindings.get(key);
        // an account with no mobile (one made before mobiles were asked for) binds one first, as a new openid does
        if (uid != null && !s(users.get(uid), "mobile").isEmpty()) return loggedIn(users.get(uid));
        String tokenOauth = newToken();
        pendingOauth.put(tokenOauth, key);
        JsonObject o = new JsonObject();
        o.addProperty("openId", key.substring(key.indexOf(':') + 1));
        o.addProperty("tokenOauth", tokenOauth);
        return json(OK, env(2003, "account not bound to a mobile", o));
    }

    /** Body (mobile, smsCode, openId, channel, tokenOauth). */
    private Answer loginOauthBind(Req r) {
        JsonObject b = body(r);
        String mobile = pickS(b, 0, "mobile", "phone");
        String key = pendingOauth.get(pickS(b, 4, "tokenOauth"));
        String expected = pickS(b, 3, "channel") + ":" + pickS(b, 2, "openId");
        if (key == null || !key.equals(expected)) return fail(2004, "authorization expired");
        Answer no = checkSms(mobile, pickS(b, 1, "smsCode", "code", "sms_code"));
        if (no != null) return no;
        // an account of the openid, which has no mobile yet, gets this one, unless another account has it
        JsonObject u = oauthBindings.containsKey(key) ? users.get(oauthBindings.get(key)) : userByMobile(mobile);
        if (s(u, "mobile").isEmpty()) {
            for (JsonObject o : users.values()) if (mobile.equals(s(o, "mobile"))) return fail(2004, "mobile bound to another account");
            u.addProperty("mobile", mobile);
        }
        pendingOauth.values().remove(key);
        oauthBindings.put(key, s(u, "userId"));
        return loggedIn(u);
    }

    private Answer bindOauth(Req r) {
        if (r.userId == null) return needLogin();
        String key = oauthKey(body(r));
        String bound = oauthBindings.get(key);
        if (bound != null && !bound.equals(r.userId)) return fail(2004, "bound to another account");
        oauthBindings.put(key, r.userId);
        JsonObject o = strip(users.get(r.userId));
        o.addProperty("accessToken", token(r));
        o.addProperty("token", token(r));
        addBindings(o, r.userId);
        return ok(o);
    }

    /** Body (nickName, avatarUrl); 2006 when another user has the nickname. */
    private Answer updateProfile(Req r) {
        if (r.userId == null) return needLogin();
        JsonObject b = body(r);
        String name = pickS(b, 0, "nickName", "nickname", "name").trim();
        String avatar = pickS(b, 1, "avatarUrl", "avatar", "icon").trim();
        for (JsonObject u : users.values())
            if (!name.isEmpty() && name.equals(s(u, "nickName")) && !r.userId.equals(s(u, "userId"))) return fail(2006, "nickname used");
        JsonObject me = users.get(r.userId);
        if (!name.isEmpty()) me.addProperty("nickName", name);
        if (!avatar.isEmpty()) me.addProperty("avatarUrl", avatar);
        return ok(new JsonPrimitive(1));
    }

    // ---- notices ----

    private JsonObject noticeEvent(String toUser, int type, JsonObject parentComment, String fromUser, String content, boolean image) {
        JsonObject e = new JsonObject();
        e.addProperty("toUser", toUser);
        e.addProperty("type", type);
        e.addProperty("hostType", i(parentComment, "hostType"));
        e.addProperty("hostId", s(parentComment, "hostId"));
        e.addProperty("fromUser", fromUser);
        e.addProperty("content", content);
        e.addProperty("existImg", image ? 1 : 0);
        e.addProperty("time", System.currentTimeMillis());
        noticeEvents.add(e);
        return e;
    }

    private static JsonObject commentator(String name, String icon) {
        JsonObject c = new JsonObject();
        c.addProperty("userName", name);
        c.addProperty("userIcon", icon);
        return c;
    }

    /** System notices of the data, replies to the user, and likes on the user's comments (one notice per liked comment). */
    private List<JsonObject> noticesOf(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(data, "notices")) out.add(strip(e.getAsJsonObject()));
        Map<String, JsonObject> likeNotices = new LinkedHashMap<>();
        for (JsonObject e : noticeEvents) {
            if (!userId.equals(s(e, "toUser"))) continue;
            boolean video = i(e, "hostType") == 1;
            JsonObject host = video ? videos.get(s(e, "hostId")) : playlists.get(s(e, "hostId"));
            JsonObject n;
            if (i(e, "type") == 2) {
                String likedId = s(e, "likedId");
                if (!likes.containsKey(likedId) || likes.get(likedId).isEmpty()) continue;
                n = likeNotices.computeIfAbsent(likedId, k -> new JsonObject());
                JsonArray who = new JsonArray();
                List<String> likers = new ArrayList<>(likes.get(likedId));
                Collections.reverse(likers);
                likers.forEach(u -> who.add(commentator(nick(u), icon(u))));
                n.addProperty("favCount", likers.size());
                n.add("commentatorList", who);
            } else {
                n = new JsonObject();
                n.addProperty("favCount", 0);
                JsonArray who = new JsonArray();
                who.add(commentator(nick(s(e, "fromUser")), icon(s(e, "fromUser"))));
                n.add("commentatorList", who);
                out.add(n);
            }
            n.addProperty("title", s(host, video ? "videoTitle" : "title"));
            n.addProperty("cover", s(host, video ? "videoCover" : "cover"));
            // a link of the app (its VIEW filters): the video or playlist that the comment is on
            n.addProperty("url", "velvabex://" + (video ? "video?id=" : "playlist?mode=2&id=") + s(e, "hostId") + "&from=notice");
            n.addProperty("commentType", i(e, "type"));
            n.addProperty("commentContent", s(e, "content"));
            n.addProperty("existImg", i(e, "existImg"));
            n.addProperty("gmtCreateTime", l(e, "time"));
        }
        out.addAll(likeNotices.values());
        out.sort(Comparator.comparingLong((JsonObject n) -> l(n, "gmtCreateTime")).reversed());
        return out;
    }

    /** create_time > 0: those older than it; else page page_index; limit per page. */
    private Answer notices(Req r) {
        if (r.userId == null) return needLogin();
        List<JsonObject> all = noticesOf(r.userId);
        noticeSeen.put(r.userId, System.currentTimeMillis());
        long before = ql(r, "create_time");
        int limit = q(r, "limit", 20);
        if (before > 0) {
            List<JsonObject> older = all.stream().filter(n -> l(n, "gmtCreateTime") < before).collect(Collectors.toList());
            return ok(pageByIndex(older, 1, limit, n -> n));
        }
        return ok(pageByIndex(all, q(r, "page_index", 1), limit, n -> n));
    }

    private JsonObject pushRed(Req r) {
        JsonObject o = new JsonObject();
        long seen = r.userId == null ? Long.MAX_VALUE : noticeSeen.getOrDefault(r.userId, 0L);
        boolean red = r.userId != null && noticesOf(r.userId).stream().anyMatch(n -> l(n, "gmtCreateTime") > seen);
        o.addProperty("existRed", red);
        o.addProperty("gapTime", 60);
        o.addProperty("userId", r.userId == null ? "" : r.userId);
        return o;
    }

    // ---- reports ----

    /** Counts a share of a video or playlist (global_id) and keeps the report. */
    private JsonObject share(Req r) {
        keep("share", r, queryObject(r));
        String id = q(r, "global_id");
        JsonObject item = videos.containsKey(id) ? videos.get(id) : playlists.get(id);
        JsonObject o = new JsonObject();
        if (item != null) {
            item.addProperty("_shareCount", l(item, "_shareCount") + 1);
            o.addProperty("shareCount", l(item, "_shareCount"));
        }
        return o;
    }
}
