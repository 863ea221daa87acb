/*
 * List adapter for the category popup. It reads rows directly from the host activity's
 * merchantMenuGoodsEntity.categoryList instead of keeping its own copy, so entries added by
 * CategerListHandler appear after notifyDataSetChanged. selectedPosition decides which row shows
 * the selection image.
 */
package com.zalnetia.weile.popuwindow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.entity.CategoryList;
import com.zalnetia.weile.uitl.ViewHolderUtils;

class CategerListAdapter extends BaseAdapter {

	private final CategerListPopuWindow window;

	private LayoutInflater inflater;
	/**
	 * This is the index of the row whose selection image is visible. It starts at 0, the first
	 * row, and the item click listener updates it.
	 */
	public int selectedPosition = 0;

	public CategerListAdapter(CategerListPopuWindow categerListPopuWindow) {
		window = categerListPopuWindow;
	}

	@Override
	public int getCount() {
		// Any null link in activity, entity or list counts as zero rows, so the list stays empty
		// until data arrives.
		return window.activity == null ? 0 : (window.activity.merchantMenuGoodsEntity == null ? 0
				: (window.activity.merchantMenuGoodsEntity.categoryList == null ? 0
						: window.activity.merchantMenuGoodsEntity.categoryList.size()));
	}

	@Override
	public Object getItem(int position) {
		return window.activity.merchantMenuGoodsEntity.categoryList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		// A new row is inflated only when no recycled view is passed in.
		if (v == null) {
			if (inflater == null) {
				inflater = LayoutInflater.from(window.context);
			}
			v = LayoutInflater.from(window.context).inflate(R.layout.product_category_popuwindow_item, parent, false);
		}
		CategoryList category = window.activity.merchantMenuGoodsEntity.categoryList.get(position);
		ImageView selectedImageView = ViewHolderUtils.get(v, R.id.select_img_id);
		TextView tv_view = ViewHolderUtils.get(v, R.id.category_name_id);
		tv_view.setText(category.name);
		// Visibility is set in both branches because a recycled row may still show the image state
		// of a different position.
		if (selectedPosition == position) {
			selectedImageView.setVisibility(View.VISIBLE);
		} else {
			selectedImageView.setVisibility(View.GONE);
		}
		return v;
	}
}
