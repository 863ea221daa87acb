/*
 * Applies paged message-record loads to MemberCardRecord. Each message first ends the list's
 * loading state and lets ErrorHandler.pageAfter adjust the current page. A success then either
 * replaces the held entity on page 1 or appends the new entries to it, before handing it to the
 * adapter. Request failures close the load view and show the message's string as a toast, and
 * network failures pass the error code to ErrorHandler.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.entity.MessageEntity;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.ToastUitl;
import com.zalnetia.weile.widget.LoadDataView.LoadResponse;

class MemberCardRecordHandler extends Handler {

    final MemberCardRecord record;

    MemberCardRecordHandler(MemberCardRecord record) {
        this.record = record;
    }

    @Override
    public void handleMessage(Message msg) {
        record.onLoad();
        // The index is updated before the switch, so the page-1 check below sees the value
        // pageAfter returns for this message.
        record.crrentIndex = ErrorHandler.getInstance().pageAfter(msg, record.crrentIndex);
        switch (msg.what) {
            case ConstantValues.GET_DATA_SUCCESS:
                record.loadDataView.closed(LoadResponse.Sucess);
                MessageEntity entity = (MessageEntity)msg.obj;
                // A single total page, or a batch smaller than 20 such as 13 entries, turns off
                // pull-to-load-more.
                if (entity.getTotalPage() == 1 || entity.getList().size() < 20) {
                    record.mListView.setPullLoadEnable(false);
                }
                if(record.crrentIndex == 1){
                    record.messageEntity = entity;
                }else{
                    // Later pages keep the held entity object and only refresh its count and total
                    // pages from the new one.
                    record.messageEntity.setCount(entity.getCount());
                    record.messageEntity.setTotalPage(entity.getTotalPage());
                    record.messageEntity.getList().addAll(entity.getList());
                }
                record.msgAdapter.setMessages(record.messageEntity);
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
