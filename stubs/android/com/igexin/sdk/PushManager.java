/*
 * Stand-in for a third-party push service, which can't be had here. It gives the device a client
 * id (made once and kept in its own preferences) and keeps the on/off state; nothing is pushed.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class PushManager {

    private static final String TAG = "PushManager";
    private static PushManager instance;
    private boolean on;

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
    }

    public void turnOffPush(Context context) {
        on = false;
        Log.d(TAG, "push off");
    }

    public void stopService(Context context) {
        on = false;
        Log.d(TAG, "service stopped");
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        Log.d(TAG, "feedback " + taskId + "/" + messageId + " " + actionId + (on ? "" : " (push off)"));
        return on;
    }
}
