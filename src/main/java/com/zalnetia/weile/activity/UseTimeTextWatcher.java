package com.zalnetia.weile.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the typed special use time, which is returned on finish.
 */
class UseTimeTextWatcher implements TextWatcher {
    final CardVoucherSelectUseTimeActivity owner;

    UseTimeTextWatcher(CardVoucherSelectUseTimeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        owner.currentSpecialTimeContent = s.toString();
    }
}
