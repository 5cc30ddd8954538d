/*
 * Each request runs on a cached thread pool, so several can be in flight at once, and each
 * callback is posted back to the main looper in the order the answers finish. get sends no body,
 * post sends a JSON object and upload sends raw bytes; all three go through request, which joins
 * the base address from init with the path. Each request calls its callback exactly once, with
 * either the parsed answer or a code -1 BaseRes that carries the failure's text.
 */
package com.androidx.lv.base.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import base.http.callback.LvCallback;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import j0kx.s3hll.bejj.kt49g.d1786190376493195936.R;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Calls the backend off the main thread and hands its JSON answer, parsed into a BaseRes whose data
 * has the type the caller gives, to the callback on the main thread. A request that fails before an
 * answer arrives reaches the callback as code -1 with the failure's text.
 */
public final class HttpUtils {
    public static final Gson GSON = new Gson();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Must be set by init before any request; App.onCreate does this at start-up.
     */
    private static String baseUrl;

    private HttpUtils() {
    }

    /** Reads the backend's address from the base_url setting. */
    public static void init(Context context) {
        baseUrl = context.getString(R.string.base_url);
    }

    public static void get(String path, Type dataType, LvCallback callback) {
        request(path, null, null, dataType, callback);
    }

    /** Posts a JSON object made of the given key, value pairs; null values are left out. */
    public static void post(String path, Type dataType, LvCallback callback, Object... keyValues) {
        Map<Object, Object> body = new LinkedHashMap<>();
        // Walks the arguments in pairs, with index i as a key and i + 1 as its value; an unpaired
        // last argument is dropped, so five arguments give two entries.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            body.put(keyValues[i], keyValues[i + 1]);
        }
        request(path, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json", dataType, callback);
    }

    /** Posts raw bytes, such as an image. */
    public static void upload(String path, byte[] bytes, Type dataType, LvCallback callback) {
        request(path, bytes, "application/octet-stream", dataType, callback);
    }

    private static void request(String path, byte[] body, String contentType, Type dataType, LvCallback callback) {
        // Bound to the main looper rather than the calling thread, so callbacks land on the main
        // thread whatever thread calls request.
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            BaseRes<?> res;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
                // With a body, setDoOutput turns the default GET into a POST; without a body, the
                // request stays a GET.
                if (body != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", contentType);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body);
                    }
                }
                // A non-success HTTP status makes getInputStream throw, so such answers also end
                // as code -1 instead of being parsed.
                try (InputStream in = connection.getInputStream()) {
                    // Parses into a BaseRes of the caller's type: with dataType List<String>, data
                    // comes back as a List<String>; with Map.class, it comes back as a map.
                    res = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                            TypeToken.getParameterized(BaseRes.class, dataType).getType());
                }
            } catch (Exception e) {
                // String.valueOf gives msg text even when the exception has no message.
                res = new BaseRes<>(-1, String.valueOf(e.getMessage()), null);
            }
            // The lambda below needs an effectively final variable, and res is not one because it
            // is assigned in two branches.
            BaseRes<?> answer = res;
            main.post(() -> callback.onLvSuccess(answer));
        });
    }
}
