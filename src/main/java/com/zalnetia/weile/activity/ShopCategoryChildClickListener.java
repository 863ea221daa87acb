/*
 * Child-click listener for the category list that does nothing but return true. This marks every
 * child click as handled, so the list applies no default handling of its own.
 */
package com.zalnetia.weile.activity;

import android.view.View;
import android.widget.ExpandableListView;

class ShopCategoryChildClickListener implements android.widget.ExpandableListView.OnChildClickListener{
	final ShopCategorySelectActivity activity;
	ShopCategoryChildClickListener(ShopCategorySelectActivity activity){
		this.activity = activity;
	}
	
	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
	  return true;
	}

}
