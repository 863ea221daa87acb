/*
 * Confirm button of the delete dialog. It shows a progress dialog and sends a request with the
 * chosen combo's id, and the reply goes to the activity's handler.
 */
package com.zalnetia.weile.activity;

import android.view.View;

import com.zalnetia.weile.net.request.NetRequestManager;
import com.zalnetia.weile.uitl.DialogUitl;

class DeleteConfirmClickListener implements View.OnClickListener {
    DeleteItemLongClickListener outer;
    int position;

    DeleteConfirmClickListener(DeleteItemLongClickListener outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        DialogUitl.showDialog(outer.activity, "正在删除套餐，请稍等...");
        // The list position is shifted down by one before indexing, so list position 1 maps to
        // cardRechargeEntities entry 0.
        NetRequestManager.getInstance().sendAgentRequest(
                outer.activity.cardRechargeEntities.get(position - 1).getComboId(), outer.activity.handler);
    }
}
