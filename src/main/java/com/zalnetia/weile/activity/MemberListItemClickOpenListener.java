/*
 * Launches MemberDetail for an entry of the search result list, with its card id and member number
 * as intent extras, and then shows the search bar layout.
 */
package com.zalnetia.weile.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * The search list's counterpart of MemberListItemClickListener: position 1 maps to search result 0.
 */
class MemberListItemClickOpenListener implements AdapterView.OnItemClickListener {

    final MemberListActivity activity;

    MemberListItemClickOpenListener(MemberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps do nothing while the search entity or its list is null.
        if (activity.searchtMemberCardListEntity != null && activity.searchtMemberCardListEntity.getList() != null) {
            Intent intent = new Intent(activity, MemberDetail.class);
            intent.putExtra("memberCardId", activity.searchtMemberCardListEntity.getList().get(position - 1).getMemberCardId());
            intent.putExtra("memberNO", activity.searchtMemberCardListEntity.getList().get(position - 1).getMemberNO());

            activity.startActivity(intent);
            // The launch and layout change match the main list's listener, but the data comes from
            // searchtMemberCardListEntity.
            activity.rl_search_id.setVisibility(View.VISIBLE);
        }
    }
}
