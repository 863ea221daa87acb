/*
 * Handles a tap in the coupon popup's category list. It moves the adapter's check mark to the
 * tapped row, copies that entry's name into the activity's category label and its id into the
 * activity's level, asks the activity to reload its goods list, and closes the popup.
 */
package com.zalnetia.weile.popuwindow;

import android.view.View;
import android.widget.AdapterView;

import com.zalnetia.weile.uitl.LogUitl;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    final UseCouponListPopuWindow window;

    CategoryItemClickListener(UseCouponListPopuWindow window) {
        super();
        this.window = window;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LogUitl.SystemOut("position = " + position);
        // selectedPosition is used directly as an index into categoryList, so rows in the list
        // view and entries in that list must stay in the same order.
        window.couponAdapter.selectedPosition = position;
        window.couponAdapter.notifyDataSetChanged();

        if (window.activity.memberTypeListEntity.categoryList == null) {
            LogUitl.SystemOut("categoryList = null");
        }
        LogUitl.SystemOut(window.activity.memberTypeListEntity.categoryList.size());
        window.activity.tv_categer_text.setText(window.activity.memberTypeListEntity.categoryList.get(position).name);
        window.activity.level = window.activity.memberTypeListEntity.categoryList.get(position).id;
        window.activity.requestGoodsListData();
        window.dismiss();
    }
}
