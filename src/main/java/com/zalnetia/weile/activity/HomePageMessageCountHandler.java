package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.entity.MessageEntity;
import com.zalnetia.weile.uitl.ConstantValues;

/**
 * Counts the unread messages (isRead not "1") of the first message page for the home page badge.
 * Failures leave the badge as it was.
 */
class HomePageMessageCountHandler extends Handler {
    final HomePage page;

    HomePageMessageCountHandler(HomePage page) {
        this.page = page;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != ConstantValues.GET_DATA_SUCCESS || msg.obj == null) {
            return;
        }
        MessageEntity entity = (MessageEntity) msg.obj;
        int unread = 0;
        if (entity.getList() != null) {
            for (MessageEntity.MessageConten item : entity.getList()) {
                if (!"1".equals(item.getIsRead())) {
                    unread++;
                }
            }
        }
        page.setMessageCount(unread);
    }
}
