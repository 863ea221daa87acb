/*
 * Limits what can be typed into the goods price field, checking after each edit.
 */
package com.zalnetia.weile.activity;

import android.text.Editable;
import android.text.TextWatcher;

class PriceInputWatcher
        implements TextWatcher {
    final MerhchantMenuGoodsEditActivity activity;

    PriceInputWatcher(MerhchantMenuGoodsEditActivity merhchantMenuGoodsEditActivity) {
        activity = merhchantMenuGoodsEditActivity;
    }

    public void afterTextChanged(Editable editable) {
        String str = editable.toString();

        int i = str.indexOf(".");

        // a leading point clears the input; otherwise at most 8 digits, or 2 digits after the point
        if (i == 0)
            editable.clear();
        else if (i <= 0) {
            // Here i is -1, so there is no point; for example, typing a ninth digit after
            // "12345678" removes the character at index 8 again.
            if (str.length() > 8)
                editable.delete(8, 9);
        } else if (str.length() - i - 1 > 2) {
            // Example: "12.345" has the point at index 2 and three decimals, so j is 5 and the
            // third decimal is removed, leaving "12.34".
            int j = i + 3;
            editable.delete(j, i + 4);
        }
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
