/*
 * Click handler for the re-edit button of the reject-reason dialog: it dismisses that dialog if
 * present, then opens the merge screen for the item's card type.
 */
package com.zalnetia.weile.adapter;

import android.view.View;

class ReEditListener implements View.OnClickListener {
    final CardTicketVerifyViewHolder owner;

    ReEditListener(CardTicketVerifyViewHolder owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // 重新编辑
        if (owner.rejectDialog != null) {
            owner.rejectDialog.dismissDialog();
        }
        owner.launchMergeActivity();
    }

}
