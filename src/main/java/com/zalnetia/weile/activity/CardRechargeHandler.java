/*
 * Processes replies for the card recharge screen. Each message first ends the list's refresh
 * state, cancels the recharge and delete dialogs if they exist, and dismisses the shared progress
 * dialog. It then branches on msg.what: code 200 shows any server text and reloads the combo list
 * from page 1. A success result adds a page of CardRechargeEntity rows to the adapter's list and
 * advances currentPage. A network failure or code 201 goes to ErrorHandler, and any other code
 * marks the load as failed.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.text.TextUtils;

import com.zalnetia.weile.entity.CardRechargeEntity;
import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.net.request.NetRequestManager;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.DialogUitl;
import com.zalnetia.weile.uitl.ToastUitl;
import com.zalnetia.weile.widget.LoadDataView.LoadResponse;

import java.util.ArrayList;

class CardRechargeHandler extends Handler {
	CardRechargeActivity activity;

	CardRechargeHandler(CardRechargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(android.os.Message msg) {
		activity.onLoad();
		if (activity.rechargedialog != null) {
		    activity.rechargedialog.cancel();
		}
		if (activity.deleteDialog != null) {
		    activity.deleteDialog.cancel();
		}
		DialogUitl.dismissDialog();
		switch (msg.what) {
		case 200:
			if (msg.obj != null && !TextUtils.isEmpty(msg.obj.toString())) {
			    ToastUitl.showToast(activity, msg.obj.toString());
			}
			// currentPage is reset to 1 before the reload, so the success branch clears the old
			// list instead of appending to it.
			activity.currentPage = 1;
			NetRequestManager.getInstance().sendMessageConfigRequest(activity.currentPage, activity.pageCount,
			        activity.cardId, activity.handler);
			break;
		case ConstantValues.GET_DATA_SUCCESS:
			activity.loadDataView.closed(LoadResponse.Sucess);
			activity.tempcardRechargeEntities.clear();
			// Only the first page replaces the list and later pages are appended, so currentPage
			// must match the page that was just requested.
			if (activity.currentPage == 1) {
			    activity.cardRechargeEntities.clear();
			}
			activity.tempcardRechargeEntities = (ArrayList<CardRechargeEntity>) msg.obj;
			if (activity.tempcardRechargeEntities == null) {
			    activity.tempcardRechargeEntities = new ArrayList<CardRechargeEntity>();
			}
			// A page shorter than pageCount means no more data. With pageCount 10, a reply of 7
			// rows turns off pull-to-load, while a reply of 10 rows keeps it on.
			if (activity.pageCount > activity.tempcardRechargeEntities.size()) {
			    activity.xListView.setPullLoadEnable(false);
			} else {
			    activity.xListView.setPullLoadEnable(true);
			}
			if (activity.tempcardRechargeEntities == null || activity.tempcardRechargeEntities.size() == 0) {
			    ToastUitl.showToast(activity, "暂无套餐数据");
			}
			activity.cardRechargeEntities.addAll(activity.tempcardRechargeEntities);
			activity.cardRechargeAdapter.notifyDataSetChanged();
			// currentPage is incremented only after a successful page, so it names the next page
			// to fetch.
			activity.currentPage++;
			break;
		case ConstantValues.GET_DATA_NETFAILURE:
		case 201:
			// msg.obj must be an Integer in these two cases, as it is cast before being handed to
			// ErrorHandler.
			ErrorHandler.getInstance().handleLoadError(activity, (Integer) msg.obj, activity.loadDataView);
			break;
		default:
			activity.loadDataView.closed(LoadResponse.Fail);
			// toString is called on msg.obj, so this branch expects a non-null obj.
			ToastUitl.showToast(activity, msg.obj.toString());
			break;
		}
		super.handleMessage(msg);

	}
}
