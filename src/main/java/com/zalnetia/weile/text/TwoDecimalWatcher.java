/*
 * TextWatcher that works only in onTextChanged, rewriting the EditText to keep at most two
 * decimals, turning a lone "." into "0.", and rejecting digits typed after a leading zero. Each
 * setText call fires onTextChanged again, but the rewritten text no longer meets the condition
 * that changed it.
 */
package com.zalnetia.weile.text;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class TwoDecimalWatcher implements TextWatcher {

    private EditText editText;

    public TwoDecimalWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Counts the characters after the first dot. For "3.145" that is 5-1-1=3, which is more
        // than 2, so the text is cut at dot+3 to "3.14".
        if (s.toString().contains(".")) {
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + 3);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
        // Matches only text that trims to exactly "."; it becomes "0." with the cursor after the
        // dot.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        // A leading "0" may be followed only by ".". For "05" the second character is "5", so the
        // field is reset to "0".
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                // return skips nothing further, since this is the last check, and the nested
                // setText call sees just "0", which passes every check.
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
                return;
            }
        }
    }
}
