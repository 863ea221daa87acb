/*
 * Reloads the order list from page 1 when the load view's retry image is tapped, reaching the
 * fragment through the handler that installed this listener.
 */
package com.zalnetia.weile.fragment;

import com.zalnetia.weile.widget.LoadDataView;

class MenuOrderRetryClickListener implements LoadDataView.OnResponseImageClickListener {
    final MenuOrderHandler handler;

    MenuOrderRetryClickListener(MenuOrderHandler menuOrderHandler) {
        handler = menuOrderHandler;
    }

    @Override
    public void OnClickListener() {
        handler.fragment.onRefresh();
    }
}
