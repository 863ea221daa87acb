package com.zalnetia.weile.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Copies the typed "do" content into the preferential type entity.
 */
class DoContentWatcher implements TextWatcher {
    final CardVoucherTypeSalesPromotionFragment owner;

    DoContentWatcher(CardVoucherTypeSalesPromotionFragment owner) {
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
            owner.entity.setDoContent(s.toString());
        }
    }
}
