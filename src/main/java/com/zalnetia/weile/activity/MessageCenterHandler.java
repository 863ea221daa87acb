/*
 * Handles each page of messages on the message center screen. Every reply first calls onLoad and
 * lets the error handler adjust the page index. A failure closes the loading view or arms it for a
 * retry. A success decides whether more pages can be pulled, then replaces or extends the shown
 * messages.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.entity.MessageEntity;
import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.ToastUitl;
import com.zalnetia.weile.widget.LoadDataView;

class MessageCenterHandler
        extends Handler {
    final MessageCenter activity;

    MessageCenterHandler(MessageCenter messageCenter) {
        activity = messageCenter;
    }

    public void handleMessage(Message msg) {
        this.activity.onLoad();
        // pageAfter runs before the switch, so crrentIndex already holds its result when the
        // success path compares it with 1.
        this.activity.crrentIndex = ErrorHandler.getInstance().pageAfter(msg, this.activity.crrentIndex);
        switch (msg.what) {
            default:
                return;
            case ConstantValues.GET_DATA_NETFAILURE:
                // A new RefreshClickListener is set on each network failure, so tapping the
                // failure image reloads through onRefresh.
                this.activity.loadDataView.setOnResponseImageClickListener(new RefreshClickListener(this));
                ErrorHandler.getInstance().handleLoadError(this.activity.mContext, ((Integer) msg.obj).intValue(), this.activity.loadDataView);
                return;
            case ConstantValues.GET_DATA_FAILURE:
                this.activity.loadDataView.closed(LoadDataView.LoadResponse.Fail);
                ToastUitl.showToast(this.activity.mContext, (String) msg.obj);
                return;
            case ConstantValues.GET_DATA_SUCCESS:

        }
        this.activity.loadDataView.closed(LoadDataView.LoadResponse.Sucess);
        MessageEntity localMessageEntity = (MessageEntity) msg.obj;
        // Loading more is turned off when there is one page or this page has fewer than 20 items;
        // for example, 13 items on page 3 ends paging. Nothing here turns it back on.
        if ((localMessageEntity.getTotalPage() == 1) || (localMessageEntity.getList().size() < 20)) {
            this.activity.mListView.setPullLoadEnable(false);
        }

        // Page 1 replaces the held entity; later pages copy the count and total pages and append
        // their items to the same list.
        if (this.activity.crrentIndex == 1) {
            this.activity.messageEntity = localMessageEntity;
            this.activity.msgAdapter.setMessages(this.activity.messageEntity);
            return;

        }

        this.activity.messageEntity.setCount(localMessageEntity.getCount());
        this.activity.messageEntity.setTotalPage(localMessageEntity.getTotalPage());
        this.activity.messageEntity.getList().addAll(localMessageEntity.getList());
        this.activity.msgAdapter.setMessages(this.activity.messageEntity);
    }
}
