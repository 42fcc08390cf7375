// Stand-in for the app's server (its backend can't be had): the HTTP side of the replacement
// backend on 127.0.0.1. Host 1 (POST /<path>?version=.., body {head:{method,..,time,sign},
// body:<Base64 of the inner JSON>}, answer {head:{code,message},body}), uploads on /album, the
// uploaded files under /files/, host 2 (traffic violations) under /illegal/, and socket.io on a
// second port (SocketEndpoint).
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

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
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** One action of host 1: returns the answer's body (a bean, JsonElement, list, String, int or boolean). */
    public interface Action {
        Object run(Req r) throws Exception;
    }

    static final Gson OUT = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Map<String, Action> actions = new HashMap<>();
    private final State state;
    private final String signKey = System.getProperty("qps.sign.key", "YOUR_SIGN_KEY");
    private HttpServer http;
    private ExecutorService pool;
    private SocketEndpoint socket;

    private BackendServer(State state) {
        this.state = state;
        AccountActions.register(this);
        CommonActions.register(this);
        HomeActions.register(this);
        FavoriteActions.register(this);
        SearchActions.register(this);
        PayActions.register(this);
        SupplyActions.register(this);
        OrderActions.register(this);
        AuctionActions.register(this);
        TransportActions.register(this);
        UserActions.register(this);
        PushActions.register(this);
    }

    /** Starts on 127.0.0.1:port (0 = a free port), socket.io on a free port. */
    public static BackendServer start(int port) {
        return start(port, 0);
    }

    /** Starts HTTP on port and socket.io on socketPort (0 = a free port each). */
    public static BackendServer start(int port, int socketPort) {
        try {
            Path dir = Files.createTempDirectory("qps-files");
            dir.toFile().deleteOnExit();
            BackendServer s = new BackendServer(new State(seedFile(), dir));
            s.pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "qps-backend");
                t.setDaemon(true);
                return t;
            });
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            s.http.createContext("/", s::handle);
            s.http.setExecutor(s.pool);
            s.http.start();
            s.state.baseUrl = "http://127.0.0.1:" + s.port();
            s.socket = new SocketEndpoint(s.state, socketPort);
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend did not start", e);
        }
    }

    /** The seed file: system property qps.seed, else stubs/server/seed.json in this or a parent folder. */
    static Path seedFile() {
        String p = System.getProperty("qps.seed");
        if (p != null) return Paths.get(p);
        for (Path d = Paths.get("").toAbsolutePath(); d != null; d = d.getParent()) {
            Path f = d.resolve("stubs/server/seed.json");
            if (Files.exists(f)) return f;
        }
        throw new IllegalStateException("stubs/server/seed.json not found (set -Dqps.seed)");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public int socketPort() {
        return socket.port();
    }

    /** http://127.0.0.1:port, the base URL of host 1; host 2 is baseUrl() + "/illegal/". */
    public String baseUrl() {
        return state.baseUrl;
    }

    public State state() {
        return state;
    }

    public SocketEndpoint socket() {
        return socket;
    }

    public void stop() {
        socket.stop();
        http.stop(0);
        pool.shutdownNow();
    }

    /** Adds an action of host 1; path and action match in any case. Returns the one it replaces. */
    public Action on(String path, String action, Action a) {
        return actions.put(key(path, action), a);
    }

    private static String key(String path, String action) {
        String p = path.replaceAll("^/+|/+$", "");
        return (p + "/" + action).toLowerCase(Locale.ROOT);
    }

    /** Runs from the README: -Dqps.port (8088) and -Dqps.socket.port (8089); blocks until killed. */
    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(Integer.getInteger("qps.port", 8088), Integer.getInteger("qps.socket.port", 8089));
        System.out.println("backend on " + s.baseUrl() + " (host 2: " + s.baseUrl() + "/illegal/), socket.io on http://127.0.0.1:" + s.socketPort());
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String lower = path.toLowerCase(Locale.ROOT);
            if ("GET".equals(ex.getRequestMethod()) && lower.startsWith("/files/")) {
                serveFile(ex, path.substring(7));
            } else if (lower.startsWith("/illegal/")) {
                JsonObject answer;
                synchronized (state) {
                    answer = IllegalHost.answer(state, lower.substring(9), query(ex.getRequestURI().getRawQuery()));
                }
                send(ex, 200, "application/json;charset=utf-8", OUT.toJson(answer).getBytes(StandardCharsets.UTF_8));
            } else if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain", "POST only".getBytes(StandardCharsets.UTF_8));
            } else {
                byte[] raw = readAll(ex.getRequestBody());
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                JsonObject answer;
                if (lower.replaceAll("/+$", "").equals("/album")) answer = upload(type, raw);
                else answer = envelope(path, new String(raw, StandardCharsets.UTF_8));
                send(ex, 200, "application/json;charset=utf-8", OUT.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Decodes host 1's request, checks the sign, runs the action and wraps its result. */
    private JsonObject envelope(String path, String text) {
        String method = "";
        try {
            JsonObject post = JsonParser.parseString(text).getAsJsonObject();
            JsonObject head = post.getAsJsonObject("head");
            method = head.get("method").getAsString();
            String body = post.has("body") && !post.get("body").isJsonNull() ? post.get("body").getAsString() : "";
            String sign = head.has("sign") && !head.get("sign").isJsonNull() ? head.get("sign").getAsString() : "";
            if (!md5(body + head.get("time").getAsLong() + signKey).equalsIgnoreCase(sign)) return answer(2, "签名错误", null);
            String inner = new String(Base64.getDecoder().decode(body.replaceAll("\\s", "")), StandardCharsets.UTF_8).trim();
            JsonObject in = inner.isEmpty() ? new JsonObject() : JsonParser.parseString(inner).getAsJsonObject();
            Action a = actions.get(key(path, method));
            if (a == null) return answer(404, "未知接口: " + path + " " + method, null);
            Req r = new Req(this, path, method, in);
            Object result;
            synchronized (state) {
                result = a.run(r);
            }
            return answer(0, r.message, result);
        } catch (Req.Fail f) {
            return answer(f.code, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            return answer(400, "请求格式错误: " + path + " " + method + ": " + e, null);
        }
    }

    static JsonObject answer(int code, String message, Object body) {
        JsonObject head = new JsonObject();
        head.addProperty("code", code);
        head.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.add("head", head);
        o.add("body", body == null ? JsonNull.INSTANCE : body instanceof JsonElement ? (JsonElement) body : OUT.toJsonTree(body));
        return o;
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * /album: multipart/form-data (the form BasePresenter.uploadImageBody writes) with a text part
     * "type" (user, product, card ...) and one part "file" per image. Answers the new ids in file order.
     */
    private JsonObject upload(String contentType, byte[] raw) {
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) return answer(400, "上传须为 multipart/form-data", null);
        String boundary = contentType.substring(b + 9).replaceAll(";.*$", "").replace("\"", "").trim();
        String type = "";
        List<String[]> fileHeads = new ArrayList<>();
        List<byte[]> fileData = new ArrayList<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(raw, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headEnd);
            if (headEnd < 0 || next < 0) return answer(400, "上传格式错误", null);
            String heads = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(raw, headEnd + 4, next);
            String name = headerParam(heads, "name"), fileName = headerParam(heads, "filename");
            if ("type".equals(name)) type = new String(data, StandardCharsets.UTF_8).trim();
            else if (fileName != null) {
                String ct = null;
                for (String line : heads.split("\r\n")) if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) ct = line.substring(13).trim();
                fileHeads.add(new String[]{fileName, ct});
                fileData.add(data);
            }
            pos = next + 2;
        }
        if (fileData.isEmpty()) return answer(1, "没有图片", null);
        List<String> ids = new ArrayList<>();
        synchronized (state) {
            try {
                for (int i = 0; i < fileData.size(); i++) ids.add(state.storeUpload(type, fileHeads.get(i)[0], fileHeads.get(i)[1], fileData.get(i)).id);
            } catch (IOException e) {
                return answer(500, "保存失败: " + e, null);
            }
        }
        return answer(0, "success", ids);
    }

    private static String headerParam(String heads, String param) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[;\\s]" + param + "=\"([^\"]*)\"").matcher(heads);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        State.Upload u;
        synchronized (state) {
            u = state.uploads.get(name.replaceAll("\\..*$", ""));
        }
        if (u == null || !u.file.getFileName().toString().equals(name)) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String ext = name.substring(name.lastIndexOf('.') + 1);
        String ct = "jpg".equals(ext) ? "image/jpeg" : u.contentType.contains("*") ? "image/" + ext : u.contentType;
        send(ex, 200, ct, Files.readAllBytes(u.file));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }
}
