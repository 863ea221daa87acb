/*
 * Runs on the UI thread when CardVipImageUploadTask still has images left after its passes. It
 * hides the loading dialog and opens the retry question dialog on the activity.
 */
package com.zalnetia.weile.activity;

class CardVipRetryPrompt implements Runnable {

    final CardVipImageUploadTask uploadTask;

    CardVipRetryPrompt(CardVipImageUploadTask cardVipImageUploadTask) {
        uploadTask = cardVipImageUploadTask;
    }

    @Override
    public void run() {
        uploadTask.activity.dismissLoadDialog();
        new CardVipMergeActivity.QueryRetryDialog(uploadTask.activity, uploadTask.activity, "提示", "有图片上传失败，是否重试上传这些图片");
    }
}
