/*
 * Base for popups whose content comes from a given view: the four-argument constructor stores the
 * view and context, then calls the subclass hooks for views, data and listeners, in that order.
 */
package com.zalnetia.weile.android;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

public abstract class BasePopupWindow extends PopupWindow {

	public BasePopupWindow() {
		super();
	}

	public BasePopupWindow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BasePopupWindow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	protected View contentView;
	public Context context;

	public BasePopupWindow(Context context, View contentView, int width,
			int height) {
		// The final true makes the popup focusable.
		super(contentView, width, height, true);
		this.contentView = contentView;
		this.context = context;
		// An empty background drawable is set so the popup can be dismissed by touching outside it
		// or pressing back.
		setBackgroundDrawable(new BitmapDrawable());

		// The hooks run inside this constructor, before any field initialisers of the subclass
		// have run.
		initViews();
		initData();
		initListeners();

	}

	/**
	 * Looks only inside contentView, which only the four-argument constructor sets.
	 */
	public View findViewById(int id) {
		return contentView.findViewById(id);
	}

	public abstract void initViews();

	public abstract void initData();

	public abstract void initListeners();
}
