/*
 * Confirmation dialog for cancelling a review; its viewActionInit hook sends the cancel request
 * through the owner's cancelApproval.
 */
package com.zalnetia.weile.adapter;

import android.content.Context;

import com.zalnetia.weile.widget.UiAlertViewDialog;

class CancelReviewDialog extends UiAlertViewDialog {
final CardTicketVerifyViewHolder owner;

	CancelReviewDialog(CardTicketVerifyViewHolder owner, Context context, String title, String message) {
		super(context, title, message);
		this.owner = owner;
	}

	@Override
	public void viewActionInit() {
		owner.cancelApproval();
	}
}
