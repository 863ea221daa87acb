package com.zalnetia.weile.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Marks the member-card form as changed when the card name is edited.
 */
class CardNameWatcher implements TextWatcher {
    final CardVipMergeActivity owner;

    CardNameWatcher(CardVipMergeActivity owner) {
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
