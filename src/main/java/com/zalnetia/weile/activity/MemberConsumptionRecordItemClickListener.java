/*
 * Item-click handler for the consumption record list. It ignores taps while the record list is
 * null or empty, and otherwise reads the tapped Urs entry.
 */
package com.zalnetia.weile.activity;

import android.view.View;
import android.widget.AdapterView;

import com.zalnetia.weile.entity.Urs;

class MemberConsumptionRecordItemClickListener implements AdapterView.OnItemClickListener {

    final MemberConsumptionRecord record;

    MemberConsumptionRecordItemClickListener(MemberConsumptionRecord record) {
        this.record = record;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (record.messageEntity.getUrs() == null || record.messageEntity.getUrs().size() < 1) {
            return;
        }
        // Position is shifted down by one, so position 1 reads entry 0.
        Urs messageConten = (Urs)record.messageEntity.getUrs().get(position - 1);

    }
}
