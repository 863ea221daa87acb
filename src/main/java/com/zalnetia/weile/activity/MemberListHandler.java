/*
 * Dispatches member-card list results to MemberListActivity. On success, msg.arg1 picks the
 * target: 10091 fills the main list and 10093 fills the search list. Each list restarts on page 1,
 * appends later pages, updates its adapter and ends the pull-to-refresh. Failures close the load
 * view with a toast, and network errors also register a retry listener before ErrorHandler shows
 * the error.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.R;
import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.entity.MemberCardEntity;
import com.zalnetia.weile.entity.MemberCardListEntity;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.ToastUitl;
import com.zalnetia.weile.widget.LoadDataView.LoadResponse;

import java.util.ArrayList;

class MemberListHandler extends Handler {

    final MemberListActivity activity;

    MemberListHandler(MemberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Loading ends first, whatever kind of message arrives.
        activity.onLoad();
        switch (msg.what) {
            case ConstantValues.GET_DATA_SUCCESS:
                activity.loadDataView.closed(LoadResponse.Sucess);
                int flag = msg.arg1;
                switch (flag) {
                    case 10091:
                        MemberCardListEntity entity = (MemberCardListEntity)msg.obj;
                        if (entity != null && entity.list != null) {
                            // The list is recreated when it was never set or page 1 was requested,
                            // so a refresh drops earlier pages instead of appending to them.
                            if (activity.memberCardListEntity.list == null || activity.mCurrentPage == 1) {
                                activity.memberCardListEntity.list = new ArrayList<MemberCardEntity>();
                            }
                            activity.memberCardListEntity.list.addAll(entity.list);
                            // A short page such as 12 entries marks the end and turns off pull-up
                            // loading, while a full page of 20 turns it back on.
                            if (entity.list.size() < 20) {
                                activity.hasNext = false;
                                activity.mListView.setPullLoadEnable(false);
                            } else {
                                activity.mListView.setPullLoadEnable(true);
                                activity.hasNext = true;
                            }
                            activity.memberCardListAdapter.setCards(activity.memberCardListEntity);
                            activity.s_listview.onRefreshComplete();
                        }
                        // Each inner branch returns, so control never falls into the failure case
                        // and skips the final onRefreshComplete.
                        return;
                    case 10093:
                        MemberCardListEntity ent = (MemberCardListEntity)msg.obj;
                        if (ent != null && ent.list != null) {
                            if (activity.searchtMemberCardListEntity.list == null || activity.searchCurrentPage == 1) {
                                activity.searchtMemberCardListEntity.list = new ArrayList<MemberCardEntity>();
                            }
                            // Only a short page clears the search flag here;
                            // MemberListRefreshListener sets it back to true on pull-down.
                            if (ent.list.size() < 20) {
                                activity.search = false;
                            }
                            activity.searchtMemberCardListEntity.list.addAll(ent.list);
                            // The search layout is white while the result list is empty and gray
                            // once it has entries.
                            if (activity.searchtMemberCardListEntity.list.size() == 0) {
                                activity.mSearchLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
                            } else {
                                activity.mSearchLayout.setBackgroundColor(activity.getResources().getColor(R.color.gray_text_bg));
                            }
                            activity.searchMemberCardListAdapter.setCards(activity.searchtMemberCardListEntity);
                            activity.s_listview.onRefreshComplete();
                        }
                        return;
                    default:
                        activity.s_listview.onRefreshComplete();
                        return;
                }
            // Shared handling for both failure kinds ends with the onRefreshComplete after the
            // switch.
            case ConstantValues.GET_DATA_FAILURE:
                activity.loadDataView.closed(LoadResponse.Fail);
                ToastUitl.showToast(activity, (String) msg.obj);
                break;
            case ConstantValues.GET_DATA_NETFAILURE:
                // Tapping the load view's response image then calls the activity's onRefresh.
                activity.loadDataView.setOnResponseImageClickListener(new MemberListRetryListener(this));
                ErrorHandler.getInstance().handleLoadError(activity, (Integer)msg.obj, activity.loadDataView);
                break;
        }
        activity.s_listview.onRefreshComplete();
    }
}
