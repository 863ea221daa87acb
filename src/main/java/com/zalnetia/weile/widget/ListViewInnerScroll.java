/*
 * Makes a list measure tall enough to show all its rows at once, so it can sit inside another
 * scrolling view.
 */
package com.zalnetia.weile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 内部listview，展开全部高度，用于嵌套在滚动视图中
 * 
 */
public class ListViewInnerScroll extends ListView {
	public ListViewInnerScroll(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public ListViewInnerScroll(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ListViewInnerScroll(Context context) {
		super(context);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Shifting right by two keeps the size within the bits a MeasureSpec can hold; AT_MOST
		// with this huge bound lets the list take its full content height.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);

		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
