/*
 * Pull-to-refresh callbacks for the member search list: pulling down restarts the search at page
 * 1, and pulling up fetches the next page while more results remain.
 */
package com.zalnetia.weile.activity;

import android.widget.ListView;

import com.zalnetia.weile.uitl.ToastUitl;
import com.zalnetia.weile.widget.pulltorefresh.library.PullToRefreshBase;

class MemberListRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final MemberListActivity activity;

    MemberListRefreshListener(MemberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Resetting the page makes MemberListHandler rebuild the search list rather than append to
        // it.
        activity.searchCurrentPage = 1;
        activity.search = true;
        activity.requestSearchGoodsListData();

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        if (activity.search) {
            activity.searchCurrentPage += 1;
            activity.requestSearchGoodsListData();
        } else {
            ToastUitl.showToast(activity.mContext, "已经是最后一页了");
            // After the last page, a fixed toast is shown and message 10000 is posted to the
            // activity's handler 20 ms later.
            activity.handler.sendEmptyMessageDelayed(10000,
                    20);
        }
    }
}
