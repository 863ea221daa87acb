/*
 * Runs on the UI thread when CardVoucherImageUploadTask still has images left after its passes. It
 * hides the loading dialog and asks whether to retry those uploads.
 */
package com.zalnetia.weile.activity;

class CardVoucherRetryPrompt implements Runnable {

    final CardVoucherImageUploadTask uploadTask;

    CardVoucherRetryPrompt(CardVoucherImageUploadTask cardVoucherImageUploadTask) {
        uploadTask = cardVoucherImageUploadTask;
    }

    @Override
    public void run() {
        uploadTask.activity.dismissLoadDialog();
        new CardVoucherMergeActivity.QueryRetryDialog(uploadTask.activity, uploadTask.activity, "提示", "有图片上传失败，是否重试上传这些图片");
    }
}
