package com.zalnetia.weile.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zalnetia.weile.R;

/**
 * Progress ring (0..100) over a grey track. Direction 1 fills clockwise, -1 counter-clockwise;
 * ring colour code 1 is the card colour, -1 the cash colour. setProgress may be called from any
 * thread.
 */
public class MyCircleView extends View {

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private volatile int progress;
    private int direction = 1;

    public MyCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 8 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        track.setColor(getResources().getColor(R.color.c_eeeeee));
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(stroke);
        setmRingColor(1);
    }

    public void setDirection(int direction) {
        this.direction = direction < 0 ? -1 : 1;
        postInvalidate();
    }

    public void setmRingColor(int colorCode) {
        ring.setColor(getResources().getColor(colorCode < 0 ? R.color.c_f2a55a : R.color.main_color));
        postInvalidate();
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = track.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(oval, 0, 360, false, track);
        canvas.drawArc(oval, -90, direction * progress * 3.6f, false, ring);
    }
}
