/*
 * Save handler that returns the trimmed introduction text under the extra key "introduce" with
 * result code 2000. It then closes the screen so the caller's onActivityResult receives it.
 */
package com.zalnetia.weile.activity;

import android.content.Intent;
import android.view.View;

class ShopIntroductionSaveListener implements android.view.View.OnClickListener{
	final ShopIntroductionActivity activity;
	ShopIntroductionSaveListener(ShopIntroductionActivity activity){
		this.activity =activity;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("introduce", activity.edit_shop_introduce.getText().toString().trim());
		activity.setResult(2000, intent);
		activity.finish();
	}
}
