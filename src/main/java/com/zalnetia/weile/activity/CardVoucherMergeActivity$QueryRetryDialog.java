package com.zalnetia.weile.activity;

import android.content.Context;

import com.zalnetia.weile.widget.UiAlertViewDialog;

public class CardVoucherMergeActivity$QueryRetryDialog extends UiAlertViewDialog {
    final CardVoucherMergeActivity activity;

    public CardVoucherMergeActivity$QueryRetryDialog(CardVoucherMergeActivity activity, Context context, String title,
                    String strContent) {
        super(context, title, strContent);
        this.activity = activity;
    }

    /**
     * Resets the retry count to zero, shows the loading dialog, then starts a fresh upload round.
     */
    @Override
    public void viewActionInit() {
        synchronized (activity.imageUploadRetryCount) {
            activity.imageUploadRetryCount = 0;
        }
        activity.showLoadDialog("提交中，请稍后");
        activity.uploadImageInfoList();
    }
}
