/*
 * Runs on the UI thread once uploads stop after the retry limit. It closes the loading dialog and
 * opens a dialog asking whether to retry uploading the failed images.
 */
package com.zalnetia.weile.activity;

class CardCouponMergeRetryTask implements Runnable {
    final CardCouponMergeUploadTask task;

    CardCouponMergeRetryTask(CardCouponMergeUploadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.dismissLoadDialog();
        new CardCouponMergeActivity.QueryRetryDialog(task.activity, task.activity, "提示", "有图片上传失败，是否重试上传这些图片");
    }
}
