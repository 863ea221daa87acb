/*
 * Item-click handler for the recharge record list. It ignores taps while the order list is null or
 * empty, and otherwise reads the tapped Order entry.
 */
package com.zalnetia.weile.activity;

import android.view.View;
import android.widget.AdapterView;

import com.zalnetia.weile.entity.Order;

class MemberRechargeRecordItemClickListener implements AdapterView.OnItemClickListener {

    final MemberRechargeRecord record;

    MemberRechargeRecordItemClickListener(MemberRechargeRecord record) {
        this.record = record;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (record.messageEntity.getOrders() == null || record.messageEntity.getOrders().size() < 1) {
            return;
        }
        // Position is shifted down by one, so position 1 reads order 0.
        Order messageConten = (Order)record.messageEntity.getOrders().get(position - 1);

    }
}
