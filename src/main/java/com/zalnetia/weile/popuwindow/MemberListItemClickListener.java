/*
 * Handles a tap in the member-level popup. It marks the row as selected, shows the row's name in
 * the activity's label, sets the activity's level filter, reloads the list and closes the popup.
 */
package com.zalnetia.weile.popuwindow;

import android.view.View;
import android.widget.AdapterView;

import com.zalnetia.weile.uitl.LogUitl;

class MemberListItemClickListener implements AdapterView.OnItemClickListener {

	MemberListItemClickListener(MemberListPopuWindow window) {
		this.window = window;
	}

	private final MemberListPopuWindow window;

	@Override
	public void onItemClick(AdapterView<?> view, View rView, int position, long arg3) {

		LogUitl.SystemOut("position = " + position);
		window.memberAdapter.selectedPosition = position;
		window.memberAdapter.notifyDataSetChanged();
		if(window.activity.memberTypeListEntity.categoryList == null){
			LogUitl.SystemOut("categoryList = null");
		}
		LogUitl.SystemOut(window.activity.memberTypeListEntity.categoryList.size());
		window.activity.tv_categer_text.setText(window.activity.memberTypeListEntity.categoryList.get(position).name);
		// The entry named 全部 maps to level "-1" instead of its null id. Any other row passes its
		// own id, for example "2".
		if(window.activity.memberTypeListEntity.categoryList.get(position).name.equals("全部"))
			window.activity.level = "-1";
		else
			window.activity.level = window.activity.memberTypeListEntity.categoryList.get(position).id;
		
		window.activity.requestGoodsListData();
		window.dismiss();

	}
}
