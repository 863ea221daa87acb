/*
 * Retry callback for the member list's load view that reloads through the handler's activity by
 * calling onRefresh.
 */
package com.zalnetia.weile.activity;

import com.zalnetia.weile.widget.LoadDataView;

class MemberListRetryListener implements LoadDataView.OnResponseImageClickListener {

    final MemberListHandler handler;

    MemberListRetryListener(MemberListHandler handler) {
        this.handler = handler;
    }

    @Override
    public void OnClickListener() {
        handler.activity.onRefresh();
    }
}
