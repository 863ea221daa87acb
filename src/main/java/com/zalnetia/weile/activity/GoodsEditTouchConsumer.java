package com.zalnetia.weile.activity;

import android.view.MotionEvent;
import android.view.View;

class GoodsEditTouchConsumer implements View.OnTouchListener
{
	final MerhchantMenuGoodsEditActivity activity;

	GoodsEditTouchConsumer(MerhchantMenuGoodsEditActivity paramMerhchantMenuGoodsEditActivity)
	{
		activity = paramMerhchantMenuGoodsEditActivity;
	}

	/**
	 * Returning true consumes every touch, so the view's own touch handling never runs.
	 */
	public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
	{
		return true;
	}
}
