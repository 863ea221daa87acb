package com.zalnetia.weile.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Copies the typed "then" content into the preferential type entity.
 */
class ThenContentWatcher implements TextWatcher {
    final CardVoucherTypeSalesPromotionFragment owner;

    ThenContentWatcher(CardVoucherTypeSalesPromotionFragment owner) {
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
        if (owner.entity != null) {
            owner.entity.setThenContent(s.toString());
        }
    }
}
