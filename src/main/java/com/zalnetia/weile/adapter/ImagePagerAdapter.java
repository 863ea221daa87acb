/*
 * Supplies one fragment per title for a ViewPager, each fragment showing the image asset for that
 * page.
 */
package com.zalnetia.weile.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zalnetia.weile.fragment.ColorImageFragment;

import java.util.List;

/**
 * 图片滑动展示 适配器
 */
public class ImagePagerAdapter extends FragmentPagerAdapter {

    private List<String> titles;

    public ImagePagerAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // With a null title list the count is zero. Only the size of the list is used, never the
        // titles themselves.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The file name comes from the page index alone: page 2 loads "init2.png".
        return ColorImageFragment.newInstance("init"+position+".png");
    }
}
