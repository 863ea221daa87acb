/*
 * Backs a list of recharge combos in which each row shows a one-based index label and the combo
 * name of the entry at that position. Rows are inflated once and then recycled: a
 * CardRechargeViewHolder stored as the view's tag keeps the two text views, so later binds skip
 * the lookups.
 */
package com.zalnetia.weile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.entity.CardRechargeEntity;

import java.util.ArrayList;

public class CardRechargeAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<CardRechargeEntity> entries;

    public CardRechargeAdapter(Context context, ArrayList<CardRechargeEntity> entries) {
        this.context = context;
        this.entries = entries;
    }

    public int getCount() {
        return entries.size();
    }

    public Object getItem(int position) {
        return entries.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The entry is read before the recycle check, so a position outside the list fails before
        // any view work is done.
        CardRechargeEntity entry = entries.get(position);
        if (convertView == null) {
            CardRechargeViewHolder viewHolder = new CardRechargeViewHolder(this);
            // Inflated with a null parent, so the row's own root layout parameters from the XML
            // are not applied against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_card_recharge, null);
            viewHolder.indexLabel = (TextView)convertView.findViewById(R.id.card_recharge_item_TextView_indexLabel);
            viewHolder.comboLabel = (TextView)convertView.findViewById(R.id.card_recharge_item_TextView_comboName);
            convertView.setTag(viewHolder);
        }
        // Both fresh and recycled rows go through the tag here, so the binding below runs the same
        // way in both cases.
        CardRechargeViewHolder holder = (CardRechargeViewHolder) convertView.getTag();
        // The index is one-based: position 0 shows the prefix followed by "1:".
        holder.indexLabel.setText("套餐" + (position + 1) + ":");
        holder.comboLabel.setText(entry.getComboName());
        return convertView;
    }
}
