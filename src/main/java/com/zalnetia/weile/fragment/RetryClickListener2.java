package com.zalnetia.weile.fragment;

import com.zalnetia.weile.widget.LoadDataView;

class RetryClickListener2 implements LoadDataView.OnResponseImageClickListener {
    final MenuOrderHandler handler;

    RetryClickListener2(MenuOrderHandler menuOrderHandler) {
        handler = menuOrderHandler;
    }

    @Override
    public void OnClickListener() {
        // Restarts from page 1 rather than repeating the failed page.
        handler.fragment.onRefresh();
    }
}
