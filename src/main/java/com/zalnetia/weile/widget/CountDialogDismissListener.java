package com.zalnetia.weile.widget;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * The close button of CountChangeDialog: its tag is the count field, whose keyboard is hidden
 * before the dialog closes.
 */
class CountDialogDismissListener implements View.OnClickListener {

    final CountChangeDialog dialog;

    CountDialogDismissListener(CountChangeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        EditText editText = (EditText) v.getTag();
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        dialog.dismiss();
    }
}
