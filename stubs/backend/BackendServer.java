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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    static final int MAX_TEXT_LENGTH = 200;
    private static final Gson GSON = new Gson();
    private static final Pattern USER_ID = Pattern.compile("userId=([1-9][0-9]{0,17})(&|$)");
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
            Map<String, Object> res;
            try {
                res = route(exchange, data);
            } catch (Exception e) {
                res = res(500, String.valueOf(e.getMessage()), null);
            }
            byte[] bytes = GSON.toJson(res).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    private static Map<String, Object> route(HttpExchange exchange, JsonObject data) throws Exception {
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        JsonObject json = path.startsWith("/upload") ? null
                : GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
        Matcher userId = USER_ID.matcher(String.valueOf(exchange.getRequestURI().getRawQuery()));
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        switch (path) {
            case "/im/sig":
            case "/user/share": {
                if (!userId.find()) {
                    return res(400, "用户ID无效", null);
                }
                long id = Long.parseLong(userId.group(1));
                if (path.equals("/im/sig")) {
                    byte[] sig = MessageDigest.getInstance("SHA-256").digest(("im:" + id).getBytes(StandardCharsets.UTF_8));
                    return res(200, "ok", Map.of("userSig", Base64.getUrlEncoder().withoutPadding().encodeToString(sig)));
                }
                String code = Long.toString(id, 36).toUpperCase();
                return res(200, "ok", Map.of("inviteCode", code, "shareUrl", base + "share/" + code));
            }
            case "/im/send/check":
                if (string(json, "targetId").trim().isEmpty()) {
                    return res(400, "接收人为空", null);
                }
                return string(json, "content").length() > MAX_TEXT_LENGTH
                        ? res(4001, "消息不能超过" + MAX_TEXT_LENGTH + "字", null) : res(200, "ok", "ok");
            case "/user/recover": {
                JsonObject account = data.getAsJsonObject("accounts").getAsJsonObject(string(json, "credential").trim());
                return account == null ? res(1001, "账号凭证无效", null) : res(200, "ok", account);
            }
            case "/avatar/frames":
                return res(200, "ok", Map.of("data", data.get("frames")));
            case "/upload/cover": {
                if (body.length == 0) {
                    return res(400, "图片为空", null);
                }
                String name = "cover-" + FILES.size() + ".jpg";
                FILES.put(name, body);
                return res(200, "ok", List.of(base + "files/" + name));
            }
            case "/collection/create": {
                String name = string(json, "name").trim();
                if (name.isEmpty()) {
                    return res(400, "收藏夹名称不能为空", null);
                }
                return res(200, "ok", Map.of("name", name, "coverUrl", string(json, "coverUrl")));
            }
            default:
                return res(404, "no such path: " + path, null);
        }
    }

    private static Map<String, Object> res(int code, String msg, Object data) {
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("code", code);
        res.put("msg", msg);
        res.put("data", data);
        return res;
    }

    private static String string(JsonObject json, String key) {
        return json == null || !json.has(key) || json.get(key).isJsonNull() ? "" : json.get(key).getAsString();
    }
}
