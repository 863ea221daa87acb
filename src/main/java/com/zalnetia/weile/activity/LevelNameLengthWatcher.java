/*
 * Caps the level name field at six characters. Longer text is cut to its first six characters, a
 * toast explains the limit, and the cursor moves to the end.
 */
package com.zalnetia.weile.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalnetia.weile.uitl.ToastUitl;

class LevelNameLengthWatcher implements TextWatcher {
  final CardLevelNameActivity activity;

  LevelNameLengthWatcher(CardLevelNameActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable s) {
    if (s.toString().length() > 6) {
      // setText triggers this watcher again, but the new text is only six long, so the nested call
      // changes nothing; setSelection follows because setText moves the cursor.
      activity.et_levelname.setText(s.toString().substring(0, 6));
      ToastUitl.showToast(activity, "等级名称不能超过六个字");
      activity.et_levelname.setSelection(6);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

}
