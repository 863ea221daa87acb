/*
 * Watches the goods search box and acts only after each edit. Text that equals the category label
 * clears the box, and empty text clears the results. Any other new text becomes a trimmed query,
 * and the activity then clears its search data and requests a fresh search.
 */
package com.zalnetia.weile.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class GoodsSearchTextWatcher implements TextWatcher {
    final ManagementGoodsActivity ManagementGoodsActivity;

    GoodsSearchTextWatcher(ManagementGoodsActivity activity) {
        ManagementGoodsActivity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


    }

    @Override
    public void afterTextChanged(Editable s) {
        // setText("") fires this watcher again, and that second pass takes the empty branch, which
        // calls ClearSearchListData(false).
        if (s.toString().equals(ManagementGoodsActivity.tv_categer_text.getText().toString().trim())) {
            ManagementGoodsActivity.mSearchText.setText("");
            ManagementGoodsActivity.ClearSearchListData(true);
        } else if (TextUtils.isEmpty(s.toString())) {
            ManagementGoodsActivity.ClearSearchListData(false);
        } else {
            // The raw text is compared with the stored query, but the stored query has the
            // category label and two spaces removed: "Fruit  apple" is stored as "apple".
            if (!ManagementGoodsActivity.searchText.equals(s.toString())) {
                ManagementGoodsActivity.searchText = s.toString().trim().replace(ManagementGoodsActivity.tv_categer_text.getText().toString() + "  ", "");
                ManagementGoodsActivity.ClearSearchListData(true);
                ManagementGoodsActivity.requestSearchGoodsListData();
            }

        }
    }
}
