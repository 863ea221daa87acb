/*
 * A TimerTask that, when its timer fires, asks the input method manager to show the soft keyboard
 * for the given EditText.
 */
package com.zalnetia.weile.android;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.TimerTask;

/**
 * 延迟弹出软键盘
 */
class ShowSoftInputDelayTask extends TimerTask {

    final BaseActivity activity;
    final EditText editText;

    ShowSoftInputDelayTask(BaseActivity baseActivity, EditText editText) {
        this.activity = baseActivity;
        this.editText = editText;
    }

    @Override
    public void run() {

        // Runs on the Timer's thread, not the UI thread.
        InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Flag 0 asks for a plain show with no extra flags.
        inputManager.showSoftInput(editText, 0);

    }
}
