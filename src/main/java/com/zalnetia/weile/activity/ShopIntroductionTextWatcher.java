/*
 * Text watcher that refreshes the word counter after each edit, showing the typed length and the
 * room left out of 200.
 */
package com.zalnetia.weile.activity;

import android.text.Editable;
import android.text.TextUtils;

class ShopIntroductionTextWatcher implements android.text.TextWatcher{
	final ShopIntroductionActivity activity;
	ShopIntroductionTextWatcher(ShopIntroductionActivity activity){
		this.activity =activity;
	}
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
		
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (TextUtils.isEmpty(s.toString())) {
			activity.tv_word_number.setText("0/200字");
		} else {
			// Length counts UTF-16 chars. For 50 characters the label reads "50/150字". At 201
			// characters it reads "201/-1字", since no limit is applied here.
			int country_length = s.toString().length();
			activity.tv_word_number.setText(country_length + "/" + (200-country_length) + "字");
		}
	}

}
