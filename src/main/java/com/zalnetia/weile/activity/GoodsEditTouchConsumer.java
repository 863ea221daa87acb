/*
 * Returning true claims every touch, so the view this listener is set on never gets touches for
 * its own handling.
 */
package com.zalnetia.weile.activity;

import android.view.MotionEvent;
import android.view.View;

class GoodsEditTouchConsumer implements View.OnTouchListener
{
	final MerhchantMenuGoodsEditActivity activity;

	GoodsEditTouchConsumer(MerhchantMenuGoodsEditActivity merhchantMenuGoodsEditActivity)
	{
		activity = merhchantMenuGoodsEditActivity;
	}

	public boolean onTouch(View v, MotionEvent event)
	{
		return true;
	}
}
