package com.zalnetia.weile.activity;

import android.support.v4.view.ViewPager;

/**
 * Follows the order tabs: the selected tab's badge is hidden (setBadge takes the 1-based index).
 */
class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    final MenuTransaction transaction;

    TabPageChangeListener(MenuTransaction transaction) {
        this.transaction = transaction;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        transaction.setBadge(position + 1);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
