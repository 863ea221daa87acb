/*
 * Pull-to-refresh listener for the coupon search list. Pulling down restarts the search at page 1.
 * Pulling up loads the next page while search is true; otherwise it shows a toast saying this is
 * the last page.
 */
package com.zalnetia.weile.activity;

import android.widget.ListView;

import com.zalnetia.weile.uitl.ToastUitl;
import com.zalnetia.weile.widget.pulltorefresh.library.PullToRefreshBase;

class UseCouponListRefreshListener implements com.zalnetia.weile.widget.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2<ListView> {
	final UseCouponListActivity activity;
	UseCouponListRefreshListener(UseCouponListActivity activity){
		this.activity = activity;
	}
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.searchCurrentPage = 1;
		// Set back to true so later pull-ups page again, until a short page clears it.
		activity.search = true;
		activity.requestSearchGoodsListData();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		if (activity.search) {
			activity.searchCurrentPage = activity.searchCurrentPage + 1;
			activity.requestSearchGoodsListData();
		} else {
			ToastUitl.showToast(activity.mContext, "已经是最后一页了");
			// Sends what 10000 to the activity's handler after 20 ms, so that handler still gets a
			// message even though no request is made.
			activity.handler.sendEmptyMessageDelayed(10000, 20);
		}
	}

}
