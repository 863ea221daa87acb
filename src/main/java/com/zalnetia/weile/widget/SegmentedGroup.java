/*
 * Styles the radio buttons inside a radio group as one joined segmented control. The public
 * updateBackground picks left, centre and right drawables by each child's position, or a
 * standalone pair for a single child, and hands each child to the private overload. That overload
 * builds a text color list and a checked/unchecked background from the tint color. Styling runs
 * after inflation and again whenever a tint setter is called, so children added later stay
 * unstyled until updateBackground is called again.
 */
package com.zalnetia.weile.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import com.zalnetia.weile.R;

public class SegmentedGroup extends RadioGroup {

    private int mCheckedTextColor = 0xFFFFFFFF;
    private Resources resources = getResources();
    /**
     * The tint sets the fill of the checked background, the border of the unchecked one, and the
     * text color when neither pressed nor checked.
     */
    private int mTintColor = resources.getColor(R.color.color_666666);

    /**
     * One dp in pixels, used both as the border width and as the overlap margin between segments.
     */
    private int oneDP = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, resources.getDisplayMetrics());

	public SegmentedGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public SegmentedGroup(Context context) {
		super(context);
	}

	/**
	 * Every child must be a Button, and both drawable ids must resolve to GradientDrawable shapes,
	 * or the casts throw ClassCastException. ColorStateList takes the first matching state set, so
	 * pressed text color wins over checked.
	 */
	private void updateBackground(View view, int layoutBackId, int checkedBackId) {
		ColorStateList csl = new ColorStateList(
				new int[][] {
						new int[] { android.R.attr.state_pressed },
						new int[] { android.R.attr.state_checked, -android.R.attr.state_pressed },
						new int[] { -android.R.attr.state_pressed, -android.R.attr.state_checked }
				},
				new int[] { resources.getColor(R.color.color_999999), mCheckedTextColor , this.mTintColor });
		((Button) view).setTextColor(csl);

		Drawable selector = resources.getDrawable(layoutBackId);
		Drawable checked = resources.getDrawable(checkedBackId);

		// mutate gives these instances their own state, so recoloring them does not change other
		// drawables loaded from the same resource.
		selector = selector.mutate();
		checked = checked.mutate();

		// The drawable from layoutBackId gets a solid tint fill and is shown when checked; the one
		// from checkedBackId gets only a tint border and is shown when unchecked.
		GradientDrawable shapeDrawable_selector = (GradientDrawable) selector;
		shapeDrawable_selector.setColor(this.mTintColor);

		GradientDrawable shapeDrawable_unchecked = (GradientDrawable) checked;
		shapeDrawable_unchecked.setStroke(oneDP, this.mTintColor);

		StateListDrawable stateListDrawable = new StateListDrawable();
	    stateListDrawable.addState(new int[] { -android.R.attr.state_checked }, checked);
		stateListDrawable.addState(new int[] { android.R.attr.state_checked }, selector);

        view.setBackgroundDrawable(stateListDrawable);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Children declared in XML exist only once inflation finishes, so styling cannot happen in
		// the constructors.
		updateBackground();
	}
	
	public void setTintColor(int tintColor) {
		this.mTintColor = tintColor;
		updateBackground();
	}

	public void setTintColor(int tintColor, int checkedTextColor) {
		this.mTintColor = tintColor;
		this.mCheckedTextColor = checkedTextColor;
		updateBackground();
	}

	
	public void updateBackground() {
        final int count = super.getChildCount();
        // With three children, child 0 gets the left drawables, child 1 the centre ones and child
        // 2 the right ones; two children skip the centre loop, and zero children are left
        // untouched.
        if(count > 1) {
            updateBackground(getChildAt(0),   R.drawable.radio_button_left_selected,   R.drawable.radio_button_left_normal);

            // negative right margin lets neighbouring borders overlap
            LayoutParams firstLayoutParams = (LayoutParams) getChildAt(0).getLayoutParams();
            // New params keep width, height and weight but start with default gravity and zero
            // margins, so other margins set on the child are dropped.
            firstLayoutParams = new LayoutParams(firstLayoutParams.width, firstLayoutParams.height, firstLayoutParams.weight);
            // Pulling the next segment one dp left lets two adjacent one-dp borders draw as a
            // single line.
            firstLayoutParams.setMargins(0, 0, -oneDP, 0);
            getChildAt(0).setLayoutParams(firstLayoutParams);

            for(int i=1; i<count-1; i++) {
                updateBackground(getChildAt(i),   R.drawable.radio_button_centre_selected, R.drawable.radio_button_centre_normal);
                LayoutParams layoutParams = (LayoutParams) getChildAt(i).getLayoutParams();
                layoutParams = new LayoutParams(layoutParams.width, layoutParams.height, layoutParams.weight);
                layoutParams.setMargins(0, 0, -oneDP, 0);
                getChildAt(i).setLayoutParams(layoutParams);
            }
            // The last child gets no negative margin, so nothing is pulled over its right border.
            updateBackground(getChildAt(count-1), R.drawable.radio_button_right_selected, R.drawable.radio_button_right_normal);
        } else if( count == 1) {
            updateBackground(getChildAt(0),   R.drawable.radio_button_select,   R.drawable.radio_button_normal);
        }
	}
}
