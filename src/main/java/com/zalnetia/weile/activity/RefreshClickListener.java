/*
 * Retry callback for the message center's loading view: a tap on its failure image calls the
 * activity's onRefresh through the installing handler.
 */
package com.zalnetia.weile.activity;

import com.zalnetia.weile.widget.LoadDataView;

class RefreshClickListener
        implements LoadDataView.OnResponseImageClickListener {
    final MessageCenterHandler handler;

    RefreshClickListener(MessageCenterHandler notifyHandler) {
        handler = notifyHandler;
    }

    public void OnClickListener() {
        handler.activity.onRefresh();
    }
}
