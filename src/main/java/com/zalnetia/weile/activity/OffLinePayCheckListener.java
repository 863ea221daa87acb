/*
 * Recomputes payment figures when the balance-deduction checkbox changes. offLinePayMoney is
 * derived from the membership card's remaining amount, the trimmed et_amount text and the new
 * checked state, and it is shown with a "¥" prefix. memberCardPayMoney is then updated from the
 * same input, and setPayMentMode receives the new value.
 */
package com.zalnetia.weile.activity;

import android.widget.CompoundButton;
import android.widget.TextView;

/*
* 余额抵扣checkbox
*
*/
class OffLinePayCheckListener implements CompoundButton.OnCheckedChangeListener {


	private TextView view;

	final CheckCardDetail detail;

	OffLinePayCheckListener(CheckCardDetail checkCardDetail, TextView favorableMoney) {
		detail = checkCardDetail;
		view = favorableMoney;
	}

	@Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // membershipCardInfoEntity must already be loaded, which CheckCardDetailHandler does for
        // arg2 5; otherwise this call fails.
        detail.offLinePayMoney = detail.getOffLinePayChangre(detail.membershipCardInfoEntity.getResidueCardAmount(), detail.et_amount
                .getText().toString().trim(), isChecked);
        view.setText("¥" + detail.offLinePayMoney);
        // 会员卡余额抵扣金额
        detail.memberCardPayMoney = detail.getMemberCardoffLinePayMoney(detail.et_amount.getText().toString()
                .trim());
        detail.setPayMentMode(detail.offLinePayMoney, isChecked );
	}

}
