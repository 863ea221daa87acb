/*
 * Search-box watcher for the coupon list that acts after each edit, clearing or starting a search.
 */
package com.zalnetia.weile.activity;

import android.text.Editable;
import android.text.TextUtils;

import com.zalnetia.weile.uitl.StringUtils;

class UseCouponListSearchWatcher implements android.text.TextWatcher{
	final UseCouponListActivity activity;
	UseCouponListSearchWatcher(UseCouponListActivity activity){
		this.activity = activity;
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
		// Text equal to the category label is cleared and the results are emptied. The setText
		// here fires this watcher again with empty text, which takes the next branch.
		if (s.toString().equals(
				activity.tv_categer_text.getText().toString().trim())) {
			activity.mSearchText.setText("");
			activity.ClearSearchListData(true);
		} else if (TextUtils.isEmpty(s.toString())) {
			activity.ClearSearchListData(false);
			activity.searchText = "";
		} else if (!activity.searchText.equals(s.toString())) {
			activity.searchText = StringUtils.getDigit(s.toString().trim());
			activity.ClearSearchListData(true);
			activity.requestSearchGoodsListData();
		}
	}

}
