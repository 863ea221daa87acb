/*
 * Stand-in for the merchant server, which can't be had. It speaks the app's protocol:
 * POST /api/<name> with the {session, data, encryptType} envelope,
 * data AES/ECB/PKCS5 under the key issued at login; replies {resultCode, msg, data(JSON text)}.
 * One store in memory, seeded from seed.json; every endpoint reads and changes that store.
 * Uploads: POST /upload/dynamic and /upload/nologin (multipart); files served by GET /files/<name>,
 * images named with their size (<name>_<w>X<h>.<ext>), as the app reads it from the address.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public class StubServer {
    /** One endpoint: returns the reply's data object (null means "{}"). */
    interface Endpoint { Object handle(Req r); }

    /** A refused request: non-zero result code with a readable message. */
    static class Refusal extends RuntimeException {
        final int code;
        Refusal(int code, String msg) { super(msg); this.code = code; }
    }

    static Refusal no(int code, String msg) { return new Refusal(code, msg); }

    /** A decoded request: d is the data object ({} when data is an array or a scalar, kept in raw). */
    static class Req {
        JSONObject env, d = new JSONObject(), account;
        Object raw;
        String session, msg = "成功";

        String str(String k) {
            Object v = d.get(k);
            return v == null ? null : v.toString();
        }
        String str(String k, String def) {
            String v = str(k);
            return v == null || v.isEmpty() ? def : v;
        }
        String need(String k) {
            String v = str(k);
            if (v == null || v.trim().isEmpty()) throw no(1001, "缺少参数：" + k);
            return v.trim();
        }
        long num(String k) {
            try { return Math.round(Double.parseDouble(need(k))); }
            catch (NumberFormatException e) { throw no(1001, "参数格式错误：" + k); }
        }
        /** The data as a bare scalar, or the named field of an object. */
        String scalar(String k) {
            if (raw != null && !(raw instanceof JSONObject) && !(raw instanceof JSONArray)) return raw.toString();
            return need(k);
        }
    }

    private static StubServer running;
    private final HttpServer http;
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Path fileDir;
    final String base;
    JSONObject db;

    private StubServer(int port) throws IOException {
        base = "http://127.0.0.1:" + port;
        fileDir = Files.createTempDirectory("stubserver-files");
        reset();
        AccountHandlers.register(this);
        MemberHandlers.register(this);
        CardHandlers.register(this);
        TradeHandlers.register(this);
        MenuHandlers.register(this);
        WithdrawHandlers.register(this);
        PushHandlers.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::api);
        http.createContext("/upload/", this::upload);
        http.createContext("/files/", this::file);
        http.start();
    }

    public static synchronized StubServer start(int port) {
        if (running == null) {
            try { running = new StubServer(port); }
            catch (IOException e) { throw new IllegalStateException("stub server can't start on port " + port, e); }
        }
        return running;
    }

    /** Reseeds the store from seed.json; sessions stay valid. */
    public synchronized void reset() {
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    .replace("{base}", base).replace("{today}", day(new Date()));
            db = JSON.parseObject(text);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        synchronized (StubServer.class) {
            http.stop(0);
            if (running == this) running = null;
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        start(port);
        System.out.println("stub merchant server on http://127.0.0.1:" + port + "  (login shop01 / 123456)");
    }

    // ---- routing ---------------------------------------------------------------------------

    void on(String name, Endpoint e) { routes.put(name, e); }

    void onOpen(String name, Endpoint e) { routes.put(name, e); open.put(name, true); }

    private void api(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/api/".length());
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("request=")) body = URLDecoder.decode(body.substring(8), StandardCharsets.UTF_8);
        Endpoint e = routes.get(name);
        if (e == null) { send(ex, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8)); return; }
        int code = 0;
        String msg;
        Object data = null;
        synchronized (this) {
            try {
                Req r = decode(body.isEmpty() ? "{}" : body);
                query(ex, r);
                if (r.account == null && !open.containsKey(name)) throw no(9074, "登录已失效，请重新登录");
                data = e.handle(r);
                msg = r.msg;
            } catch (Refusal f) {
                code = f.code;
                msg = f.getMessage();
            } catch (RuntimeException f) {   // unreadable body or a field of the wrong form
                code = 1001;
                msg = "请求格式错误";
            }
        }
        reply(ex, code, msg, data);
    }

    /** Decodes an envelope: a known session + encryptType 1 means AES data. */
    Req decode(String body) {
        Req r = new Req();
        r.env = JSON.parseObject(body);
        r.session = r.env.getString("session");
        String login = r.session == null ? null : sessions.get(r.session);
        r.account = login == null ? null : find("accounts", "loginName", login);
        Object data = r.env.get("data");
        if (data instanceof String) {
            String text = (String) data;
            if (r.account != null && r.env.getIntValue("encryptType") == 1) {
                try { text = aes(Cipher.DECRYPT_MODE, keyOf(r.account), text); }
                catch (Exception notEncrypted) { /* plain data under encryptType 1 (P1) */ }
            }
            try { data = JSON.parse(text); } catch (Exception bare) { data = text; }
        }
        r.raw = data;
        if (data instanceof JSONObject) r.d = (JSONObject) data;
        return r;
    }

    private static void query(HttpExchange ex, Req r) {
        String q = ex.getRequestURI().getRawQuery();
        if (q == null) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) r.d.putIfAbsent(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private void reply(HttpExchange ex, int code, String msg, Object data) throws IOException {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("resultCode", code);
        out.put("msg", msg);
        out.put("data", data == null ? "{}" : JSON.toJSONString(data));
        send(ex, 200, "application/json;charset=UTF-8", JSON.toJSONString(out).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(bytes); }
    }

    // ---- sessions and crypto ---------------------------------------------------------------

    /** Issues a session for the account; its AES key is stable per user. */
    String login(JSONObject account) {
        String s = java.util.UUID.randomUUID().toString().replace("-", "");
        sessions.put(s, account.getString("loginName"));
        return s;
    }

    void logout(String session) { if (session != null) sessions.remove(session); }

    static String keyOf(JSONObject account) {
        return md5("weile-key:" + account.getString("loginName")).substring(0, 16);
    }

    static String aes(int mode, String key, String text) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        if (mode == Cipher.ENCRYPT_MODE)
            return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        return new String(c.doFinal(Base64.getDecoder().decode(text.trim())), StandardCharsets.UTF_8);
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))
                b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    // ---- store helpers ---------------------------------------------------------------------

    JSONArray t(String table) {
        JSONArray a = db.getJSONArray(table);
        if (a == null) db.put(table, a = new JSONArray());
        return a;
    }

    JSONObject obj(String name) { return db.getJSONObject(name); }

    List<JSONObject> rows(String table, Predicate<JSONObject> p) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < t(table).size(); i++) if (p.test(t(table).getJSONObject(i))) out.add(t(table).getJSONObject(i));
        return out;
    }

    JSONObject find(String table, String key, String value) {
        for (JSONObject o : rows(table, x -> true)) if (value != null && value.equals(o.getString(key))) return o;
        return null;
    }

    JSONObject must(String table, String key, String value, String what) {
        JSONObject o = find(table, key, value);
        if (o == null) throw no(1002, what + "不存在");
        return o;
    }

    long nextId(String table, String key) {
        long max = 0;
        for (JSONObject o : rows(table, x -> true)) {
            try { max = Math.max(max, Long.parseLong(o.getString(key).replaceAll("\\D", ""))); }
            catch (Exception ignored) { }
        }
        return max + 1;
    }

    /** One page of rows: {count, totalPage, <listKey>: rows of page currentIndex (1-based)}. */
    static JSONObject page(List<?> all, Req r, String listKey) {
        int size = Math.max(1, r.d.getIntValue("pageCount") > 0 ? r.d.getIntValue("pageCount") : 20);
        int index = Math.max(1, r.d.getIntValue("currentIndex"));
        JSONObject out = new JSONObject();
        out.put("count", all.size());
        out.put("totalPage", (all.size() + size - 1) / size);
        int from = Math.min(all.size(), (index - 1) * size);
        out.put(listKey, new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        return out;
    }

    static <T extends JSONObject> List<T> newestFirst(List<T> l, String dateKey) {
        l.sort(Comparator.comparing((T o) -> o.getString(dateKey) == null ? "" : o.getString(dateKey)).reversed());
        return l;
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static String day(Date d) { return new SimpleDateFormat("yyyy-MM-dd").format(d); }

    static JSONObject of(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    /** A one-time SMS code for a purpose; there is no SMS here, so the code is printed. */
    String issueCode(String purpose) {
        String code = String.format("%06d", new java.util.Random().nextInt(1000000));
        obj("merchant").put("code_" + purpose, code);
        System.out.println("[stub server] 短信验证码 (" + purpose + "): " + code);
        return code;
    }

    /** A member presents the issued 优惠券/代金券 cardNo at the shop; returns the flow the merchant confirms. */
    public synchronized String memberUses(String cardNo) { return TradeHandlers.memberUses(this, cardNo); }

    /** The first stored row of a table whose key has the value, as JSON text (null if none): what the app sent. */
    public synchronized String row(String table, String key, String value) {
        JSONObject o = find(table, key, value);
        return o == null ? null : o.toJSONString();
    }

    /** The last SMS code issued for a purpose (draw, account, tradePassword). */
    public synchronized String smsCode(String purpose) { return obj("merchant").getString("code_" + purpose); }

    void checkCode(String purpose, String given) {
        String code = obj("merchant").getString("code_" + purpose);
        if (code == null) throw no(1003, "请先获取验证码");
        if (!code.equals(given)) throw no(1003, "验证码错误");
        obj("merchant").remove("code_" + purpose);
    }

    // ---- uploads and files -----------------------------------------------------------------

    private void upload(HttpExchange ex) throws IOException {
        boolean nologin = ex.getRequestURI().getPath().endsWith("/nologin");
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = ex.getRequestBody().readAllBytes();
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) { reply(ex, 1001, "缺少上传文件", null); return; }
        String boundary = "--" + type.substring(b + 9).replace("\"", "").trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        List<String> urls = new ArrayList<>();
        String request = null;
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h);
            String content = part.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("name=\"request\"")) {
                request = new String(bytes, StandardCharsets.UTF_8);
            } else if (head.contains("filename=\"")) {
                String fn = head.substring(head.indexOf("filename=\"") + 10);
                fn = fn.substring(0, fn.indexOf('"'));
                String ext = fn.lastIndexOf('.') > fn.lastIndexOf('/') ? fn.substring(fn.lastIndexOf('.')) : ".png";
                // The app shows an image only when its address carries its size (_<w>X<h>.).
                BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
                String size = image == null ? "" : "_" + image.getWidth() + "X" + image.getHeight();
                String stored = "up" + System.nanoTime() + size + ext.replaceAll("[^.A-Za-z0-9]", "");
                Files.write(fileDir.resolve(stored), bytes);
                urls.add(base + "/files/" + stored);
            }
        }
        synchronized (this) {
            Req r = null;
            try { r = request == null ? null : decode(request); } catch (RuntimeException unreadable) { }
            if (!nologin && (r == null || r.account == null)) { reply(ex, 9074, "登录已失效，请重新登录", null); return; }
        }
        if (urls.isEmpty()) { reply(ex, 1001, "缺少上传文件", null); return; }
        reply(ex, 0, "上传成功", of("filePath", String.join(",", urls)));
    }

    private void file(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        if (name.contains("/") || name.contains("..")) { send(ex, 404, "text/plain", new byte[0]); return; }
        Path p = fileDir.resolve(name);
        byte[] bytes = null;
        if (Files.exists(p)) bytes = Files.readAllBytes(p);
        else try (InputStream in = StubServer.class.getResourceAsStream("/files/" + name)) {
            if (in != null) bytes = in.readAllBytes();
        }
        if (bytes == null) { send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)); return; }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg"
                : name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        send(ex, 200, type, bytes);
    }
}
