/*
 * Retries a failed load for the handler's fragment by calling onRefresh, which resets pageIndex to
 * 1 and requests again.
 */
package com.zalnetia.weile.fragment;

import com.zalnetia.weile.widget.LoadDataView;

/**
 * A {@link com.zalnetia.weile.widget.LoadDataView.OnResponseImageClickListener} for {@link com.zalnetia.weile.fragment.CardTicketHandler}.
 */
class RetryClickListener implements LoadDataView.OnResponseImageClickListener {
	final CardTicketHandler parent;
	
	RetryClickListener(CardTicketHandler parent) {
		this.parent = parent;
	}

	@Override
    public void OnClickListener() {
		parent.fragment.onRefresh();
    }
}
