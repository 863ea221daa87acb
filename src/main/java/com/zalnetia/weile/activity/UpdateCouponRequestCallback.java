package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.AgentEntity;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.LogUitl;

/**
 * Posts -999999 on failure, -1000000 with the parsed AgentEntity when the result code is 0, and
 * -1000005 with the server message otherwise.
 */
class UpdateCouponRequestCallback implements ResponseCallback {
  final CardCouponMergeActivity activity;
  final Handler handler;
  final Message message;

  UpdateCouponRequestCallback(CardCouponMergeActivity activity, Message message, Handler handler) {
    this.activity = activity;
    this.message = message;
    this.handler = handler;
  }

  @Override
  public void onFailure(int errorNo, Object strMsg) {
    // Failure builds a new Message holding the error number. The stored message is used only in
    // onSuccess.
    Message message = new Message();
    message.obj = errorNo;
    message.what = ConstantValues.GET_DATA_NETFAILURE;
    handler.sendMessage(message);
  }

  @Override
  public void onSuccess(Object arg0) {
    YDHData ydhData = (YDHData) arg0;
    LogUitl.SystemOut("ydhData = " + ydhData.getData());
    if (ydhData.getResultCode() == 0) {
      message.what = ConstantValues.GET_DATA_SUCCESS;
      message.obj = JSON.parseObject(ydhData.getData(), AgentEntity.class);
    } else {
      message.what = ConstantValues.GET_DATA_FAILURE;
      message.obj = ydhData.getMsg();
    }
    handler.sendMessage(message);
  }
}
