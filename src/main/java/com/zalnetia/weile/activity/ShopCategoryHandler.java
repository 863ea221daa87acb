/*
 * Handler for the category-tree request. Success closes the loading view as succeeded, stores the
 * top-level merchant classes on the activity and has it build the type list. Any other code closes
 * the view as failed and shows the message object in a toast.
 */
package com.zalnetia.weile.activity;

import android.os.Message;

import com.zalnetia.weile.entity.MerchantCategoryTrees;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.ToastUitl;
import com.zalnetia.weile.widget.LoadDataView.LoadResponse;

class ShopCategoryHandler extends android.os.Handler{
	final ShopCategorySelectActivity activity;
	ShopCategoryHandler(ShopCategorySelectActivity activity){
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case ConstantValues.GET_DATA_SUCCESS:
			activity.loadDataView.closed(LoadResponse.Sucess);
			MerchantCategoryTrees data = (MerchantCategoryTrees) msg.obj;
			// The activity's topTypes is replaced, not merged, so each success discards the
			// previous category list.
			activity.topTypes = data.getMerchantClass();
			activity.loadShopTypes();
			break;

		default:
			activity.loadDataView.closed(LoadResponse.Fail);
			// Every non-success message must carry a non-null obj, since toString is called on it.
			ToastUitl.showToast(activity, msg.obj.toString());
			break;
		}
		super.handleMessage(msg);
	}

}
