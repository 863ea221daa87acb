/*
 * Draws a horizontal rule under every text line of an edit field, like ruled paper, reusing one
 * rectangle and one gray paint on each draw.
 */
package com.zalnetia.weile.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.EditText;

import com.zalnetia.weile.R;

public class LinedEditText extends EditText {
	private Rect mRect;
	private Paint mPaint;

	public LinedEditText(Context context, AttributeSet atts) {
		super(context, atts);

		mRect = new Rect();
		mPaint = new Paint();
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setColor(getContext().getResources().getColor(R.color.darkgray));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int count = getLineCount();
		Rect r = mRect;
		Paint paint = mPaint;
		for (int i = 0; i < count; i++) {
			int baseline = getLineBounds(i, r);
			// getLineBounds fills r with the line's box and returns its baseline; the rule sits 10
			// raw pixels below it, not scaled by density.
			canvas.drawLine(r.left, baseline + 10, r.right, baseline + 10,
					paint);

		}
		// Rules are drawn first so the text paints over them.
		super.onDraw(canvas);
	}
}
