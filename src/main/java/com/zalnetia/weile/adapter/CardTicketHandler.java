/*
 * Routes the messages that come back to a card ticket row's handler into that row. Codes 111, 112
 * and 113 each call one CardTicketViewHolder update, passing the String in msg.obj where there is
 * one. The two failure codes from ConstantValues show a toast through the application context
 * instead. Each holder creates one instance for itself and passes it to every RequestManager call
 * it makes.
 */
package com.zalnetia.weile.adapter;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.android.WeiLeMerchantApp;
import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.ToastUitl;

class CardTicketHandler extends Handler {

    final CardTicketViewHolder owner;

    CardTicketHandler(CardTicketViewHolder ctvh){ this.owner = ctvh; }

    @Override
    public void handleMessage(Message msg) {

        // For codes 112, 113 and GET_DATA_FAILURE, msg.obj must be a String or the cast throws.
        switch (msg.what){
            case 111:
                owner.onStateChangeSuccess();
                break;
            case 112:
                String stockCount = (String) msg.obj;
                owner.updateStockCount(stockCount);
                break;
            case 113:
                String provideDateEnd = (String) msg.obj;
                owner.updateProvideDateEnd(provideDateEnd);
                break;
            case ConstantValues.GET_DATA_NETFAILURE:
                ErrorHandler.getInstance().showErrorToast(WeiLeMerchantApp.getInstance(), msg);
                break;

            case ConstantValues.GET_DATA_FAILURE:
                String message = (String) msg.obj;
                ToastUitl.showToast(WeiLeMerchantApp.getInstance(), message);
                break;
            default:
                break;
        }
    }
}
