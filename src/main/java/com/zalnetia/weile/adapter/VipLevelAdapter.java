/*
 * Shows VIP level names as selectable cells. The cell at selectedPosition gets deep blue text and
 * a blue divider, and every other cell gets gray text and a transparent divider. Rows are recycled
 * through a VipLevelViewHolder stored in the view tag. When there are more than five levels, each
 * cell is given a fixed width of one seventh of the screen.
 */
package com.zalnetia.weile.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.entity.VipLevelList;
import com.zalnetia.weile.uitl.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class VipLevelAdapter extends BaseAdapter {

    private Context context;
    private List<VipLevelList> levels;
    // 选中的position
    private int selectedPosition = -1;

    public VipLevelAdapter(Context context,
                           ArrayList<VipLevelList> levels) {
        this.context = context;
        this.levels = levels;
    }
    /**
     * Only stores the value. The caller must call notifyDataSetChanged to redraw the highlight.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public int getCount() {
        return levels.size();
    }

    public Object getItem(int position) {
        // Returns the position, not the level.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VipLevelViewHolder holder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.product_list_view_item_level, null);
            holder = new VipLevelViewHolder(this);
            holder.label = (TextView) convertView
                    .findViewById(R.id.product_list_view_item_level_TextView_label);
            holder.divider = convertView
                    .findViewById(R.id.product_list_view_item_level_View_divider);
            convertView.setTag(holder);
        } else {
            holder = (VipLevelViewHolder) convertView.getTag();
        }

        holder.label.setText(levels.get(position).getLevelName());
        // 设置选中效果
        if (selectedPosition == position) {
            holder.label.setTextColor(context.getResources().getColor(
                    R.color.text_color_blue_deep));
            holder.divider.setBackgroundColor(context.getResources().getColor(
                    R.color.text_color_blue_deep));
        } else {
            holder.label.setTextColor(context.getResources().getColor(
                    R.color.text_color_gray_deep));
            holder.divider.setBackgroundColor(Color.TRANSPARENT);
        }
        // Only used when there are more than five levels: on a 1080-pixel screen each cell becomes
        // 154 pixels wide and 170 raw pixels tall.
        int width = ScreenUtils.getScreenWidth(context)/7;
        if(levels.size()>5){
            convertView.setLayoutParams(new RelativeLayout.LayoutParams(width,170));
        }
        return convertView;
    }
}
