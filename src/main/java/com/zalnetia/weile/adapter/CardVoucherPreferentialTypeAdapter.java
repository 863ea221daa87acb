/*
 * Shows a list of card preferential types, with one row per entity that displays its name and tip.
 * getView reuses rows: a row is inflated only when none is offered for recycling, and its holder
 * is then stored as the view tag. Later calls read the holder back from the tag and refill it with
 * the entity at the requested position, so each row's holder lookup happens once.
 */
package com.zalnetia.weile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalnetia.weile.R;
import com.zalnetia.weile.entity.CardPreferentialTypeEntity;

import java.util.List;

public class CardVoucherPreferentialTypeAdapter extends GenericListAdapter<CardPreferentialTypeEntity> {


    public CardVoucherPreferentialTypeAdapter(Context context, List<CardPreferentialTypeEntity> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CardPreferentialTypeViewHolder holder;

        if (convertView == null) {
            // Inflating with a null parent means the layout root's own layout_* attributes are not
            // applied to the row.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_card_prefer_type, null);

            holder = new CardPreferentialTypeViewHolder(convertView);
            // The tag keeps the holder with the row so that a recycled convertView can skip the
            // view lookups.
            convertView.setTag(holder);
        } else {
            holder = (CardPreferentialTypeViewHolder) convertView.getTag();
        }

        holder.fillEntity(getItem(position));

        return convertView;
    }

    static class CardPreferentialTypeViewHolder {
        @Bind(R.id.tv_type_name) TextView tvTypeName;
        @Bind(R.id.tv_type_tip) TextView tvTypeTip;

        CardPreferentialTypeViewHolder(View view){
            ButterKnife.bind(this, view);
        }

        /**
         * entity must be non-null, because both of its getters are called unconditionally.
         */
        void fillEntity(CardPreferentialTypeEntity entity){
            tvTypeName.setText(entity.getName());
            tvTypeTip.setText(entity.getTip());
        }
    }
}
