package com.zalnetia.weile.uitl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.zalnetia.weile.widget.pulltorefresh.library.PullToRefreshBase;

/**
 * Pull-to-refresh container for the home page: its layout child (e.g. a ScrollView) is the
 * content; pulling it down at the top updates the header, pulling it up at the end the footer.
 */
public class PullToRefresh extends PullToRefreshBase<FrameLayout> {

    public interface OnUpdatingListener {
        void onHeaderUpdating(PullToRefresh view);

        void onFooterUpdating(PullToRefresh view);
    }

    private OnUpdatingListener updatingListener;

    public PullToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected FrameLayout createRefreshableView(Context context, AttributeSet attrs) {
        return new FrameLayout(context);
    }

    /** Moves the children given in the layout into the content frame. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        while (getChildCount() > 3) {
            View child = getChildAt(3);
            removeViewAt(3);
            refreshableView.addView(child);
        }
    }

    private View content() {
        return refreshableView.getChildCount() > 0 ? refreshableView.getChildAt(0) : refreshableView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        return !content().canScrollVertically(-1);
    }

    @Override
    protected boolean isReadyForPullEnd() {
        return !content().canScrollVertically(1);
    }

    public void setOnUpdatingListener(OnUpdatingListener listener) {
        updatingListener = listener;
    }

    @Override
    protected void onPullDown() {
        if (updatingListener != null) updatingListener.onHeaderUpdating(this);
    }

    @Override
    protected void onPullUp() {
        if (updatingListener != null) updatingListener.onFooterUpdating(this);
    }

    /** Ends the header update. */
    public void finshRefresh() {
        onRefreshComplete();
    }

    /** Ends the footer update. */
    public void setFooterUpdatingComplete() {
        onRefreshComplete();
    }
}
