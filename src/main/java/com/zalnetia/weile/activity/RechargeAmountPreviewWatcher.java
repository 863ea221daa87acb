/*
 * Watches a recharge amount and keeps a tip line showing what a card gains, which is the recharge
 * plus the gift amount, each time the watched text changes. Only afterTextChanged does work.
 */
package com.zalnetia.weile.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

class RechargeAmountPreviewWatcher implements TextWatcher {
    CardRechargeActivity activity;
    TextView tipView;
    EditText rechargeEdit;
    EditText giftEdit;

    RechargeAmountPreviewWatcher(CardRechargeActivity activity, EditText rechargeEdit, EditText giftEdit, TextView tipView) {
        this.activity = activity;
        this.rechargeEdit = rechargeEdit;
        this.giftEdit = giftEdit;
        this.tipView = tipView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Text longer than six characters is cut to its first six, and the cursor is moved to the
        // end. The rest of this call reads rechargeEdit, which now holds the shortened text; if
        // this watcher sits on rechargeEdit, setText also triggers it again.
        if (s.toString().length() > 6) {
            rechargeEdit.setText(s.toString().substring(0, 6));
            rechargeEdit.setSelection(6);
        }
        // The four branches cover every mix of empty and filled fields. For example, recharge 100
        // with gift 20 gives ¥120, recharge 100 with no gift gives ¥100, gift 20 alone gives ¥20,
        // and both empty give ¥0.
        if (!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(giftEdit.getText())) {
            tipView.setText("充值完成后用户卡内实际增加¥" + (Integer.parseInt(rechargeEdit.getText().toString()) + Integer.parseInt(giftEdit.getText().toString())) + "可用余额");
        } else if (TextUtils.isEmpty(giftEdit.getText()) && !TextUtils.isEmpty(s.toString())) {
            tipView.setText("充值完成后用户卡内实际增加¥" + Integer.parseInt(rechargeEdit.getText().toString()) + "可用余额");
        } else if (TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(giftEdit.getText())) {
            tipView.setText("充值完成后用户卡内实际增加¥" + Integer.parseInt(giftEdit.getText().toString()) + "可用余额");
        } else if (TextUtils.isEmpty(s.toString()) && TextUtils.isEmpty(giftEdit.getText())) {
            tipView.setText("充值完成后用户卡内实际增加¥0可用余额");
        }
    }
}
