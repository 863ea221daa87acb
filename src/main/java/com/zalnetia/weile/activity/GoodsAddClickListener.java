/*
 * Starts the goods edit screen for a new item. It disables text_btn, then opens the editor for a
 * result with request code 2000 and a null "MerhchantMenuGoodsDetailEntity" entry.
 */
package com.zalnetia.weile.activity;

import android.view.View;

import java.io.Serializable;
import java.util.HashMap;

class GoodsAddClickListener implements View.OnClickListener {
    final ManagementGoodsActivity ManagementGoodsActivity;

    GoodsAddClickListener(ManagementGoodsActivity activity) {
        ManagementGoodsActivity = activity;
    }

    @Override
    public void onClick(View v) {
        ManagementGoodsActivity.text_btn.setClickable(false);
        HashMap<String, Serializable> map = new HashMap<String, Serializable>();
        map.put("MerhchantMenuGoodsDetailEntity", null);
        ManagementGoodsActivity.startActivityForResult(MerhchantMenuGoodsEditActivity.class, map, 2000);
    }
}
