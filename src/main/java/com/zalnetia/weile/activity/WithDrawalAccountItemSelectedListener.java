/*
 * Spinner listener that maps the zero-based position to a one-based group number, so position 0
 * gives group 1. It stores that number and refreshes the views for that group.
 */
package com.zalnetia.weile.activity;

import android.view.View;
import android.widget.AdapterView;

class WithDrawalAccountItemSelectedListener implements android.widget.AdapterView.OnItemSelectedListener{
	final WithDrawalAccountSetting setting;
	WithDrawalAccountItemSelectedListener(WithDrawalAccountSetting setting){
		this.setting = setting;
	}
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		setting.currentGroup = (position + 1);
		setting.updateViewByGroup(String.valueOf(position + 1));

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

}
