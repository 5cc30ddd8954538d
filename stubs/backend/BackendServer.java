/*
 * Stand-in for the app's backend server, which can't be had here: one small HTTP server on the
 * JDK's com.sun.net.httpserver, on this machine at the app's base_url setting. Every answer is
 * JSON {code, msg, data}, computed from the request and the accounts and frames in data.json
 * beside this file; a wrong request gets an error code and message.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BackendServer {
    static final int MAX_TEXT_LENGTH = 200;
    private static final Gson GSON = new Gson();
    private static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();
    private static HttpServer server;

    private BackendServer() {
    }

    /** Starts the server at the given base URL once; one already listening there is kept. */
    public static synchronized void start(String baseUrl) throws IOException {
        if (server != null) {
            return;
        }
        URI uri = URI.create(baseUrl);
        JsonObject data = GSON.fromJson(Files.readString(Paths.get("stubs/backend/data.json")), JsonObject.class);
        try {
            server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        } catch (BindException e) {
            return;
        }
        server.createContext("/", exchange -> {
            try {
                answer(exchange, route(exchange, data));
            } catch (RuntimeException e) {
                answer(exchange, res(500, String.valueOf(e.getMessage()), null));
            }
        });
        server.start();
    }

    private static Map<String, Object> route(HttpExchange exchange, JsonObject data) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        byte[] body = exchange.getRequestBody().readAllBytes();
        JsonObject json = path.startsWith("/upload") ? null
                : GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        switch (path) {
            case "/im/sig": {
                long userId = userId(query);
                return userId <= 0 ? res(400, "用户ID无效", null) : res(200, "ok", Map.of("userSig", sign("im:" + userId)));
            }
            case "/im/send/check": {
                String content = string(json, "content");
                if (string(json, "targetId").trim().isEmpty()) {
                    return res(400, "接收人为空", null);
                }
                return content.length() > MAX_TEXT_LENGTH
                        ? res(4001, "消息不能超过" + MAX_TEXT_LENGTH + "字", null) : res(200, "ok", "ok");
            }
            case "/user/recover": {
                JsonObject account = data.getAsJsonObject("accounts").getAsJsonObject(string(json, "credential").trim());
                return account == null ? res(1001, "账号凭证无效", null) : res(200, "ok", account);
            }
            case "/user/share": {
                long userId = userId(query);
                if (userId <= 0) {
                    return res(400, "用户ID无效", null);
                }
                String code = Long.toString(userId, 36).toUpperCase();
                return res(200, "ok", Map.of("inviteCode", code, "shareUrl", base + "share/" + code));
            }
            case "/avatar/frames":
                return res(200, "ok", Map.of("data", data.get("frames")));
            case "/upload/cover": {
                if (body.length == 0) {
                    return res(400, "图片为空", null);
                }
                String name = sign(new String(body, StandardCharsets.ISO_8859_1)) + ".jpg";
                FILES.put(name, body);
                return res(200, "ok", List.of(base + "files/" + name));
            }
            case "/collection/create": {
                String name = string(json, "name").trim();
                if (name.isEmpty()) {
                    return res(400, "收藏夹名称不能为空", null);
                }
                Map<String, Object> collection = new LinkedHashMap<>();
                collection.put("name", name);
                collection.put("coverUrl", string(json, "coverUrl"));
                return res(200, "ok", collection);
            }
            default:
                return res(404, "no such path: " + path, null);
        }
    }

    private static void answer(HttpExchange exchange, Map<String, Object> res) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] bytes = path.startsWith("/files/") && FILES.containsKey(path.substring(7))
                ? FILES.get(path.substring(7)) : GSON.toJson(res).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, Object> res(int code, String msg, Object data) {
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("code", code);
        res.put("msg", msg);
        res.put("data", data);
        return res;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        return query;
    }

    private static long userId(Map<String, String> query) {
        try {
            return Long.parseLong(query.getOrDefault("userId", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String string(JsonObject json, String key) {
        return json == null || !json.has(key) || json.get(key).isJsonNull() ? "" : json.get(key).getAsString();
    }

    /** A URL-safe SHA-256 digest of the text. */
    private static String sign(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.ISO_8859_1));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
