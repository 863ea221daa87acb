/*
 * Backs the member card type drop-down of MemberListPopuWindow. Rows are read directly from the
 * activity's memberTypeListEntity.categoryList through the window, so any code that changes that
 * list must call notifyDataSetChanged for the drop-down to follow. Each row shows an entry name,
 * with a check image visible only at selectedPosition.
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
 * 会员卡类型下拉列表
 */
class MemberCategoryAdapter extends BaseAdapter {

    /**
     * This is public so the owning popup can move the check. It starts at 0, marking the first
     * entry, and each change needs notifyDataSetChanged to redraw.
     */
    public int selectedPosition = 0;// 选中的位置
    private LayoutInflater inflater;
    final MemberListPopuWindow window;

    public MemberCategoryAdapter(MemberListPopuWindow window) {
        super();
        this.window = window;
    }

    @Override
    public int getCount() {
        // Returns 0 while the activity, entity or list is null, so the list view shows nothing
        // instead of reading a missing list.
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            if (inflater == null) {
                inflater = LayoutInflater.from(window.context);
            }
            // New rows are inflated here, and recycled rows are used as they are.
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
