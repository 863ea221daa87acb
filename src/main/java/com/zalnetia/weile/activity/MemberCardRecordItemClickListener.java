/*
 * Opens ConsumptionDetails for a tapped message record whose turn rule starts with "0". It passes
 * the whole entry as an extra and waits for a result under request code 2000.
 */
package com.zalnetia.weile.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.entity.MessageEntity;

class MemberCardRecordItemClickListener implements AdapterView.OnItemClickListener {

    final MemberCardRecord record;

    MemberCardRecordItemClickListener(MemberCardRecord record) {
        this.record = record;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps are ignored while the record list is null or empty.
        if (record.messageEntity.getList() == null || record.messageEntity.getList().size() < 1) {
            return;
        }
        // The list position is shifted down by one, so position 1 reads entry 0.
        MessageEntity.MessageConten messageConten = (MessageEntity.MessageConten)record.messageEntity.getList().get(position - 1);
        // Messages of type "0" never navigate.
        if ("0".equals(messageConten.getMessageType())) {
            return;
        }
        try{
            // The rule is split on a literal '|'; any exception from here on is caught and only
            // logged.
            String[] content = messageConten.getTurnRule().split("\\|");
            if ("0".equals(content[0])) {
                Intent intent = new Intent(record, ConsumptionDetails.class);
                intent.putExtra("MessageConten",messageConten);
                record.startActivityForResult(intent, 2000);
                record.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
