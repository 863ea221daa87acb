/*
 * Stand-in for a third-party push service, which can't be had here. It gives the device a client
 * id (made once and kept in its own preferences) and keeps the on/off state. While push is on it
 * asks the stub server every few seconds for the pushes waiting for this client id and hands each
 * to the app's receiver as the push service does (action 10001 with payload, taskid, messageid),
 * by a broadcast of "com.igexin.sdk.action.<PUSH_APPID>"; receipts go back to the stub server.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.UUID;

public class PushManager {

    private static final String TAG = "PushManager";
    private static final long POLL_MS = 3000;
    private static PushManager instance;
    private boolean on;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Runnable poll;

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    public String getClientid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("push_stand_in", Context.MODE_PRIVATE);
        String id = prefs.getString("clientid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("clientid", id).apply();
        }
        return id;
    }

    public void turnOnPush(Context context) {
        on = true;
        Log.d(TAG, "push on");
        final Context app = context.getApplicationContext();
        main.removeCallbacks(poll);
        poll = new Runnable() {
            @Override
            public void run() {
                fetch(app);
                main.postDelayed(this, POLL_MS);
            }
        };
        main.postDelayed(poll, POLL_MS);
    }

    public void turnOffPush(Context context) {
        on = false;
        main.removeCallbacks(poll);
        Log.d(TAG, "push off");
    }

    public void stopService(Context context) {
        on = false;
        main.removeCallbacks(poll);
        Log.d(TAG, "service stopped");
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        Log.d(TAG, "feedback " + taskId + "/" + messageId + " " + actionId + (on ? "" : " (push off)"));
        if (on) {
            final JSONObject data = new JSONObject();
            data.put("taskid", taskId);
            data.put("messageid", messageId);
            data.put("actionId", actionId);
            final String base = server(context);
            new Thread() {
                @Override
                public void run() {
                    post(base + "/api/pushFeedback", data);
                }
            }.start();
        }
        return on;
    }

    /** Fetches this device's pushes in the background and broadcasts each on the main thread. */
    private void fetch(final Context context) {
        final JSONObject data = new JSONObject();
        data.put("clientId", getClientid(context));
        final String base = server(context);
        new Thread() {
            @Override
            public void run() {
                JSONObject reply = post(base + "/api/pushFetch", data);
                if (reply == null || reply.getIntValue("resultCode") != 0) {
                    return;
                }
                final JSONArray list = JSON.parseObject(reply.getString("data")).getJSONArray("list");
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; list != null && i < list.size() && on; i++) {
                            JSONObject push = list.getJSONObject(i);
                            Intent intent = new Intent("com.igexin.sdk.action." + appId(context));
                            intent.setPackage(context.getPackageName());
                            intent.putExtra("action", 10001);
                            intent.putExtra("payload", push.getString("payload").getBytes(StandardCharsets.UTF_8));
                            intent.putExtra("taskid", push.getString("taskid"));
                            intent.putExtra("messageid", push.getString("messageid"));
                            context.sendBroadcast(intent);
                        }
                    }
                });
            }
        }.start();
    }

    /** The app's server address (res/raw/netconfig): the stub server stands in for the push server too. */
    private static String server(Context context) {
        int id = context.getResources().getIdentifier("netconfig", "raw", context.getPackageName());
        try (InputStream in = context.getResources().openRawResource(id); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").next().trim();
        } catch (Exception e) {
            return "";
        }
    }

    private static String appId(Context context) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("PUSH_APPID");
        } catch (Exception e) {
            return "";
        }
    }

    private static JSONObject post(String url, JSONObject data) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            JSONObject body = new JSONObject();
            body.put("data", data.toJSONString());
            try (OutputStream o = c.getOutputStream()) {
                o.write(body.toJSONString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
                return JSON.parseObject(s.useDelimiter("\\A").next());
            }
        } catch (Exception e) {
            Log.d(TAG, "push server: " + e);
            return null;
        }
    }
}
