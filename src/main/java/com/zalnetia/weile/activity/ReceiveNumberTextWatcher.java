package com.zalnetia.weile.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the typed receive limit in currentLimitNumber.
 */
class ReceiveNumberTextWatcher implements TextWatcher {
    final CardVoucherSelectReceiveNumberActivity owner;

    ReceiveNumberTextWatcher(CardVoucherSelectReceiveNumberActivity owner) {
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
        // Empty text keeps the last number; the finish button checks the field itself.
        if (s.length() > 0) {
            owner.currentLimitNumber = Integer.parseInt(s.toString());
        }
    }
}
