/*
 * Action sheet on the more screen; the cancel and content options do nothing. The first option
 * calls registerClient with no reply handler. The last option turns push off, stops its service
 * and then calls registerClient with a LogoutHandler.
 */
package com.zalnetia.weile.activity;

import com.igexin.sdk.PushManager;
import com.zalnetia.weile.net.request.AccountApi;
import com.zalnetia.weile.widget.ActionSheet;

class LogoutActionSheet
        extends ActionSheet {
    final MoreActivity activity;

    LogoutActionSheet(MoreActivity moreActivity) {
        activity = moreActivity;
    }

    public void cancelMethod() {
    }

    public void contentMethod() {
    }

    public void fristMethod() {
        AccountApi.getInstance().registerClient(activity.mContext, null);
    }

    public void lastMethod() {
        PushManager.getInstance().turnOffPush(this.context);
        PushManager.getInstance().stopService(this.context);
        AccountApi.getInstance().registerClient(activity.mContext, new LogoutHandler(this));
    }
}
