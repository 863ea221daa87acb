/*
 * Backs the coupon category drop-down. It reads rows straight from the activity's
 * memberTypeListEntity.categoryList, reached through the popup window, and keeps no copy of its
 * own. Each row shows the entry name and a check image, which is visible only at selectedPosition.
 * CategoryItemClickListener updates selectedPosition, and CategoryMessageHandler changes the list;
 * both then call notifyDataSetChanged so the rows follow.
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

/**
 * 卡券分类下拉列表
 */
class CouponCategoryAdapter extends BaseAdapter {

    /**
     * Starts at 0, so the first entry appears checked before any tap.
     */
    public int selectedPosition = 0;// 选中的位置
    private LayoutInflater inflater;
    final UseCouponListPopuWindow window;

    public CouponCategoryAdapter(UseCouponListPopuWindow window) {
        super();
        this.window = window;
    }

    @Override
    public int getCount() {
        // A null activity, entity or list counts as an empty drop-down, so it can be shown before
        // category data arrives.
        if (window.activity != null && window.activity.memberTypeListEntity != null
                && window.activity.memberTypeListEntity.categoryList != null) {
            return window.activity.memberTypeListEntity.categoryList.size();
        } else {
            return 0;
        }

    }

    @Override
    public Object getItem(int position) {
        return window.activity.memberTypeListEntity.categoryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position. Code that needs the entry's id must go through getItem.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            if (inflater == null) {
                inflater = LayoutInflater.from(window.context);
            }
            // New rows are inflated here, and recycled rows are used as they are. The child views
            // are looked up below for both kinds.
            convertView = LayoutInflater.from(window.context).inflate(R.layout.layout_category_item, parent,
                    false);
        }

        CategoryList item = window.activity.memberTypeListEntity.categoryList.get(position);

        ImageView checkImg = ViewHolderUtils.get(convertView, R.id.img_check);
        TextView textView_title = ViewHolderUtils.get(convertView, R.id.txt_title);

        textView_title.setText(item.name);
        // Each row sets the check to either visible or gone, so a recycled row never keeps the
        // check from its earlier position.
        if (selectedPosition == position) {
            checkImg.setVisibility(View.VISIBLE);
        } else {
            checkImg.setVisibility(View.GONE);
        }
        return convertView;
    }
}
