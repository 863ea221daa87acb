/*
 * Watches the amount field of a CheckCardDetail screen. onTextChanged keeps the typed text in a
 * valid money shape. afterTextChanged recomputes the offline payment amount from the card's
 * remaining balance, the typed text and the switch state, then shows it on the label. It then
 * recomputes the member-card share and sets the payment mode from the offline amount and the
 * switch.
 */
package com.zalnetia.weile.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.zalnetia.weile.widget.switchbutton.SwitchButton;

class AmountInputWatcher implements TextWatcher {
    final CheckCardDetail detail;
    final SwitchButton switchButton;
    final TextView amountLabel;

    AmountInputWatcher(CheckCardDetail detail, SwitchButton switchButton, TextView amountLabel) {
        this.detail = detail;
        this.switchButton = switchButton;
        this.amountLabel = amountLabel;
    }

    public void afterTextChanged(Editable s) {
        // offLinePayMoney is computed first because the label and setPayMentMode both read it.
        detail.offLinePayMoney = detail.getOffLinePayChangre(detail.membershipCardInfoEntity.getResidueCardAmount(), s.toString(),switchButton.isChecked());
        amountLabel.setText("¥" + detail.offLinePayMoney);
        // This reads et_amount directly and trims it, rather than using the Editable passed in.
        detail.memberCardPayMoney = detail.getMemberCardoffLinePayMoney(detail.et_amount.getText().toString().trim());
        detail.setPayMentMode(detail.offLinePayMoney,switchButton.isChecked());
    }

    public void beforeTextChanged(CharSequence s, int start, int before,
                                  int count) {

    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Keep at most two decimal places
        if(s.toString().contains(".")) {
            // Example: "12.345" has its dot at index 2 and length 6, so 6 - 1 - 2 = 3 digits
            // follow the dot. The text is cut at index 5 to "12.34", and the cursor moves to the
            // end.
            if(s.length() - 1 -s.toString().indexOf(".") > 2) {
                s  = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                detail.et_amount.setText(s);
                detail.et_amount.setSelection(s.length());
            }
        }
        // substring(0) returns the whole trimmed string, so this matches only when the field holds
        // just "". It becomes "0." with the cursor after the dot.
        if(s.toString().trim().substring(0).equals(".")) {
            s  = "0" + s;
            detail.et_amount.setText(s);
            detail.et_amount.setSelection(2);
        }

        // A leading zero followed by anything but a dot, such as "05", collapses back to "0" with
        // the cursor at 1. "0.5" passes unchanged.
        if(s.toString().startsWith("0") && s.toString().trim().length() > 1 ) {
            if(!s.toString().substring(1, 2).equals(".")) {
                detail.et_amount.setText(s.subSequence(0, 1));
                detail.et_amount.setSelection(1);
                return;
            }
        }
    }
}
