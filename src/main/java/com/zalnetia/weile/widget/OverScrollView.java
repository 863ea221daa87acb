package com.zalnetia.weile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

/**
 * ScrollView whose content can be pulled past its top or bottom by half the drag and springs back
 * when released.
 */
public class OverScrollView extends ScrollView {

    private float lastY = -1;
    private int pulled;

    public OverScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        if (content != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    float y = ev.getY();
                    if (lastY == -1) lastY = y;
                    int dy = (int) (y - lastY);
                    lastY = y;
                    boolean atTop = getScrollY() == 0;
                    boolean atBottom = getScrollY() + getHeight() >= content.getHeight();
                    if ((atTop && (dy > 0 || pulled > 0)) || (atBottom && (dy < 0 || pulled < 0))) {
                        pulled += dy / 2;
                        content.setTranslationY(pulled);
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    lastY = -1;
                    if (pulled != 0) {
                        TranslateAnimation back = new TranslateAnimation(0, 0, pulled, 0);
                        back.setDuration(200);
                        content.setTranslationY(0);
                        content.startAnimation(back);
                        pulled = 0;
                    }
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }
}
