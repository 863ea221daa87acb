package com.zalnetia.weile.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Each call removes at most one character; editing the Editable here fires afterTextChanged again,
 * which trims any further excess.
 */
class PriceInputWatcher
        implements TextWatcher {
    final MerhchantMenuGoodsEditActivity activity;

    PriceInputWatcher(MerhchantMenuGoodsEditActivity paramMerhchantMenuGoodsEditActivity) {
        activity = paramMerhchantMenuGoodsEditActivity;
    }

    public void afterTextChanged(Editable paramEditable) {
        String str = paramEditable.toString();

        int i = str.indexOf(".");

        // a leading point clears the input; otherwise at most 8 digits, or 2 digits after the point
        if (i == 0)
            paramEditable.clear();
        else if (i <= 0) {
            // With no point, the ninth character is removed, e.g. "123456789" becomes "12345678".
            if (str.length() > 8)
                paramEditable.delete(8, 9);
        } else if (str.length() - i - 1 > 2) {
            // j is the third place after the point, e.g. "1.234" gives i = 1, j = 4, and the
            // trailing "4" is removed.
            int j = i + 3;
            paramEditable.delete(j, i + 4);
        }
    }

    public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
    }

    public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
    }
}
