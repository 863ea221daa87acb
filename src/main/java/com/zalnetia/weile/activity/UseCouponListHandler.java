/*
 * Handler for paged coupon-list and coupon-search responses. Each message first calls onLoad on
 * the activity. Success replies are then routed by msg.arg1: 10094 adds a page to the main list
 * and 10096 adds a page of search results. A full page holds 20 items, and a shorter page ends
 * paging. Failures close the loading view, and a network failure also installs a retry listener
 * before ErrorHandler handles the Integer status.
 */
package com.zalnetia.weile.activity;

import android.os.Message;

import com.zalnetia.weile.R;
import com.zalnetia.weile.entity.UseCouponListEntity;
import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.ToastUitl;
import com.zalnetia.weile.widget.LoadDataView.LoadResponse;

import java.util.ArrayList;

class UseCouponListHandler extends android.os.Handler{
	final UseCouponListActivity activity;
	UseCouponListHandler(UseCouponListActivity activity){
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		activity.onLoad();
		switch (msg.what) {
		case ConstantValues.GET_DATA_SUCCESS:
			activity.loadDataView.closed(LoadResponse.Sucess);
			// Every success branch returns instead of breaking, so the onRefreshComplete at the
			// end of the method runs only for failure and unknown codes.
			switch (msg.arg1) {
			case 10094:
				UseCouponListEntity memberCardListEntity = (UseCouponListEntity) msg.obj;
				if (memberCardListEntity != null
						&& memberCardListEntity.coupon != null) {
					// Page 1 starts a fresh list, so a refresh replaces the old items rather than
					// adding to them.
					if (activity.memberCardListEntity.coupon == null || activity.mCurrentPage == 1) {
						activity.memberCardListEntity.coupon = new ArrayList<>();
					}
					activity.memberCardListEntity.coupon
							.addAll(memberCardListEntity.coupon);
					// A page of fewer than 20 items, such as 7, is taken as the last one, so
					// pull-up loading is turned off. Exactly 20 items keeps it on.
					if (memberCardListEntity.coupon.size() < 20) {
						activity.hasNext = false;
						activity.mListView.setPullLoadEnable(false);
					} else {
						activity.mListView.setPullLoadEnable(true);
						activity.hasNext = true;
					}

					activity.memberCardListAdapter.setCouponList(activity.memberCardListEntity);
					activity.s_listview.onRefreshComplete();

				}
				return;
			case 10096:

				UseCouponListEntity useCouponSearchEntity = (UseCouponListEntity) msg.obj;
				if (useCouponSearchEntity != null
						&& useCouponSearchEntity.coupon != null) {

					if (activity.searchtMemberCardListEntity.coupon == null || activity.searchCurrentPage == 1) {
						activity.searchtMemberCardListEntity.coupon = new ArrayList<>();
					}
					// Only the search flag is cleared here. The main list's pull-load setting is
					// left as it was.
					if (useCouponSearchEntity.coupon.size() < 20) {
						activity.search = false;
					}

					activity.searchtMemberCardListEntity.coupon
							.addAll(useCouponSearchEntity.coupon);
					// An empty search result uses the common background color, and a non-empty one
					// uses white.
					if (activity.searchtMemberCardListEntity.coupon.size() == 0) {
						activity.mSearchLayout.setBackgroundColor(activity.getResources()
								.getColor(R.color.common_bg_color));
					} else {
						activity.mSearchLayout.setBackgroundColor(activity.getResources()
								.getColor(R.color.white));
					}

					activity.searchMemberCardListAdapter.setCouponList(activity.searchtMemberCardListEntity);
					activity.s_listview.onRefreshComplete();

				}
				return;

			default:
				activity.s_listview.onRefreshComplete();
				return;
			}
		case ConstantValues.GET_DATA_FAILURE:
			activity.loadDataView.closed(LoadResponse.Fail);
			ToastUitl.showToast(activity, (String) msg.obj);
			break;
		case ConstantValues.GET_DATA_NETFAILURE:
			activity.loadDataView
					.setOnResponseImageClickListener(new UseCouponListRetryListener(this));
			ErrorHandler.getInstance().handleLoadError(activity,
					(Integer) msg.obj, activity.loadDataView);
			break;
		default:
			break;
		}

		activity.s_listview.onRefreshComplete();
	}

}
