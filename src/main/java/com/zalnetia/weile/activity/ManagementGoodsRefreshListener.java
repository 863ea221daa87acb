/*
 * Handles pull-to-refresh on the search result list. Pulling down restarts at page 1 with the
 * search flag on and requests again. Pulling up requests the next page while the flag is on; once
 * the goods handler has seen a short page, it shows an "already the last page" toast instead.
 */
package com.zalnetia.weile.activity;

import android.widget.ListView;

import com.zalnetia.weile.uitl.ToastUitl;
import com.zalnetia.weile.widget.pulltorefresh.library.PullToRefreshBase;

class ManagementGoodsRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final ManagementGoodsActivity ManagementGoodsActivity;

    ManagementGoodsRefreshListener(ManagementGoodsActivity activity) {
        ManagementGoodsActivity = activity;
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        ManagementGoodsActivity.searchCurrentPage = 1;
        ManagementGoodsActivity.search = true;
        ManagementGoodsActivity.requestSearchGoodsListData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        if (ManagementGoodsActivity.search) {
            ManagementGoodsActivity.searchCurrentPage++;
            ManagementGoodsActivity.requestSearchGoodsListData();
        } else {
            ToastUitl.showToast(ManagementGoodsActivity.mContext, "已经是最后一页了");
            // The pull is not ended directly here; instead, message 10000 is posted to the
            // activity's handler 20 ms later.
            ManagementGoodsActivity.handler.sendEmptyMessageDelayed(10000, 20);
        }

    }
}
