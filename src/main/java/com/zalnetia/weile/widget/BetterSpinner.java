/*
 * AutoCompleteTextView used as a drop-down that cannot be typed into. Any text length is enough to
 * filter. Gaining focus hides the keyboard and removes the key listener, and short taps open or
 * close the list. isPopup tracks whether a tap opened the list and is reset when an item is picked
 * or focus is lost.
 */
package com.zalnetia.weile.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import java.util.Calendar;
import com.zalnetia.weile.R;

public class BetterSpinner extends AutoCompleteTextView implements AdapterView.OnItemClickListener {

    private long startClickTime;

    /**
     * Only taps shorter than this many milliseconds toggle the list; longer presses reach only the
     * superclass.
     */
    private static final int MAX_CLICK_DURATION = 200;

    private boolean isPopup = false;

    public BetterSpinner(Context context) {
        super(context);
        setOnItemClickListener(this);
    }

    public BetterSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemClickListener(this);
    }

    public BetterSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnItemClickListener(this);
    }

    @Override
    public boolean enoughToFilter() {

        return true;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        if (focused) {
            // Filters with an empty prefix so the adapter's list is prepared before the first tap.
            performFiltering("", 0);

            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindowToken(), 0);

            // A null key listener stops typed input; the list that focus may have opened is then
            // closed, so only a tap opens it.
            this.setKeyListener(null);
            this.dismissDropDown();
        } else {
            this.isPopup = false;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        this.isPopup = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                startClickTime = Calendar.getInstance().getTimeInMillis();
                break;
            }
            case MotionEvent.ACTION_UP: {
                // A down at 1000 ms and an up at 1150 ms give a duration of 150, under 200, so the
                // list toggles; an up at 1250 ms toggles nothing. Either way, the event still goes
                // to super.
                long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
                if(clickDuration < MAX_CLICK_DURATION) {
                    if (this.isPopup) {
                        this.dismissDropDown();
                        this.isPopup = false;
                    } else {
                        this.requestFocus();
                        this.showDropDown();
                        this.isPopup = true;
                    }
                }
            }
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // Whatever right drawable a caller passes is replaced by the arrow when the arrow loads.
        // mutate keeps the alpha of 128, about half of 255, from affecting other users of that
        // drawable.
        Drawable arrowDrawableReal = ContextCompat.getDrawable(getContext(), R.drawable.ic_expand_more_black_18dp);
        if (arrowDrawableReal != null) {
            Drawable arrowDrawable = arrowDrawableReal.mutate();
            arrowDrawable.setAlpha(128);
            right = arrowDrawable;
        }

        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

}
