/*
 * Save-button handler for the shop description. Empty text shows a toast and keeps the screen
 * open. Otherwise the text is posted as a ShopDescripEve on the default EventBus and the activity
 * finishes.
 */
package com.zalnetia.weile.activity;

import android.text.TextUtils;
import android.view.View;

import com.zalnetia.weile.events.ShopDescripEve;
import com.zalnetia.weile.uitl.ToastUitl;

import de.greenrobot.event.EventBus;

class ShopDescriptionSaveListener implements android.view.View.OnClickListener{
	final ShopDescriptionActivity activity;
	ShopDescriptionSaveListener(ShopDescriptionActivity activity){
		this.activity =activity;
	}
	@Override
	public void onClick(View v) {
		// Only a zero-length string is rejected; text made only of spaces passes and is posted as
		// is.
		if (TextUtils.isEmpty(activity.et_desc.getText()
				.toString())) {
			ToastUitl.showToast(activity, "商铺介绍不能为空");
		} else {
			ShopDescripEve shopDescripEve = new ShopDescripEve(
					activity.et_desc.getText().toString());
			EventBus.getDefault().post(shopDescripEve);
			activity.finish();
		}

	}

}
