/*
 * Shows a swipeable pager of images whose URLs come from the cached UpdateImgEntity's init list,
 * with a circle indicator under it, and stores guideIsShow as false on each creation.
 */
package com.zalnetia.weile.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.zalnetia.weile.R;
import com.zalnetia.weile.adapter.ImagePagerAdapter;
import com.zalnetia.weile.entity.UpdateImgEntity;
import com.zalnetia.weile.error.PreferenceUtil;
import com.zalnetia.weile.widget.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends FragmentActivity {

    List<String> urlList = new ArrayList<>();

    boolean isTimeStart = false;

    int count = 0;
    Handler handler = new GuideTimerHandler(this);

    /**
     * Read when the activity object is constructed, before onCreate, so the cached entity and its
     * init list must already exist.
     */
    private UpdateImgEntity updateImgEntity = PreferenceUtil.getInstance().getUpdateImgEntity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        PreferenceUtil.putBoolean(this, "guideIsShow", false);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        CircleIndicator defaultIndicator = (CircleIndicator) findViewById(R.id.defaultIndicator);
        urlList.addAll(updateImgEntity.init);
        pager.setAdapter(new ImagePagerAdapter(getSupportFragmentManager(), urlList));
        defaultIndicator.setViewPager(pager);
        // The indicator forwards page changes to GuidePageChangeListener, which, like
        // GuideTimerHandler, is given this activity.
        defaultIndicator.setOnPageChangeListener(new GuidePageChangeListener(this));
    }

}
