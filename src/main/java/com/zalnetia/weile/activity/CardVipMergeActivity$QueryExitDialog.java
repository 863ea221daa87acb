package com.zalnetia.weile.activity;

import android.content.Context;
import android.view.View;

import com.zalnetia.weile.widget.UiAlertViewDialog;

/****
 * 退出的dialog
 */
public class CardVipMergeActivity$QueryExitDialog extends UiAlertViewDialog {
  final CardVipMergeActivity activity;

  public CardVipMergeActivity$QueryExitDialog(CardVipMergeActivity cardVipMergeActivity, Context context, String title, String message, String confirmText, String cancelText, View.OnClickListener confirmListener, View.OnClickListener cancelListener)
  {
    super(context, title, message, confirmText, cancelText, confirmListener, cancelListener);
    this.activity = cardVipMergeActivity;
  }

  /**
   * There is nothing to set up here; the confirm listener passed to the constructor handles the
   * exit action.
   */
  @Override
  public void viewActionInit()
  {
  }
}
