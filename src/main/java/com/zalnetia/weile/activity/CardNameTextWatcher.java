package com.zalnetia.weile.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Marks the cash-voucher form as changed when the card name is edited.
 */
class CardNameTextWatcher implements TextWatcher {
    final CardCouponMergeActivity owner;

    CardNameTextWatcher(CardCouponMergeActivity owner) {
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
        owner.isContentChanged = true;
    }
}
