/*
 * Loading-view retry listener that reaches the activity through the record handler that created it
 * and calls that activity's onRefresh.
 */
package com.zalnetia.weile.activity;

import com.zalnetia.weile.widget.LoadDataView.OnResponseImageClickListener;

class WithdrawalEntranceRefreshListener implements OnResponseImageClickListener {
    final WithdrawalEntranceRecordHandler handler;

    WithdrawalEntranceRefreshListener(WithdrawalEntranceRecordHandler handler) {
        this.handler = handler;
    }

    @Override
    public void OnClickListener() {
        handler.activity.onRefresh();
    }
}
