/*
 * Receives the verified count for CardTicketManageList, stores it in the RequestManager singleton,
 * then asks the activity to refresh its count display.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.manager.RequestManager;

class VerifyCountHandler extends Handler {
    CardTicketManageList activity;

    VerifyCountHandler(CardTicketManageList activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        // Only what 1111 is handled. A null obj skips storing the count, but initVerifyCount still
        // runs, and other codes are ignored.
        case 1111:// 已验证数量
            if (msg.obj != null) {
                int verifyNum = (Integer) msg.obj;
                RequestManager.getInstance().setCount(verifyNum);
            }
            activity.initVerifyCount();
            break;
        }
    }

}
