/*
 * Guards the push switch on the message settings screen. While the switch is on, move and up
 * events are consumed, so a drag or tap cannot turn it off directly. A down event on a checked
 * switch builds a CloseMessagePushDialog instead. When the switch is off, touches pass through.
 */
package com.zalnetia.weile.activity;

import android.view.MotionEvent;
import android.view.View;

class MessageSwitchTouchListener
        implements View.OnTouchListener {
    final MessageSet activity;

    MessageSwitchTouchListener(MessageSet messageSet) {
        activity = messageSet;
    }

    public boolean onTouch(View v, MotionEvent event) {
        boolean bool = false;
        if ((event.getAction() == MotionEvent.ACTION_MOVE) || (event.getAction() == MotionEvent.ACTION_UP)) {
            if (this.activity.isOpen.isChecked())
                bool = true;
        } else {
            if (event.getAction() != MotionEvent.ACTION_DOWN) {
                bool = false;
            } else if (this.activity.isOpen.isChecked()) {
                new CloseMessagePushDialog(this.activity, this.activity, "提示", "你确定要关闭推送消息吗？");
                bool = false;
            } else {
                bool = false;
            }
        }
        return bool;
    }
}
