package com.zalnetia.weile.widget.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnetia.weile.R;

/**
 * Wraps a scrolling view T. Pulled down at its top (or up at its end) past a threshold and let
 * go, it reports a refresh (or a load of more) and shows it as busy until onRefreshComplete().
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    protected final T refreshableView;
    protected final LinearLayout headerBox, footerBox;
    private final TextView header, footer;
    private final int trigger, touchSlop;
    private OnRefreshListener2<T> listener;
    private boolean refreshing, pulling;
    private float downY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        trigger = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = indicator(context);
        footer = indicator(context);
        headerBox = new LinearLayout(context);
        headerBox.addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        footerBox = new LinearLayout(context);
        footerBox.addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        refreshableView = createRefreshableView(context, attrs);
        placeViews();
    }

    private static TextView indicator(Context context) {
        TextView t = new TextView(context);
        t.setGravity(Gravity.CENTER);
        return t;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Puts the header, the refreshable view and the footer in place (here: one below the other). */
    protected void placeViews() {
        addView(headerBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(footerBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    protected boolean isReadyForPullStart() {
        return !refreshableView.canScrollVertically(-1);
    }

    protected boolean isReadyForPullEnd() {
        return !refreshableView.canScrollVertically(1);
    }

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void onRefreshComplete() {
        refreshing = false;
        setIndicator(header, 0, 0);
        setIndicator(footer, 0, 0);
    }

    protected void onPullDown() {
        if (listener != null) listener.onPullDownToRefresh(this);
    }

    protected void onPullUp() {
        if (listener != null) listener.onPullUpToRefresh(this);
    }

    private void setIndicator(TextView view, int height, int text) {
        view.getLayoutParams().height = height;
        if (text != 0) view.setText(text);
        view.requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing) return false;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulling = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            pulling = dy > touchSlop && isReadyForPullStart() || dy < -touchSlop && isReadyForPullEnd();
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A touch no child takes comes here from its start: take it, and watch its moves for a pull.
        if (!pulling) return onInterceptTouchEvent(ev) || ev.getAction() == MotionEvent.ACTION_DOWN && !refreshing;
        int distance = (int) ((ev.getY() - downY) / 2);
        boolean ready = Math.abs(distance) >= trigger;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (distance > 0) setIndicator(header, distance, ready ? R.string.ptr_release : R.string.ptr_pull_down);
                else setIndicator(footer, -distance, ready ? R.string.ptr_release : R.string.ptr_pull_up);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                if (ready && ev.getAction() == MotionEvent.ACTION_UP) {
                    refreshing = true;
                    if (distance > 0) {
                        setIndicator(header, trigger, R.string.ptr_refreshing);
                        onPullDown();
                    } else {
                        setIndicator(footer, trigger, R.string.ptr_loading);
                        onPullUp();
                    }
                } else {
                    onRefreshComplete();
                }
                return true;
        }
        return true;
    }
}
