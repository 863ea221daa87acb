/*
 * Keeps an animation looping on a view. Each time it ends, home_repeat is loaded and started again
 * with this same listener, until stop is called. start clears the stop flag. setView must be
 * called before the first end, because view is used without a null check.
 */
package com.zalnetia.weile.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.zalnetia.weile.R;

class RepeatingAnimationListener implements Animation.AnimationListener{
	private View view;
	private boolean stopped;
	final HomePage page;

	RepeatingAnimationListener(HomePage page) {
		this.page = page;
	}

	final void stop()
	{
		stopped = true;
	}

	final void setView(View view)
	{
		this.view = view;
	}



	final void start()
	{
		this.stopped = false;
	}

	public void onAnimationEnd(Animation arg0) {
		// Restart the animation until stopped
		if(!stopped)
		{
			Animation ani = AnimationUtils.loadAnimation(page.context,
					R.anim.home_repeat);
			view.startAnimation(ani);
			ani.setAnimationListener(this);
		}
	}

	public void onAnimationRepeat(Animation arg0) {

	}

	public void onAnimationStart(Animation arg0) {

	}

}
