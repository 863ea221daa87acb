package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.ImagePathEntity;
import com.zalnetia.weile.entity.MerchantGetAccDrawAccount;
import com.zalnetia.weile.entity.MerchantGetAccDrawAccountClone;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;

import java.util.ArrayList;

/**
 * Delivers the draw-account details. The ID images can arrive in two shapes: as a list or as one
 * comma-separated string.
 */
class DrawAccountCallback implements ResponseCallback {
    final MerchantRequester requester;
    final Message resultMessage;
    final Handler handler;

    DrawAccountCallback( MerchantRequester merchantrequester, Message message, Handler handler )
    {
        this.requester = merchantrequester;
        this.resultMessage = message;
        this.handler = handler;
    }

    @Override
    public void onFailure(int errorCode, Object obj )
    {
        Message message = new Message();
        message.obj = Integer.valueOf(errorCode);
        message.what = ConstantValues.GET_DATA_NETFAILURE;
        handler.sendMessage(message);
    }

    @Override
    public void onSuccess(Object result) {
        YDHData ydhdata = (YDHData)result;
        // Created up front so the fallback below has an object to fill when the typed parse
        // throws.
        MerchantGetAccDrawAccount accInfo = new MerchantGetAccDrawAccount();
        if(ydhdata.getResultCode() == 0)
        {
            resultMessage.what = ConstantValues.GET_DATA_SUCCESS;
            try{
                // The typed parse expects the ID images as a list and throws when they come as a
                // single string, which sends control to the fallback.
                accInfo = JSON.parseObject(ydhdata.getData(), MerchantGetAccDrawAccount.class);
            }catch (Exception e){
                // Fallback format: the ID images arrive as one comma-separated string
                ArrayList<ImagePathEntity> imageInfo = new ArrayList<>();
                MerchantGetAccDrawAccountClone drawAccountClone = JSON.parseObject(ydhdata.getData(), MerchantGetAccDrawAccountClone.class);
                // Fields are copied one at a time, so a field added to both entity classes also
                // has to be copied here.
                accInfo.setIdentifyingCode(drawAccountClone.getIdentifyingCode());
                accInfo.setDrawAccountGroup(drawAccountClone.getDrawAccountGroup());
                accInfo.setDrawAccountName(drawAccountClone.getDrawAccountName());
                accInfo.setDrawBankBranch(drawAccountClone.getDrawBankBranch());
                accInfo.setDrawAccountNo(drawAccountClone.getDrawAccountNo());
                accInfo.setAccType(drawAccountClone.getAccType());
                accInfo.setCityName(drawAccountClone.getCityName());
                accInfo.setIdNo(drawAccountClone.getIdNo());
                accInfo.setProvinceName(drawAccountClone.getProvinceName());
                accInfo.setDrawBankId(drawAccountClone.getDrawBankId());
                accInfo.setMsisdn(drawAccountClone.getMsisdn());
                accInfo.setAccountName(drawAccountClone.getAccountName());
                // For example, "a.jpg,b.jpg" gives two ImagePathEntity items. "a.jpg," gives one,
                // because split drops trailing empty strings. A null image string throws
                // NullPointerException here.
                String[] arrays = drawAccountClone.getIdNoImage().split(",");
                for(int i = 0 ; i < arrays.length ; i ++){
                    ImagePathEntity temp = new ImagePathEntity();
                    temp.setImage(arrays[i]);
                    imageInfo.add(temp);
                }
                accInfo.setIdNoImage(imageInfo);
            }
        } else
        {
            resultMessage.what = ConstantValues.GET_DATA_FAILURE;
            resultMessage.obj = ydhdata.getMsg();
        }
        resultMessage.obj = accInfo;
        handler.sendMessage(resultMessage);
    }
}
