/*
 * Pager adapter that serves fragments straight from the records screen's list_fragment, so the
 * page count and each page follow that list. Every requested position must be within the list's
 * bounds.
 */
package com.zalnetia.weile.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class TransactionRecordsPagerAdapter extends FragmentPagerAdapter{
	final TransactionRecords records;
	TransactionRecordsPagerAdapter(TransactionRecords records,FragmentManager fm){
		super(fm);
		this.records = records;
	}

	@Override
	public int getCount() {
		return records.list_fragment.size();
	}

	@Override
	public Fragment getItem(int position) {
		return records.list_fragment.get(position);
	}

}
