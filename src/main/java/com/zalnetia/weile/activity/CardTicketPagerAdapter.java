/*
 * Supplies CardTicketManageList's fragments to a ViewPager. It reads the activity's list_fragment
 * on every call, so page order and page count follow that list.
 */
package com.zalnetia.weile.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class CardTicketPagerAdapter extends FragmentPagerAdapter {
    CardTicketManageList activity;

    CardTicketPagerAdapter(CardTicketManageList activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // position must be a valid index into list_fragment, which getCount bounds.
        return activity.list_fragment.get(position);
    }

    @Override
    public int getCount() {
        return activity.list_fragment.size();
    }
}
