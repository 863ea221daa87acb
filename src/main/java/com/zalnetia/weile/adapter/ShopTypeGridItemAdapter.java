/*
 * Fills a three-column grid of shop types, with each cell bound to a LeShopTypeGsonEntity. The
 * entity's selected flag switches the cell between a highlighted look (tag icon, deep text color,
 * stroke background) and a plain one. Column dividers are hidden on the rightmost column and row
 * dividers on the last row, which is computed from the item count. The entity is stored as the
 * cell's tag.
 */
package com.zalnetia.weile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.entity.LeShopTypeGsonEntity;

import java.util.List;

class ShopTypeGridItemAdapter extends SafeBaseAdapter {
    final ShopCategoryAdapter owner;
    private Context context;
    private List<LeShopTypeGsonEntity> types;

    /**
     * Takes a raw List and assigns it unchecked, so the elements are only checked as
     * LeShopTypeGsonEntity when getItem's result is cast in getView.
     */
    ShopTypeGridItemAdapter(ShopCategoryAdapter owner, Context _context, List _types) {
        this.owner = owner;
        context = _context;
        types = _types;
    }

    @Override
    public int getCount() {
        return types == null ? 0 : types.size();
    }

    @Override
    public Object getItem(int position) {
        // A null list yields a null item, and getView then returns the cell without binding it.
        return types == null ? null : types.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.adapter_shop_type_grid_item, null);
        }
        LeShopTypeGsonEntity bean = (LeShopTypeGsonEntity) getItem(position);

        if(bean != null) {
            // The tag lets a click handler on the cell get the bound type back.
            v.setTag(bean);

            TextView textView = (TextView)v.findViewById(R.id.tv_shop_type);
            if(bean.getName() != null) {
                textView.setText(bean.getName());
            }

            ViewGroup shopTypeWrapper = (ViewGroup)v.findViewById(R.id.layout_shop_type_wrapper);
            ImageView selectedImage = (ImageView)v.findViewById(R.id.img_list_item_tag);

            if(bean.selected) {
                selectedImage.setVisibility(View.VISIBLE);
                textView.setTextColor(v.getContext().getResources().getColor(R.color.text_color_gray_deep));
                shopTypeWrapper.setBackgroundResource(R.drawable.shape_stroke);
            } else {
                selectedImage.setVisibility(View.GONE);
                textView.setTextColor(v.getContext().getResources().getColor(R.color.text_color_gray));
                // Clears any stroke background left over from a recycled cell that had been
                // selected.
                shopTypeWrapper.setBackgroundDrawable(null);
            }

            View divider_col = v.findViewById(R.id.divider_col);
            View divider_row = v.findViewById(R.id.divider_row);

            // 第2列为每一行的最右一列，该之后为分割线皆不可见
            if(position % 3 == 2) {
                divider_col.setVisibility(View.INVISIBLE);
            } else {
                divider_col.setVisibility(View.VISIBLE);
            }

            int sz = getCount();
            int row_cell_count = 3;
            // Counts rows, rounding up: 7 items give 7 / 3 + 1 = 3 rows, so the last row starts at
            // 3 * 3 - 3 = 6 and only position 6 hides its row divider. With 6 items there are 2
            // rows and positions 3 to 5 hide it.
            int col_cell_count = sz % row_cell_count == 0 ? sz / row_cell_count : sz / row_cell_count + 1;

            if(position >= col_cell_count * row_cell_count - row_cell_count) {
                divider_row.setVisibility(View.INVISIBLE);
            }  else {
                divider_row.setVisibility(View.VISIBLE);
            }
        }

        return v;
    }
}
