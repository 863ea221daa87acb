package com.zalnetia.weile.widget.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.zalnetia.weile.R;

/**
 * Sliding on/off toggle: a rounded track (green when on) with a white thumb; a tap toggles it.
 */
public class SwitchButton extends CompoundButton {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int trackWidth, trackHeight;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        trackWidth = (int) (50 * density);
        trackHeight = (int) (30 * density);
        setClickable(true);
        setButtonDrawable(null);
        setBackground(null);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(trackWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(trackHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft(), top = (getHeight() - trackHeight) / 2f;
        float r = trackHeight / 2f;
        rect.set(left, top, left + trackWidth, top + trackHeight);
        int on = getResources().getColor(R.color.colorStateOn), off = getResources().getColor(R.color.c_eeeeee);
        paint.setColor(isChecked() ? on : off);
        paint.setAlpha(isEnabled() ? 255 : 120);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(0xffffffff);
        float cx = isChecked() ? left + trackWidth - r : left + r;
        canvas.drawCircle(cx, top + r, r - 2 * getResources().getDisplayMetrics().density, paint);
    }
}
