package com.teldatix.store.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's own server (not to be had here): a small in-process HTTP server on the
 * JDK's {@code com.sun.net.httpserver} and Gson that answers every path the app's Retrofit
 * interfaces call (config/data/net/*Api) with {@code {"code":..,"msg":..,"data":..}} as
 * {@code HttpResult} reads it (200 = success, 100001 = unknown token, which logs the app out).
 * State is held in memory and starts empty but for the reference lists of
 * {@code store-server-data.json}. It also takes the app's base64 upload and the Qiniu form upload
 * (multipart POST to the server root), serves stored files under {@code files/}, and serves the
 * app-update package there too. SMS codes are not texted: they are logged and kept for the tests.
 *
 * <p>Layout: the server root {@code http://localhost:PORT/} is what IPConfig's setting
 * (store.server) names; calls are at {@code api/PATH} (paths of endpoints.md; the root also
 * answers them), files at {@code files/NAME}, the Qiniu form upload is a multipart POST to the root
 * (fields token, key, file; reply {"key","hash"} with an X-Reqid header), staff invitations at
 * {@code invite/CODE}, the settings' pages at {@code page/NAME}. Bodies are JSON: the app's
 * RequestUtils envelope {@code {"data":{..},"client":{..},..}} or the bare parameters. Tokens: a
 * user token from login, a shop token per staff place from merchantStaff/getMerchantStaffToken;
 * the IM token of a user is "USERID:imtoken".
 *
 * <p>Tests start it with {@link #start(int)}, read SMS codes with {@link #lastCaptcha(String)} and
 * state with {@link #rows(String)}, and play the parts no screen of this app plays (the customer's
 * app, the platform's reviewer) with {@link #customerPays}, {@link #customerBooks}, {@link #review}
 * and {@link #publishApp}.
 */
public final class StoreServer {

    /** Success code the app's RequestUtils.CODE_SUCCESS expects. */
    static final int OK = 200;
    /** Unknown token: the app logs out on it. */
    static final int TOKEN_FAIL = 100001;

    interface Handler {
        Object handle(Req r);
    }

    /** A failure reply with the app's error code and message. */
    static final class ApiError extends RuntimeException {
        final int code;
        final Object data;

        ApiError(int code, String msg) {
            this(code, msg, null);
        }

        ApiError(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    final Gson gson = new GsonBuilder().create();
    /** The reference data (store-server-data.json), {base} replaced by the root URL. */
    JsonObject ref;
    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, Map<Integer, JsonObject>> db = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>();
    /** token -> {"userId":..,"staffId":..}; staffId only for shop tokens. */
    final Map<String, JsonObject> tokens = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    /** Qiniu upload tokens issued by upload/getQiniuToken. */
    final java.util.Set<String> uploadTokens = new java.util.HashSet<>();
    final SecureRandom random = new SecureRandom();
    private HttpServer http;

    private StoreServer() {
        Accounts.register(this);
        Shops.register(this);
        Orders.register(this);
        Money.register(this);
        Im.register(this);
    }

    /** Starts the server on the given port (0 = a free one) and returns it. */
    public static StoreServer start(int port) throws IOException {
        StoreServer s = new StoreServer();
        s.http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        s.http.createContext("/", s::serve);
        try (InputStream in = StoreServer.class.getResourceAsStream("/store-server-data.json")) {
            String text = new String(readAll(in), StandardCharsets.UTF_8).replace("{base}", s.baseUrl());
            s.ref = new JsonParser().parse(text).getAsJsonObject();
        }
        Shops.list(s.ref.getAsJsonArray("brands")).forEach(b -> s.table("brand").put(b.get("id").getAsInt(), b));
        Shops.list(s.ref.getAsJsonArray("cancelTags")).forEach(t -> s.table("cancelTag").put(t.get("id").getAsInt(), t));
        Shops.list(s.ref.getAsJsonArray("listedShops")).forEach(m -> s.table("merchant").put(m.get("id").getAsInt(), m));
        for (Map.Entry<String, JsonElement> e : s.ref.getAsJsonObject("images").entrySet()) {
            s.files.put(e.getKey(), png(e.getValue().getAsString()));
        }
        Money.putUpdatePackage(s);
        s.http.start();
        System.out.println("[store-server] listening on " + s.baseUrl());
        return s;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The server root, the value for the app's IPConfig setting (store.server). */
    public String baseUrl() {
        return "http://localhost:" + getPort() + "/";
    }

    /** Where stored files are served (the app's download and upload URLs). */
    public String filesUrl() {
        return baseUrl() + "files/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code issued for this phone, or null. */
    public synchronized String lastCaptcha(String phone) {
        return captchas.get(phone);
    }

    /** Bytes of a stored file, or null. */
    public synchronized byte[] file(String name) {
        return files.get(name);
    }

    /**
     * Copies of the rows of one table, for tests to read: user, openAuth, suggestion, merchant,
     * staff, invite, merchantApply, storeApply, brand, goods, merchantAuth, merchantJuniorAuth,
     * merchantSeniorAuth, goal, customer, order, orderOperate, orderNote, orderTransfer, receipt,
     * cancelTag, walletOut, messageSys, messageOrder, booking, contact, imGroup, qrCode.
     */
    public synchronized List<JsonObject> rows(String table) {
        return table(table).values().stream().map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    /**
     * A customer pays part of an order online, through the customer's own app (which is not this
     * app): the money lands in the shop's wallet and counts as received. Returns false if no such
     * order.
     */
    public synchronized boolean customerPays(int orderId, double amount) {
        JsonObject o = get("order", orderId);
        if (o == null) {
            return false;
        }
        if (o.get("payType").getAsString().isEmpty()) {
            o.addProperty("payType", "1");
        }
        Orders.receipt(this, o, amount, 1, null);
        return true;
    }

    /**
     * A customer books a measuring visit with a shop through the customer's app: it shows among
     * the shop's booking messages.
     */
    public synchronized void customerBooks(int merchantId, String name, String phone, String address, String remarks) {
        insert("booking", obj("merchantId", merchantId, "userId", 0, "nickname", name, "username", name, "avatar", "",
                "phone", phone, "address", address, "gender", 1, "remarks", remarks, "type", 1, "createDate", now()));
    }

    /**
     * The platform's review of a shop's pending submissions (shop authentication, qualification and
     * account certification): passed or not, with a reason. Passing opens the wallet.
     */
    public synchronized void review(int merchantId, boolean pass, String remark) {
        JsonObject m = get("merchant", merchantId);
        find("merchantAuth", a -> a.get("merchantId").getAsInt() == merchantId).forEach(a -> {
            a.addProperty("auditStatus", pass ? "2" : "3");
            a.addProperty("auditRemark", remark);
        });
        for (String t : new String[]{"merchantJuniorAuth", "merchantSeniorAuth"}) {
            find(t, a -> a.get("merchantId").getAsInt() == merchantId).forEach(a -> {
                a.addProperty("status", pass ? 2 : 1);
                a.addProperty("remark", remark);
            });
        }
        m.addProperty("type", pass ? 5 : 4);
        find("staff", st -> st.get("merchantId").getAsInt() == merchantId && st.get("positionType").getAsInt() == 0)
                .forEach(st -> Money.message(this, "messageSys", st, pass ? 14 : 15, pass ? "认证通过" : "认证未通过",
                        pass ? "你的店铺认证已通过" : "你的店铺认证未通过：" + remark, null, merchantId, 0));
    }

    /** Publishes a new version of the app (updateMode 2 = forced); its package is served for download. */
    public synchronized void publishApp(String version, int build, int updateMode, String releaseNotes) {
        JsonObject app = obj("version", version, "build", build, "updateMode", updateMode, "releaseNotes", releaseNotes,
                "fileName", "store-" + version + ".apk");
        ref.add("softwareApp", app);
        Money.putUpdatePackage(this);
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    // ---------------------------------------------------------------- HTTP

    private synchronized void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        String method = ex.getRequestMethod();
        byte[] body = readAll(ex.getRequestBody());
        try {
            if ("GET".equals(method) && path.startsWith("files/")) {
                byte[] f = files.get(path.substring(6));
                send(ex, f == null ? 404 : 200, contentType(path), f == null ? new byte[0] : f);
                return;
            }
            if ("GET".equals(method) && (path.startsWith("invite/") || path.startsWith("page/"))) {
                String q = ex.getRequestURI().getQuery();
                String phone = q != null && q.startsWith("phone=") ? q.substring(6) : null;
                String html = path.startsWith("invite/") ? Shops.invite(this, path.substring(7), phone) : page(path.substring(5));
                send(ex, html == null ? 404 : 200, "text/html;charset=UTF-8", html == null ? new byte[0] : html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if ("POST".equals(method) && ct != null && ct.startsWith("multipart/form-data")) {
                JsonObject reply = Money.qiniuUpload(this, Multipart.parse(ct, body));
                ex.getResponseHeaders().set("X-Reqid", token(8));
                send(ex, reply.has("error") ? 401 : 200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            Handler h = routes.get(path.startsWith("api/") ? path.substring(4) : path);
            if (h == null) {
                send(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject reply = new JsonObject();
            try {
                Object data = h.handle(new Req(this, path, params(body)));
                reply.addProperty("code", OK);
                reply.addProperty("msg", "成功");
                JsonElement out = data == null ? new JsonObject() : gson.toJsonTree(data);
                if (out.isJsonObject() && !out.getAsJsonObject().has("timeStamp")) {
                    out.getAsJsonObject().addProperty("timeStamp", System.currentTimeMillis());
                }
                reply.add("data", out);
            } catch (ApiError e) {
                reply.addProperty("code", e.code);
                reply.addProperty("msg", e.getMessage());
                if (e.data != null) {
                    reply.add("data", gson.toJsonTree(e.data));
                }
            }
            System.out.println("[store-server] " + path + " -> " + reply.get("code"));
            send(ex, 200, "application/json;charset=UTF-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The JSON body; an envelope from RequestUtils ({"data":{..},"client":..}) is unwrapped. */
    private static JsonObject params(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonObject o = new JsonParser().parse(text).getAsJsonObject();
        if (o.has("data") && o.get("data").isJsonObject() && !o.has("token")) {
            return o.getAsJsonObject("data");
        }
        return o;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A small solid PNG of the colour "#RRGGBB" (stands for art the platform serves). */
    static byte[] png(String color) throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 32, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = Integer.parseInt(color.substring(1), 16);
        for (int y = 0; y < 32; y++) {
            for (int x = 0; x < 64; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    // ---------------------------------------------------------------- state helpers

    void route(String path, Handler h) {
        routes.put(path, h);
    }

    Map<Integer, JsonObject> table(String name) {
        return db.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** Stores a new row with the next id of its table (starting at 1) under "id". */
    JsonObject insert(String name, JsonObject row) {
        Map<Integer, JsonObject> t = table(name);
        int id = t.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1;
        row.addProperty("id", id);
        t.put(id, row);
        return row;
    }

    JsonObject get(String name, int id) {
        return table(name).get(id);
    }

    /** The row or an error reply saying it is missing. */
    JsonObject must(String name, int id) {
        JsonObject o = table(name).get(id);
        if (o == null) {
            throw new ApiError(300404, "数据不存在");
        }
        return o;
    }

    List<JsonObject> find(String name, Predicate<JsonObject> p) {
        return table(name).values().stream().filter(p).collect(Collectors.toList());
    }

    String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    /**
     * A new 4-digit code for the phone, kept and logged (never texted); 4 digits as the app's code
     * fields take them (the bound-phone screen accepts exactly 4).
     */
    String issueCaptcha(String phone) {
        // the app may send a number as it shows it, grouped by spaces ("135 4000 0131")
        phone = phone == null ? null : phone.replace(" ", "");
        String code = String.format("%04d", random.nextInt(10000));
        captchas.put(phone, code);
        System.out.println("[store-server] SMS code for " + phone + ": " + code);
        return code;
    }

    void checkCaptcha(String phone, String code) {
        if (code == null || !code.equals(captchas.get(phone == null ? null : phone.replace(" ", "")))) {
            throw new ApiError(200003, "验证码错误");
        }
    }

    /** A page of the settings' links, from the data file's "pages". */
    private String page(String name) {
        JsonObject pages = ref.getAsJsonObject("pages");
        return pages.has(name) ? "<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body>"
                + pages.get(name).getAsString() + "</body></html>" : null;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Builds an object from key/value pairs; values go through Gson. */
    JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : gson.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    static JsonArray arr(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    /** Copies the named keys present in the request into the row. */
    static JsonObject copy(Req r, JsonObject row, String... keys) {
        for (String k : keys) {
            if (r.p.has(k) && !r.p.get(k).isJsonNull()) {
                row.add(k, r.p.get(k));
            }
        }
        return row;
    }

    /** Copies the named keys present in the request into the row as numbers (empty ones skipped). */
    static JsonObject copyNum(Req r, JsonObject row, String... keys) {
        for (String k : keys) {
            if (r.has(k)) {
                try {
                    double d = Double.parseDouble(r.str(k));
                    row.addProperty(k, d == Math.rint(d) && Math.abs(d) < 1e15 ? (Number) (long) d : d);
                } catch (NumberFormatException e) {
                    // not a number: left as it was
                }
            }
        }
        return row;
    }

    /**
     * One page of rows as the app's PageInfoResult reads it (pageNum, pageSize, next), the rows
     * under "list". pageSize 0 (or missing) means all rows.
     */
    JsonObject page(List<JsonObject> all, Req r) {
        int pageNum = Math.max(1, r.num("pageNum", 1));
        int pageSize = r.num("pageSize", 0);
        int total = all.size();
        List<JsonObject> part = all;
        boolean next = false;
        if (pageSize > 0) {
            int from = Math.min(total, (pageNum - 1) * pageSize);
            part = all.subList(from, Math.min(total, from + pageSize));
            next = from + pageSize < total;
        }
        return obj("pageNum", pageNum, "pageSize", pageSize, "next", next, "total", total,
                "list", arr(new ArrayList<>(part)));
    }
}
