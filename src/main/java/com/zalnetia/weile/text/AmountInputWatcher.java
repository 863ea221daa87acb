/*
 * TextWatcher for an amount EditText. It turns a lone "." into "0.", cuts the text to six
 * characters, and on each change trims a value with two digits after its dot back to one. Edits
 * made through setText fire the watcher again, so the updating flag keeps afterTextChanged from
 * re-entering itself.
 */
package com.zalnetia.weile.text;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class AmountInputWatcher implements TextWatcher {

    //控制使用内容更改
    private boolean updating = false;

    private EditText editText;

    public AmountInputWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // updating is set before setText and cleared afterwards, so the nested callback that
        // setText triggers does nothing here.
        if (!updating) {
            String text = s.toString();
            updating = true;
            boolean truncated = false;
            // 小数点后有两位时截掉最后一位
            for (int i = text.length() - 1; i >= 0; i--) {
                // The dot matches only when exactly two characters follow it. For "12.34" the dot
                // sits at index 2, which equals 5-3, so the text is cut to "12.3". For "..5" the
                // cut gives "..", which still ends with ".", so it is shortened again to ".".
                if (text.charAt(i) == '.' && i == text.length() - 3) {
                    text = text.substring(0, i + 2);
                    if (text.endsWith(".")) {
                        text = text.substring(0, i + 1);
                    }
                    truncated = true;
                    break;
                }
            }
            if (truncated) {
                editText.setText(text);
            }
            // Moves the cursor to the end after every change, whether or not the text was
            // truncated.
            editText.setSelection(editText.length());
            updating = false;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // substring(0) is the whole trimmed text, so this matches only input that is exactly ".";
        // it becomes "0." with the cursor after the dot.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        //设置最大6位数
        if(s.toString().length()>6) {
            // The limit counts every character, the dot included, so "1234.5" is allowed and
            // "1234.56" becomes "1234.5". This check runs on s after the "0." rewrite above.
            editText.setText(s.toString().substring(0,6));
            editText.setSelection(6);
        }
    }
}
