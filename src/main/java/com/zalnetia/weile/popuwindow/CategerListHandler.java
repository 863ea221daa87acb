/*
 * Main-thread handler that receives the category request result and merges it into the activity's
 * categoryList, which the adapter reads. A failure message carries a String in msg.obj that is
 * shown as a toast. Network failures go to ErrorHandler. A success appends the returned categories
 * and refreshes the list.
 */
package com.zalnetia.weile.popuwindow;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.entity.CategoryList;
import com.zalnetia.weile.entity.MerchantMenuGoodsEntity;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.LogUitl;
import com.zalnetia.weile.uitl.ToastUitl;

import java.util.ArrayList;

class CategerListHandler extends Handler {

	private final CategerListPopuWindow window;

	CategerListHandler(CategerListPopuWindow categerListPopuWindow) {
		window = categerListPopuWindow;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case ConstantValues.GET_DATA_FAILURE:
			ToastUitl.showToast(window.context,(String)msg.obj);
			break;
		case ConstantValues.GET_DATA_SUCCESS:
			MerchantMenuGoodsEntity merchantMenuGoodsEntity = (MerchantMenuGoodsEntity)msg.obj;
			if(merchantMenuGoodsEntity != null){
				// On page 1 the list is rebuilt with a leading entry whose id is null; the item
				// click listener later copies that null into categoryId. If the list is null on a
				// later page, it gets a fresh empty list without the leading entry.
				if(window.activity.merchantMenuGoodsEntity.categoryList == null || window.activity.categoryCurrentPage == 1){
					window.activity.merchantMenuGoodsEntity.categoryList = new ArrayList<CategoryList>();
					if(window.activity.categoryCurrentPage == 1){
						CategoryList catgory = new CategoryList();
						catgory.name = "全部";
						catgory.id = null;
						catgory.status="0";
						window.activity.merchantMenuGoodsEntity.categoryList.add(catgory);
					}
				}

				// For example, page 1 returning categories A and B gives [全部, A, B], and a
				// following page 2 returning C extends this to [全部, A, B, C].
				window.activity.merchantMenuGoodsEntity.categoryList.addAll(merchantMenuGoodsEntity.categoryList);
				window.categoryAdapter.notifyDataSetChanged();
				LogUitl.SystemOut("======merchantMenuGoodsEntity.categoryList======="+JSON.toJSONString(window.activity.merchantMenuGoodsEntity.categoryList));
			}
			break;
		case ConstantValues.GET_DATA_NETFAILURE:
			ErrorHandler.getInstance().showErrorToast(window.context, msg);
			break;
		default:
			break;
		}

	}
}
