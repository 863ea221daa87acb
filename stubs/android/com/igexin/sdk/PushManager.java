package com.igexin.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the push service's client SDK, which is not available here. It logs what the app asks
 * of it and knows whether it was started; no push message ever arrives through it.
 */
public class PushManager {
    private static final String TAG = "PushManager";
    private static PushManager instance;

    private boolean initialized;

    private PushManager() {
    }

    public static synchronized PushManager getInstance() {
        if (instance == null)
            instance = new PushManager();
        return instance;
    }

    public void initialize(Context context) {
        initialized = true;
        Log.i(TAG, "initialize");
    }

    public void turnOnPush(Context context) {
        Log.i(TAG, "turnOnPush");
    }

    public void turnOffPush(Context context) {
        Log.i(TAG, "turnOffPush");
    }

    public void stopService(Context context) {
        initialized = false;
        Log.i(TAG, "stopService");
    }

    /** The receipt for a delivered message; true when the service is running. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        Log.i(TAG, "feedback " + taskId + "/" + messageId + " " + actionId);
        return initialized;
    }
}
