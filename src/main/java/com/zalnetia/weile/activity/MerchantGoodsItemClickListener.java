/*
 * Opens the detail screen for the tapped goods on the main list, passing its id under "Id" with a
 * plain start, not a start for a result. Before opening, the whole goods list is logged as JSON.
 */
package com.zalnetia.weile.activity;

import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.uitl.LogUitl;

import java.io.Serializable;
import java.util.HashMap;

class MerchantGoodsItemClickListener implements AdapterView.OnItemClickListener {
    final ManagementGoodsActivity ManagementGoodsActivity;

    MerchantGoodsItemClickListener(ManagementGoodsActivity activity) {
        ManagementGoodsActivity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row 0 is skipped and row n maps to goodsList index n - 1, so row 3 opens the goods at
        // index 2.
        if (position != 0 && ManagementGoodsActivity.merchantMenuGoodsEntity != null
                && ManagementGoodsActivity.merchantMenuGoodsEntity.goodsList != null) {
            HashMap<String, Serializable> map = new HashMap<String, Serializable>();
            LogUitl.SystemOut("goodsList = " + JSON.toJSONString(ManagementGoodsActivity.merchantMenuGoodsEntity.goodsList));
            map.put("Id", ManagementGoodsActivity.merchantMenuGoodsEntity.goodsList.get(position - 1).id);
            ManagementGoodsActivity.startActivity(MerhchantMenuGoodsDetailActivity.class, map);
        }
    }
}
