/*
 * Handles taps on the horizontal level list. It marks the tapped position as selected in the
 * adapter and stores it in tag, which the discount and upgrade confirm dialogs use to pick the
 * level they edit. It then refreshes the detail fields with setDate and redraws the list.
 */
package com.zalnetia.weile.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zalnetia.weile.R;

class MemberCardLevelItemClickListener implements AdapterView.OnItemClickListener {
    final MemberCardLevelActivity MemberCardLevelActivity;

    MemberCardLevelItemClickListener(MemberCardLevelActivity activity) {
        MemberCardLevelActivity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped row's name is recolored at once, before notifyDataSetChanged rebinds the
        // rows.
        TextView name = (TextView) view.findViewById(R.id.tv_level_name);
        name.setTextColor(MemberCardLevelActivity.getResources().getColor(R.color.normal_black));
        MemberCardLevelActivity.cardPackLevelAdapter.setSelectedPosition(position);
        MemberCardLevelActivity.tag = position;
        MemberCardLevelActivity.setDate();
        MemberCardLevelActivity.cardPackLevelAdapter.notifyDataSetChanged();
    }
}
