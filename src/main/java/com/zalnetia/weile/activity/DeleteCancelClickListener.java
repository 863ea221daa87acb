/*
 * Cancel button of the delete dialog: it reaches the recharge activity through the long-click
 * listener and cancels its current deleteDialog.
 */
package com.zalnetia.weile.activity;

import android.view.View;

class DeleteCancelClickListener implements View.OnClickListener {
    DeleteItemLongClickListener outer;

    DeleteCancelClickListener(DeleteItemLongClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.activity.deleteDialog.cancel();
    }
}
