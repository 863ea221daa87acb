/*
 * A GridView that measures every row at full height instead of scrolling within its own bounds.
 */
package com.zalnetia.weile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class FollowListView extends GridView{

    public FollowListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, so AT_MOST lets the
        // grid take as much height as its rows need.
        super.onMeasure(widthMeasureSpec,  MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

}
