/*
 * Pulling the HomePage header sends the client id again and reloads consume info with tag 10087,
 * whose reply closes the header. Pulling the footer completes at once.
 */
package com.zalnetia.weile.activity;

import com.zalnetia.weile.net.request.HomeApi;
import com.zalnetia.weile.uitl.PullToRefresh;

class HomePageRefreshListener implements PullToRefresh.OnUpdatingListener {
    final HomePage page;

    HomePageRefreshListener(HomePage page) {
        this.page = page;
    }

    public void onHeaderUpdating(PullToRefresh app) {
        page.sendClientID();
        HomeApi.getInstance().loadConsumeInfo(page.handler, 10087);
    }

    public void onFooterUpdating(PullToRefresh app) {
        app.setFooterUpdatingComplete();
    }
}
