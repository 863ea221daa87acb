/*
 * Confirmation dialog for turning push messages off; its action sends the request with the
 * screen's handler as the reply target.
 */
package com.zalnetia.weile.activity;

import android.content.Context;

import com.zalnetia.weile.net.request.HomeApi;
import com.zalnetia.weile.widget.UiAlertViewDialog;

final class CloseMessagePushDialog
        extends UiAlertViewDialog {
    final MessageSet activity;

    CloseMessagePushDialog(MessageSet messageSet, Context context, String title, String message) {
        super(context, title, message);
        this.activity = messageSet;
    }

    public void viewActionInit() {
        // Setting isOpenFlag first makes MessageSetHandler uncheck the push switch when a "true"
        // reply comes back.
        this.activity.isOpenFlag = true;
        HomeApi.getInstance().loadWithFlags(this.activity, "发送关闭推送请求中请稍等...", false, this.activity.isRign.isChecked(), this.activity.isVibrate.isChecked(), this.activity.handler);
    }
}
