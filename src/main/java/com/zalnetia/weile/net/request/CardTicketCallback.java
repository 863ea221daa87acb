/*
 * Turns the response to a card or ticket list request into a CardTicketAllItemList and posts it to
 * a Handler. The verify flag decides which list type the data is parsed into, and cardType is
 * stamped on both the parsed list and the result. Any non-zero result code posts GET_DATA_FAILURE
 * with the server message, and a network failure posts GET_DATA_NETFAILURE with the error code.
 */
package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.CardTicketAllItemList;
import com.zalnetia.weile.entity.CardTicketItemList;
import com.zalnetia.weile.entity.CardTicketVerifyItemList;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;

class CardTicketCallback implements ResponseCallback{
    final RequestManager helper;
    final Message message;
    final Handler handler;
    final boolean verify;
    final int cardType;

    CardTicketCallback(RequestManager helper, Message message, boolean verify, int cardType, Handler handler) {
        this.helper = helper;
        this.message = message;
        this.verify = verify;
        this.cardType = cardType;
        this.handler = handler;
    }

    @Override
    public void onFailure(int code, Object e) {
        // A new Message is used here, so nothing the caller set on the stored message reaches the
        // handler on network failure.
        Message message = new Message();
        message.what = ConstantValues.GET_DATA_NETFAILURE;
        message.obj = code;
        handler.sendMessage(message);
    }

    @Override
    public void onSuccess(Object o) {

        YDHData ydhData = (YDHData)o;

       // A result code of 0 means success; every other code, negative or positive, goes to the
       // failure branch.
       if (ydhData.getResultCode() == 0){
           message.what=  ConstantValues.GET_DATA_SUCCESS;
           CardTicketAllItemList result = new CardTicketAllItemList();
           result.setVerify(verify);
           result.setCardType(cardType);
           // When verify is true, the data is parsed as CardTicketVerifyItemList and stored
           // through setVerifyItems; otherwise it is parsed as CardTicketItemList and stored
           // through setItems.
           if (verify){
               CardTicketVerifyItemList list = JSON.parseObject(ydhData.getData(),CardTicketVerifyItemList.class);
               // If parsing yields null, the result is still sent as a success, with its flags set
               // but no items.
               if (list != null){
                   list.setCardType(cardType);
                   result.setVerifyItems(list.getDataList());
               }
           }else {
               CardTicketItemList list = JSON.parseObject(ydhData.getData(),CardTicketItemList.class);
               if (list != null){
                   list.setCardType(cardType);
                   result.setItems(list.getDataList());
               }
           }
           message.obj =result ;
       }else{
           message.what = ConstantValues.GET_DATA_FAILURE;
           message.obj = ydhData.getMsg();
       }
        handler.sendMessage(message);
    }
}
