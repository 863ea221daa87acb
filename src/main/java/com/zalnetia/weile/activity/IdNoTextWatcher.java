package com.zalnetia.weile.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Groups the typed ID number into blocks of four, separated by spaces.
 */
class IdNoTextWatcher implements TextWatcher {
	final WithDrawalAccountSetting setting;

	IdNoTextWatcher(WithDrawalAccountSetting setting) {
		this.setting = setting;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		setting.dealWithInputData(s, setting.et_id_no);
	}
}
