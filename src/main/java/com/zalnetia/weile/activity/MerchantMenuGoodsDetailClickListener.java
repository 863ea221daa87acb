/*
 * Opens the goods edit screen for the displayed menu entity. It passes the entity and the caller's
 * simple class name in a map, with request code 2000.
 */
package com.zalnetia.weile.activity;

import android.view.View;

import java.util.HashMap;

class MerchantMenuGoodsDetailClickListener implements View.OnClickListener {

    final MerhchantMenuGoodsDetailActivity activity;

    MerchantMenuGoodsDetailClickListener(MerhchantMenuGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        // The button stays unclickable after the launch, because this listener never turns it back
        // on.
        activity.text_btn.setClickable(false);
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("MerhchantMenuGoodsDetailEntity", activity.mEntity);
        map.put("MessagePaht", activity.mContext.getClass().getSimpleName());
        activity.startActivityForResult(MerhchantMenuGoodsEditActivity.class,
                map, 2000);
    }
}
