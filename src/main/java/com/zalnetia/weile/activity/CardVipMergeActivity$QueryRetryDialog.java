package com.zalnetia.weile.activity;

import android.content.Context;

import com.zalnetia.weile.widget.UiAlertViewDialog;

/****
 * 上传不成功的dialog
 */
public class CardVipMergeActivity$QueryRetryDialog extends UiAlertViewDialog {
  final CardVipMergeActivity activity;

  public CardVipMergeActivity$QueryRetryDialog(CardVipMergeActivity cardVipMergeActivity, Context context, String title, String message)
  {
    super(context, title, message);
    this.activity = cardVipMergeActivity;
  }

  /**
   * This resets the retry count so the next upload run starts counting from zero, then restarts
   * the upload behind the loading dialog.
   */
  @Override
  public void viewActionInit()
  {
    synchronized (this.activity.imageUploadRetryCount) {
      this.activity.imageUploadRetryCount = Integer.valueOf(0);
    }
    this.activity.showLoadDialog("提交中，请稍后");
    this.activity.uploadImageInfoList();
  }
}
