package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.MerchantMenuOrderListEntity;
import com.zalnetia.weile.entity.YDHData;
import com.zalnetia.weile.net.ResponseCallback;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.LogUitl;
import com.zalnetia.weile.uitl.SafetyUitl;

/**
 * Parses menu orders and adds up each order's dish count before handing the list on.
 */
class MenuOrderCallback implements ResponseCallback {

	final ShopApi owner;
	final Message message;
	final Handler handler;

	MenuOrderCallback(ShopApi owner, Message message, Handler handler) {
		this.owner = owner;
		this.message = message;
		this.handler = handler;
	}

	@Override
	public void onFailure(int resultCode, Object result) {
		Message message = new Message();
		message.obj = resultCode;
		message.what = ConstantValues.GET_DATA_NETFAILURE;
		handler.sendMessage(message);
	}

	@Override
	public void onSuccess(Object o) {
		YDHData ydhData = (YDHData) o;
		// Logs the raw data for every response, before the result code is checked.
		LogUitl.SystemOut("======" + JSON.toJSONString(ydhData.getData()));
		if (ydhData.getResultCode() == 0) {
			message.what = ConstantValues.GET_DATA_SUCCESS;
			MerchantMenuOrderListEntity menuOrderList = (MerchantMenuOrderListEntity) JSON.parseObject(ydhData.getData(),MerchantMenuOrderListEntity.class);
			//遍历订单，累计每单的菜品总数
			if (menuOrderList != null && menuOrderList.getOrderList() != null && menuOrderList.getOrderList().size() >= 1) {
				// Counting runs only when there is at least one order. An empty or missing list is
				// passed on as parsed.
				for (int i = 0; i < menuOrderList.getOrderList().size(); i++) {
					MerchantMenuOrderListEntity.MenuOrderList orderList = menuOrderList.getOrderList().get(i);
					for (int j = 0; j < orderList.getGoodsList().size(); j++) {
						MerchantMenuOrderListEntity.MenuGoodsList goodsList = orderList.getGoodsList().get(j);

						// Adds to the parsed totalNumber. For example, goods counts "2" and "3"
						// raise it by 5.
						orderList.totalNumber = orderList.totalNumber + SafetyUitl.tryInt(goodsList.getCount());
					}
				}
			}
			// obj is whatever the parse returned. The null checks above guard only the counting.
			message.obj = menuOrderList;
		} else {
			message.what = ConstantValues.GET_DATA_FAILURE;
			message.obj = ydhData.getMsg();
		}
		handler.sendMessage(message);
	}

}
