/*
 * Keeps the tab radio buttons of CardTicketManageList in step with its ViewPager. When a page is
 * selected, the matching radio button is checked and the pager is set to that same index. Only
 * onPageSelected does any work.
 */
package com.zalnetia.weile.activity;

import android.support.v4.view.ViewPager;

class CardTicketPageChangeListener implements ViewPager.OnPageChangeListener {
    CardTicketManageList activity;

    CardTicketPageChangeListener(CardTicketManageList activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Pages 0, 1 and 2 map to rb_coupons, rb_vouchers and rb_membership; any other index
        // changes nothing.
        switch (position) {
        case 0:
            activity.rb_coupons.setChecked(true);
            activity.viewpager.setCurrentItem(0);
            break;
        case 1:
            activity.rb_vouchers.setChecked(true);
            activity.viewpager.setCurrentItem(1);

            break;
        case 2:
            activity.rb_membership.setChecked(true);
            activity.viewpager.setCurrentItem(2);
            break;

        default:
            break;
        }

    }

}
