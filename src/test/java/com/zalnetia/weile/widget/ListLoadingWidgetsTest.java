package com.zalnetia.weile.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The paged lists rest on two widget rules: XListView asks for each next page once (until
 * stopLoadMore) and not at all once paging is off, and a pull-down past the threshold refreshes;
 * LoadDataView switches between loading, content and a retryable error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListLoadingWidgetsTest {

    private int refreshes, loads, retries;

    @Test
    public void xListViewPagesOnceAndRefreshesOnPull() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XListView list = new XListView(activity, null);
        activity.setContentView(list, new FrameLayout.LayoutParams(480, 800));
        list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, new String[]{"a", "b"}));
        list.setXListViewListener(new XListView.IXListViewListener() {
            public void onRefresh() { refreshes++; }
            public void onLoadMore() { loads++; }
        });
        list.setPullLoadEnable(true);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View footerHint = ((android.view.ViewGroup) list.getChildAt(list.getChildCount() - 1)).getChildAt(0);

        footerHint.performClick();
        footerHint.performClick();
        assertEquals(1, loads);
        list.stopLoadMore();
        footerHint.performClick();
        assertEquals(2, loads);
        list.stopLoadMore();
        list.setPullLoadEnable(false);
        footerHint.performClick();
        assertEquals(2, loads);

        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 120; y <= 500; y += 20)
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 500, 0));
        assertEquals(1, refreshes);
    }

    @Test
    public void loadDataViewSwitchesStatesAndRetries() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadDataView load = new LoadDataView(activity);
        View content = new View(activity);
        load.setLoadSucessView(content);
        load.setOnResponseImageClickListener(new LoadDataView.OnResponseImageClickListener() {
            public void OnClickListener() { retries++; }
        });

        load.show();
        assertEquals(View.GONE, content.getVisibility());
        load.performClick();
        assertEquals(0, retries);

        load.closed(LoadDataView.LoadResponse.Fail);
        assertEquals(View.VISIBLE, load.getVisibility());
        load.performClick();
        assertEquals(1, retries);

        load.closed(LoadDataView.LoadResponse.Sucess);
        assertEquals(View.GONE, load.getVisibility());
        assertEquals(View.VISIBLE, content.getVisibility());
    }
}
