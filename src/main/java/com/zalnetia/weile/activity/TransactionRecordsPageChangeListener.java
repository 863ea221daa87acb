/*
 * Keeps the tab radio buttons in step with the pager. When page 0 to 3 is selected, the matching
 * button is checked and the pager is set to that same page.
 */
package com.zalnetia.weile.activity;

class TransactionRecordsPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener{
	final TransactionRecords records;
	TransactionRecordsPageChangeListener(TransactionRecords records){
		this.records = records;
	}
	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// Positions outside 0 to 3 change nothing, so adding a page needs a new case and button
		// here.
		switch (position) {
		case 0:
			records.rb_all.setChecked(true);
			records.viewpager.setCurrentItem(0);
			break;
		case 1:
			records.rb_membership.setChecked(true);
			records.viewpager.setCurrentItem(1);
			break;
		case 2:
			records.rb_coupons.setChecked(true);
			records.viewpager.setCurrentItem(2);
			break;
		case 3:
			records.rb_vouchers.setChecked(true);
			records.viewpager.setCurrentItem(3);
			break;

		default:
			break;
		}

	}

}
