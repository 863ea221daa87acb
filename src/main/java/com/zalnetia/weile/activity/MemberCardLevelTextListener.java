package com.zalnetia.weile.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Upgrade amount field of the upgrade-condition dialog: at most six digits, so the amount times
 * 1000 stays within int.
 */
class MemberCardLevelTextListener implements TextWatcher {
    final MemberCardLevelActivity activity;
    final EditText editText;

    MemberCardLevelTextListener(MemberCardLevelActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // setText re-enters this watcher with six characters, which stops the repeat.
        if (s.toString().length() > 6) {
            editText.setText(s.toString().substring(0, 6));
            editText.setSelection(6);
        }
    }
}
