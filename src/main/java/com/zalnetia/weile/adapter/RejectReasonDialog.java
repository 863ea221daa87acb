/*
 * Two-button dialog that shows a rejection reason; titles, button texts, both click listeners and
 * the cancelable flag pass straight to UiAlertViewDialog_New.
 */
package com.zalnetia.weile.adapter;

import android.content.Context;
import android.view.View;

import com.zalnetia.weile.widget.UiAlertViewDialog_New;

class RejectReasonDialog extends UiAlertViewDialog_New {
final CardTicketVerifyViewHolder owner;

	RejectReasonDialog(CardTicketVerifyViewHolder owner, Context context, String title, String message,
			String content1, String content2, View.OnClickListener listener1, View.OnClickListener listener2, boolean cancelable) {
		super(context, title, message, content1, content2, listener1, listener2, cancelable);
		this.owner = owner;
	}

	/**
	 * The hook is left empty, so all behavior comes from the two listeners given to the
	 * constructor.
	 */
	@Override
	public void viewActionInit() {}
}
