package com.zalnetia.weile.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Upgrade count field of the upgrade-condition dialog: at most six digits, like the amount
 * field beside it.
 */
class MemberCardLevelTextListener2 implements TextWatcher {
    final MemberCardLevelActivity activity;
    final EditText editText;

    MemberCardLevelTextListener2(MemberCardLevelActivity activity, EditText editText) {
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
