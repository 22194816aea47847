/*
 * Posts form or JSON bodies with OkHttp, reads the reply as text and passes it to a ResultCallback
 * on the main thread. doPost enqueues the call; onResponse reads and closes the body, then parse
 * either hands raw text to String callbacks or checks the JSON "code" and converts with Gson to
 * the callback's generic type. Network failure, HTTP error status, a code other than "200" and bad
 * JSON all end in onError via sendError. Each request ends in one callback. Timeouts are 15 s to
 * connect and 20 s for reads and writes.
 */
package com.norvinex.tc5.manager.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求：表单POST，返回 {"code":"200","msg":"...","data":...}，结果回到主线程
 */
public class OkHttpManager {

    // 成功的code
    public static final String CODE_SUCCESS = "200";
    // 网络或解析失败
    public static final String CODE_FAIL = "-1";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * volatile so the double-checked lock in getInstance never hands another thread a partly built
     * object.
     */
    private static volatile OkHttpManager instance;

    private final OkHttpClient client;
    private final Handler handler;
    private final Gson gson;

    private OkHttpManager() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        // Main-looper handler; sendSuccess and sendError post through it, so callbacks can touch
        // views.
        handler = new Handler(Looper.getMainLooper());
        gson = new Gson();
    }

    public static OkHttpManager getInstance() {
        if (instance == null) {
            synchronized (OkHttpManager.class) {
                if (instance == null) {
                    instance = new OkHttpManager();
                }
            }
        }
        return instance;
    }

    /**
     * 表单POST
     */
    public <T> void doPost(String url, Map<String, ?> params, ResultCallback<T> callback) {
        // Shorthand for a form-encoded post.
        doPost(url, params, false, callback);
    }

    /**
     * POST，isJson 为 true 时参数以JSON提交，否则为表单
     */
    public <T> void doPost(String url, Map<String, ?> params, boolean isJson, final ResultCallback<T> callback) {
        RequestBody body;
        if (isJson) {
            // JSON mode serializes the whole map with Gson; a null map is sent as the JSON text
            // null.
            body = RequestBody.create(JSON, gson.toJson(params));
        } else {
            FormBody.Builder builder = new FormBody.Builder();
            // A null map gives an empty form body instead of failing.
            if (params != null) {
                for (Map.Entry<String, ?> entry : params.entrySet()) {
                    // Values go through String.valueOf, so numbers are sent as decimal text and a
                    // null value as the text "null".
                    builder.add(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            body = builder.build();
        }
        Request request = new Request.Builder().url(url).post(body).build();
        // enqueue runs the call on OkHttp's own threads, so the methods below are not on the main
        // thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(callback, "网络连接失败，请稍后重试", CODE_FAIL, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String responseText;
                try {
                    // The whole body is read before closing; if reading throws, it is reported
                    // like a network failure.
                    responseText = response.body().string();
                } catch (Exception e) {
                    sendError(callback, "网络连接失败，请稍后重试", CODE_FAIL, e);
                    return;
                } finally {
                    // In finally, the response is closed on every path, including the early return
                    // above.
                    response.close();
                }
                // The status is checked after reading; a 4xx or 5xx reply becomes a failure with
                // code "-1", e.g. an IOException "HTTP 500".
                if (!response.isSuccessful()) {
                    sendError(callback, "网络连接失败，请稍后重试", CODE_FAIL, new IOException("HTTP " + response.code()));
                    return;
                }
                parse(responseText, callback);
            }
        });
    }

    private <T> void parse(String responseText, ResultCallback<T> callback) {
        try {
            Type type = callback.getType();
            // A ResultCallback<String> gets the raw body untouched, with no JSON parse and no code
            // check.
            if (type == String.class) {
                sendSuccess(callback, (T) responseText);
                return;
            }
            JsonElement json = JsonParser.parseString(responseText);
            // Only a JSON object is checked; an array or primitive reply skips the code check and
            // goes straight to Gson.
            if (callback.needVarifyResult() && json.isJsonObject()) {
                JsonObject obj = json.getAsJsonObject();
                // A missing or null code becomes "", which is not "200" and leads to onError; a
                // numeric 200 passes, because getAsString turns it into "200".
                String code = obj.has("code") && !obj.get("code").isJsonNull() ? obj.get("code").getAsString() : "";
                if (!CODE_SUCCESS.equals(code)) {
                    String msg = obj.has("msg") && !obj.get("msg").isJsonNull() ? obj.get("msg").getAsString() : "";
                    // The server's own msg and code reach onError, e.g. {"code":"401","msg":"x"}
                    // gives onError("x", "401", ...).
                    sendError(callback, msg, code, new Exception(msg));
                    return;
                }
            }
            // Gson builds the full generic type found by getType, such as BaseResp<List<X>>.
            T result = gson.fromJson(json, type);
            sendSuccess(callback, result);
        } catch (Exception e) {
            // Any parse or conversion failure, including malformed JSON, is reported with code
            // "-1".
            sendError(callback, "数据解析失败", CODE_FAIL, e);
        }
    }

    private <T> void sendSuccess(final ResultCallback<T> callback, final T result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result);
            }
        });
    }

    private void sendError(final ResultCallback<?> callback, final String msg, final String code, final Exception e) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(msg, code, e);
            }
        });
    }

    /**
     * 回调，T 为返回的完整类型（如 BaseResp<List<X>>）
     */
    public static abstract class ResultCallback<T> {

        /**
         * 回调的完整泛型类型
         */
        Type getType() {
            // Walks up from the concrete subclass to the class that directly extends
            // ResultCallback<...> and returns its type argument, e.g. new
            // ResultCallback<BaseResp<Object>>(){} yields BaseResp<Object>. If no such
            // parameterized supertype is found, Object.class is returned and Gson produces plain
            // maps, lists and primitives.
            Class<?> clazz = getClass();
            while (clazz != null && clazz != ResultCallback.class) {
                Type superType = clazz.getGenericSuperclass();
                if (superType instanceof ParameterizedType
                        && ((ParameterizedType) superType).getRawType() == ResultCallback.class) {
                    return ((ParameterizedType) superType).getActualTypeArguments()[0];
                }
                clazz = clazz.getSuperclass();
            }
            return Object.class;
        }

        /**
         * 是否校验code，默认校验：非 "200" 走 onError
         */
        public boolean needVarifyResult() {
            // Override to return false so that replies with a code other than "200" still go to
            // onSuccess.
            return true;
        }

        public abstract void onSuccess(T response);

        /**
         * @param msg  提示信息
         * @param code 服务器的code
         */
        public abstract void onError(String msg, String code, Exception e);
    }
}
