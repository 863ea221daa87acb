/*
 * Opens MemberDetail for a tapped card in the main member list, passing that card's id and member
 * number as extras.
 */
package com.zalnetia.weile.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MemberListItemClickListener implements AdapterView.OnItemClickListener {

    final MemberListActivity activity;

    MemberListItemClickListener(MemberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.memberCardListEntity != null && activity.memberCardListEntity.getList() != null) {
            Intent intent = new Intent(activity, MemberDetail.class);
            // Position is shifted down by one, so position 1 reads list entry 0, and both extras
            // come from that same entry.
            intent.putExtra("memberCardId", activity.memberCardListEntity.getList().get(position - 1).getMemberCardId());
            intent.putExtra("memberNO", activity.memberCardListEntity.getList().get(position - 1).getMemberNO());
            activity.startActivity(intent);
            // The search bar layout is made visible again after the launch.
            activity.rl_search_id.setVisibility(View.VISIBLE);
        }
    }
}
