/*
 * Click handler for the cancel-review button of the reject-reason dialog: it closes that dialog,
 * then opens the cancel confirmation.
 */
package com.zalnetia.weile.adapter;

import android.view.View;

class CancelReviewListener implements View.OnClickListener {
    final CardTicketVerifyViewHolder owner;

    CancelReviewListener(CardTicketVerifyViewHolder owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // rejectDialog stays null until showRejectDialog has run once.
        if (owner.rejectDialog != null) {
            owner.rejectDialog.dismissDialog();
        }
        owner.showCancelDialog();
    }

}
