/*
 * Turns the replies to the request sent by CardTicketVerifyViewHolder.cancelApproval into UI
 * actions. A network failure is shown by ErrorHandler as a toast, a failure message's string is
 * toasted, and message code 111 hands its string payload to the owner's onApprovalChanged, which
 * removes the item from the list. Any other what value is ignored.
 */
package com.zalnetia.weile.adapter;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.android.WeiLeMerchantApp;
import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.ToastUitl;

class ApprovalHandler extends Handler {
final CardTicketVerifyViewHolder owner;

    ApprovalHandler(CardTicketVerifyViewHolder owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case ConstantValues.GET_DATA_NETFAILURE:
                ErrorHandler.getInstance().showErrorToast(WeiLeMerchantApp.getInstance(), msg);
                break;
            // The payload is cast to String, so the sender must put a String (or null) in obj for
            // this code.
            case 111: {
                String data = (String) msg.obj;
                owner.onApprovalChanged(data);
            }
                break;
            case ConstantValues.GET_DATA_FAILURE:
                String err = (String) msg.obj;
                ToastUitl.showToast(WeiLeMerchantApp.getInstance(), err);
                break;
        }
    }
}
