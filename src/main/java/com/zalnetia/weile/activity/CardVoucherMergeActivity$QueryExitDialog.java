package com.zalnetia.weile.activity;

import android.content.Context;
import android.view.View;

import com.zalnetia.weile.widget.UiAlertViewDialog;

public class CardVoucherMergeActivity$QueryExitDialog extends UiAlertViewDialog {

    final CardVoucherMergeActivity activity;

    public CardVoucherMergeActivity$QueryExitDialog(CardVoucherMergeActivity activity, Context context, String title,
    String strContent, String txconfirm, String txcancel,
            View.OnClickListener confirmViewClickListener,
            View.OnClickListener cancelViewClickListener) {
        super(context, title, strContent, txconfirm, txcancel,
                confirmViewClickListener, cancelViewClickListener);
        this.activity = activity;
    }

    /**
     * Left empty; the buttons act only through the listeners passed to the constructor.
     */
    @Override
    public void viewActionInit() {
    }
}
