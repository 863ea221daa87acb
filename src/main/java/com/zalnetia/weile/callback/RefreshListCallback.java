/*
 * Callback for a list refresh with three outcomes: success, request failure and system error. Each
 * outcome receives the Android Message.
 */
package com.zalnetia.weile.callback;

import android.os.Message;

public interface RefreshListCallback {
    void RefreshListSuccess(Message msg);

    void RefreshListRequestFailed(Message msg);

    void RefreshListSystemError(Message msg);
}
