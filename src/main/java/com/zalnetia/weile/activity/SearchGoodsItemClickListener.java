/*
 * Opens the detail screen for the tapped search result, passing its id under "Id", and starts it
 * for a result with request code 2000. It then makes rl_search_id visible.
 */
package com.zalnetia.weile.activity;

import android.view.View;
import android.widget.AdapterView;

import com.zalnetia.weile.uitl.LogUitl;

import java.io.Serializable;
import java.util.HashMap;

class SearchGoodsItemClickListener implements AdapterView.OnItemClickListener {
    final ManagementGoodsActivity ManagementGoodsActivity;

    SearchGoodsItemClickListener(ManagementGoodsActivity activity) {
        ManagementGoodsActivity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LogUitl.SystemOut("s_listview = " + ManagementGoodsActivity.s_listview);
        // Row n maps to goodsList index n - 1, as on the main list: row 1 opens index 0. The
        // entity and its list must be non-null, or the click does nothing.
        if (ManagementGoodsActivity.searchtMenuGoodsEntity != null && ManagementGoodsActivity.searchtMenuGoodsEntity.goodsList != null) {
            HashMap<String, Serializable> map = new HashMap<String, Serializable>();
            map.put("Id", ManagementGoodsActivity.searchtMenuGoodsEntity.goodsList.get(position - 1).id);
            ManagementGoodsActivity.startActivityForResult(MerhchantMenuGoodsDetailActivity.class, map, 2000);
            ManagementGoodsActivity.rl_search_id.setVisibility(View.VISIBLE);
        }
    }
}
