package com.zalnetia.weile.net;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.uitl.LogUitl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * POSTs a JSON request body (built by RequestBuilder) to a URL on a background thread and hands
 * the reply, parsed into YDHData, to the callback on the main thread. send, post, request and
 * sendRequest are the names the callers use for this one operation.
 */
public class HttpClient2 {
    public static final int NO_CONNECTION = -1000002;
    public static final int SERVER_ERROR = -1000001;
    public static final int REQUEST_ERROR = -1000004;

    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void send(String url, String jsonBody, ResponseCallback callback) {
        executor.execute(() -> {
            YDHData reply;
            try {
                reply = execute(url, jsonBody);
            } catch (RequestFailure failure) {
                deliver(() -> callback.onRequestFailed(failure.code, failure.detail));
                return;
            }
            final YDHData result = reply;
            deliver(() -> callback.onRequestSuccess(result));
        });
    }

    public static void post(String url, String jsonBody, ResponseCallback callback) {
        send(url, jsonBody, callback);
    }

    public static void request(String url, String jsonBody, ResponseCallback callback) {
        send(url, jsonBody, callback);
    }

    public static void sendRequest(String url, String jsonBody, ResponseCallback callback) {
        send(url, jsonBody, callback);
    }

    /**
     * The same request, answered on the calling thread (never the main thread): the parsed reply,
     * or null when it failed.
     */
    public static YDHData sendSync(String url, String jsonBody) {
        try {
            return execute(url, jsonBody);
        } catch (RequestFailure failure) {
            return null;
        }
    }

    private static void deliver(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static YDHData execute(String url, String jsonBody) throws RequestFailure {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(8000);
            conn.setReadTimeout(20000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            byte[] body = (jsonBody == null ? "" : jsonBody).getBytes(StandardCharsets.UTF_8);
            conn.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body);
            }
            int status = conn.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK)
                throw new RequestFailure(SERVER_ERROR, "服务器异常，请稍后再试");
            String text;
            try (InputStream in = conn.getInputStream()) {
                text = readAll(in);
            }
            LogUitl.SystemOut(url + " -> " + text);
            YDHData reply = JSON.parseObject(text, YDHData.class);
            if (reply == null)
                throw new RequestFailure(REQUEST_ERROR, "请求异常");
            return reply;
        } catch (RequestFailure failure) {
            throw failure;
        } catch (IOException e) {
            throw new RequestFailure(NO_CONNECTION, "网络未连接，请检查网络设置");
        } catch (RuntimeException e) {
            // the reply was not the expected JSON
            throw new RequestFailure(REQUEST_ERROR, "请求异常");
        } finally {
            if (conn != null)
                conn.disconnect();
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1)
            buf.write(chunk, 0, n);
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }

    private static class RequestFailure extends Exception {
        final int code;
        final YDHData detail;

        RequestFailure(int code, String msg) {
            super(msg);
            this.code = code;
            this.detail = new YDHData();
            this.detail.setResultCode(code);
            this.detail.setMsg(msg);
        }
    }
}
