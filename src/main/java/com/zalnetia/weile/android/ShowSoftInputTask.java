/*
 * A TimerTask that shows the soft keyboard for the given EditText once its Timer runs it.
 */
package com.zalnetia.weile.android;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.TimerTask;

class ShowSoftInputTask extends TimerTask {

    final BaseActivity activity;
    final EditText editText;

    ShowSoftInputTask(BaseActivity baseActivity, EditText editText) {
        this.activity = baseActivity;
        this.editText = editText;
    }

    @Override
    public void run() {

        // Runs on the Timer's thread rather than the UI thread.
        InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);

    }
}
