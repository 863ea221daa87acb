/*
 * Merges recharge-order pages into MemberRechargeRecord. Every message first ends the list's
 * loading state and updates the page index through ErrorHandler.pageAfter. A success makes the
 * entity the whole dataset on page 1, or otherwise appends its orders to the held entity, and then
 * passes the result to the adapter. Request failures show the message's string as a toast, and
 * network failures are handed to ErrorHandler with their integer code.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.entity.MemberRechargeRecordEntity;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.ToastUitl;
import com.zalnetia.weile.widget.LoadDataView.LoadResponse;

class MemberRechargeRecordHandler extends Handler {

    final MemberRechargeRecord record;

    MemberRechargeRecordHandler(MemberRechargeRecord record) {
        this.record = record;
    }

    @Override
    public void handleMessage(Message msg) {
        record.onLoad();
        // The index is updated before the switch because the page-1 test depends on it.
        record.crrentIndex = ErrorHandler.getInstance().pageAfter(msg, record.crrentIndex);
        switch (msg.what) {
            case ConstantValues.GET_DATA_SUCCESS:
                record.loadDataView.closed(LoadResponse.Sucess);
                MemberRechargeRecordEntity entity = (MemberRechargeRecordEntity)msg.obj;
                // One total page, or fewer than 20 orders such as 5, disables loading more on
                // pull-up.
                if (entity.getTotalPage() == 1 || entity.getOrders().size() < 20) {
                    record.mListView.setPullLoadEnable(false);
                }
                if(record.crrentIndex == 1){
                    record.messageEntity = entity;
                }else{
                    // From page 2 onward the held entity is kept; only its count and total pages
                    // are overwritten, and the new orders are appended.
                    record.messageEntity.setCount(entity.getCount());
                    record.messageEntity.setTotalPage(entity.getTotalPage());
                    record.messageEntity.getOrders().addAll(entity.getOrders());
                }
                record.msgAdapter.setRecord(record.messageEntity);
                break;
            case ConstantValues.GET_DATA_FAILURE:
                record.loadDataView.closed(LoadResponse.Fail);
                ToastUitl.showToast(record.mContext, (String) msg.obj);
                break;
            case ConstantValues.GET_DATA_NETFAILURE:
                ErrorHandler.getInstance().handleLoadError(record.mContext, (Integer)msg.obj, record.loadDataView);
                break;
        }
    }
}
