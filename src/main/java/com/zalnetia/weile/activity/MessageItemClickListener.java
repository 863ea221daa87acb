/*
 * Opens the consumption details screen for a tapped message whose type is not "0" and whose
 * turnRule starts with "0" before the first "|". The message goes in as an extra, with request
 * code 2000 and custom enter and exit animations. A tap on any other message, or on an empty list,
 * does nothing.
 */
package com.zalnetia.weile.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.entity.MessageEntity;

class MessageItemClickListener
        implements AdapterView.OnItemClickListener {
    final MessageCenter activity;

    MessageItemClickListener(MessageCenter messageCenter) {
        this.activity = messageCenter;
    }

    public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
        if ((activity.messageEntity.getList() == null) || (activity.messageEntity.getList().size() < 1))
            return;
        // The list index is one less than the row position, so row 1 maps to item 0.
        MessageEntity.MessageConten localMessageConten = (MessageEntity.MessageConten) activity.messageEntity.getList().get(position - 1);
        if (!("0".equals(localMessageConten.getMessageType()))) {
            // Any exception from the split or the start, such as a null turnRule, is printed and
            // the tap is ignored.
            try {

                if ("0".equals(localMessageConten.getTurnRule().split("\\|")[0])) {
                    Intent localIntent = new Intent(activity, ConsumptionDetails.class);
                    localIntent.putExtra("MessageConten", localMessageConten);
                    activity.startActivityForResult(localIntent, 2000);
                    activity.overridePendingTransition(R.anim.message_detail_enter, R.anim.message_detail_exit);
                    return;
                }
            } catch (Exception ee) {
                ee.printStackTrace();
                return;
            }
        }

    }
}
