/*
 * Splits the phone text into groups of four digits separated by spaces, and hides the delete icon
 * when the text is empty. inputFlag is set just before this watcher writes the formatted text. The
 * next afterTextChanged call then only moves the cursor to the end, without formatting again.
 */
package com.zalnetia.weile.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class PhoneNumberSpacingWatcher implements TextWatcher {
    final CheckVouchers vouchers;

    PhoneNumberSpacingWatcher(CheckVouchers vouchers) {
        this.vouchers = vouchers;
    }

    public void afterTextChanged(Editable s) {
        if (vouchers.inputFlag) {
            vouchers.inputFlag = false;
            // 输入新的值后重新调整光标位置为最后
            vouchers.commplaints_phone.setSelection(s.length());
        } else if (TextUtils.isEmpty(s.toString())) {
            vouchers.delete_ico.setVisibility(View.GONE);
        } else {
            vouchers.delete_ico.setVisibility(View.VISIBLE);
            // 取出新值，去除所有空格
            String value = s.toString().replaceAll(" ", "");
            // 转化成字符数组
            char[] temp = value.toCharArray();
            StringBuffer buffer = new StringBuffer();
            int index = 0;
            for (char t : temp) {
                buffer.append(t);
                // 每输入四位，给出空格
                if (++index % 4 == 0 && index != value.length()) {
                    buffer.append(' ');
                }
            }
            vouchers.inputFlag = true;
            vouchers.commplaints_phone.setText(buffer.toString());
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int before,
                                  int count) {

    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
