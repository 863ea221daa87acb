/*
 * Reloads the transaction list from page 1 when the load view's retry image is tapped, reaching
 * the fragment through the handler that installed this listener.
 */
package com.zalnetia.weile.fragment;

import com.zalnetia.weile.widget.LoadDataView.OnResponseImageClickListener;

class TransactionRetryListener implements OnResponseImageClickListener {
    final TransactionHandler handler;

    TransactionRetryListener(TransactionHandler transactionHandler) {
        handler = transactionHandler;
    }

    @Override
    public void OnClickListener() {
        handler.fragment.onRefresh();
    }
}
