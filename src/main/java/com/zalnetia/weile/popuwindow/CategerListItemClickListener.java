/*
 * Handles a tap in the category popup. It marks the row as selected, copies the row's name into
 * the activity's category label and its id into categoryId, reloads the goods list, then closes
 * the popup.
 */
package com.zalnetia.weile.popuwindow;

import android.view.View;
import android.widget.AdapterView;

import com.zalnetia.weile.uitl.LogUitl;

class CategerListItemClickListener implements AdapterView.OnItemClickListener {

	CategerListItemClickListener(CategerListPopuWindow categerListPopuWindow) {
		window = categerListPopuWindow;
	}

	private final CategerListPopuWindow window;

	@Override
	public void onItemClick(AdapterView<?> view, View rView, int position, long arg3) {

		LogUitl.SystemOut("position = " + position);
		window.categoryAdapter.selectedPosition = position;
		window.categoryAdapter.notifyDataSetChanged();
		if(window.activity.merchantMenuGoodsEntity.categoryList == null){
			LogUitl.SystemOut("categoryList = null");
		}
		LogUitl.SystemOut(window.activity.merchantMenuGoodsEntity.categoryList.size());
		window.activity.tv_categer_text.setText(window.activity.merchantMenuGoodsEntity.categoryList.get(position).name);
		// The leading 全部 entry has a null id, so choosing it sets categoryId to null before the
		// reload.
		window.activity.categoryId = window.activity.merchantMenuGoodsEntity.categoryList.get(position).id;
		window.activity.requestGoodsListData();
		window.dismiss();

	}
}
