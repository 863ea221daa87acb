/*
 * Activity base that adds swipe-back: onCreate builds a SwipeHelper and onPostCreate forwards to
 * it, so the swipe layout exists only after both have run. View lookup falls back to the helper,
 * and finishing by swipe goes through its layout.
 */
package com.zalnetia.weile.android;

import android.os.Bundle;
import android.view.View;

import com.zalnetia.weile.android.swipe.SwipeBackLayout;
import com.zalnetia.weile.android.swipe.SwipeHelper;
import com.zalnetia.weile.android.swipe.SwipeUtils;

public abstract class SwipeActivity extends BaseActivity {

    private SwipeHelper mHelper;

    @Override
    public View findViewById(int id) {
        View v = super.findViewById(id);
        // Falls back to the helper only when the activity's own views lack the id; before onCreate
        // mHelper is null and the plain result is returned.
        if (v == null && mHelper != null)
            return mHelper.findViewById(id);
        return v;
    }

    public SwipeBackLayout getSwipeBackLayout() {
        // Valid only after onCreate has created the helper.
        return mHelper.getSwipeBackLayout();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHelper = new SwipeHelper(this);
        mHelper.onActivityCreate();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mHelper.onPostCreate();
    }

    public void scrollToFinishActivity() {
        // The activity is prepared before the layout starts the scroll that finishes it.
        SwipeUtils.prepareToFinish(this);
        getSwipeBackLayout().scrollToFinishActivity();
    }

    /**
     * 设置是否可以滑动销毁
     */
    public void setSwipeBackEnable(boolean b) {
        getSwipeBackLayout().setEnableGesture(b);
    }
}
