/*
 * Group-click listener that reads the clicked group view's tag as a LeShopTypeGsonEntity.
 * Returning true marks the click as consumed, so the list does not expand or collapse the group by
 * itself.
 */
package com.zalnetia.weile.activity;

import android.view.View;
import android.widget.ExpandableListView;

import com.zalnetia.weile.entity.LeShopTypeGsonEntity;

class ShopCategoryGroupClickListener implements android.widget.ExpandableListView.OnGroupClickListener{
	final ShopCategorySelectActivity activity;
	ShopCategoryGroupClickListener(ShopCategorySelectActivity activity){
		this.activity = activity;
	}
	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {
		LeShopTypeGsonEntity data = (LeShopTypeGsonEntity) v.getTag();
		if (data == null) {
	
		}

		return true;
	}

}
