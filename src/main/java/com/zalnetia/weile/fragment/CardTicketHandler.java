/*
 * Turns the replies to CardTicketFragment's requests into list and loading-view updates, writing
 * straight into the fragment's fields. Each message first has pageIndex adjusted by
 * ErrorHandler.pageAfter, and then its what code selects success, one of two failures, or code
 * 124. For non-embedded member cards (type 5), the first page is held in pendingData while the
 * account list is requested. The code-124 reply applies the status and sends the held page again
 * as a success message, which is then shown normally.
 */
package com.zalnetia.weile.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.entity.CardTicketAllItemList;
import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.net.request.RequestManager;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.LogUitl;
import com.zalnetia.weile.uitl.ToastUitl;
import com.zalnetia.weile.widget.LoadDataView;

/**
 * A {@link android.os.Handler} for {@link com.zalnetia.weile.fragment.CardTicketFragment}.
 */
class CardTicketHandler extends Handler {
	final CardTicketFragment fragment;
	
	CardTicketHandler(CardTicketFragment cardTicketFragment) {
		this.fragment = cardTicketFragment;
	}

	@Override
    public void handleMessage(Message msg) {
        // Runs before the switch so that every branch sees the adjusted page number.
        fragment.pageIndex = ErrorHandler.getInstance().pageAfter(msg, fragment.pageIndex);
        switch (msg.what) {
            // page data loaded
            case ConstantValues.GET_DATA_SUCCESS:
                // Only page 1 waits for the status, and later pages are shown directly. hasPending
                // lets the replayed message pass through this check.
                if (!fragment.mIsEmbeded && fragment.cardType == 5 && fragment.pageIndex == 1 && !fragment.hasPending) {
                    fragment.pendingData = msg.obj;
                    RequestManager.getInstance().requestAccountList(fragment.getActivity(), fragment.handler);
                    return;
                }
                fragment.stopListLoading();
                if (fragment.actionButton != null) {
                    fragment.actionButton.setVisibility(View.VISIBLE);
                }
                fragment.mLoadView.closed(LoadDataView.LoadResponse.Sucess);
                CardTicketAllItemList mEntity = (CardTicketAllItemList) msg.obj;
                LogUitl.SystemOut("mEntity = " + JSON.toJSONString(mEntity));
                // && binds tighter than ||. Pull-up loading stops when there is one page in total,
                // or when the page returned fewer rows than requested, for example 13 of 20.
                if (mEntity.totalPage == 1 || mEntity.getTargetList() != null && mEntity.getTargetList().size() < fragment.pageSize) {
                	fragment.mListView.setPullLoadEnable(false);
                }
                // Page 1 replaces the whole list, so a refresh drops old rows. Later pages append
                // to the existing target list and take count and totalPage from the newest reply.
                if (fragment.pageIndex == 1) {
                    fragment.hasPending = false;
                    fragment.ticketList = mEntity;
                } else {
                	fragment.ticketList.count = mEntity.count;
                	fragment.ticketList.totalPage = mEntity.totalPage;
                	fragment.ticketList.getTargetList().addAll(mEntity.getTargetList());
                }
                fragment.mAdapter.setItemList(fragment.ticketList);
                break;
            // request failed with an error code
            case ConstantValues.GET_DATA_NETFAILURE:
                fragment.stopListLoading();
                if (fragment.actionButton != null) {
                    fragment.actionButton.setVisibility(View.GONE);
                }
                fragment.mLoadView.closed(LoadDataView.LoadResponse.Fail);
                // Tapping the failure image calls onRefresh, which restarts from page 1.
                fragment.mLoadView.setOnResponseImageClickListener(new RetryClickListener(this));
                // Here obj is an Integer error code, while the next case carries a String message.
                ErrorHandler.getInstance().handleLoadError(fragment.getActivity(), (Integer) msg.obj, fragment.mLoadView);
                break;
            // request failed with a message
            case ConstantValues.GET_DATA_FAILURE:
            	fragment.stopListLoading();
                if (fragment.actionButton != null) {
                    fragment.actionButton.setVisibility(View.GONE);
                }
                fragment.mLoadView.closed(LoadDataView.LoadResponse.Fail);
                ToastUitl.showToast(fragment.getActivity(), (String) msg.obj);
                break;
            // member card status loaded
            case 124:
            	fragment.showCardStatus(msg.obj);
                // Only the type-5 branch above sets pendingData. hasPending is set before sending
                // so that branch lets the replay through, and the success branch clears it again
                // on page 1.
                if (fragment.pendingData != null) {
                    fragment.hasPending = true;
                    Message newMessage = fragment.handler.obtainMessage();
                    newMessage.obj = fragment.pendingData;
                    newMessage.what = ConstantValues.GET_DATA_SUCCESS;
                    newMessage.sendToTarget();
                    fragment.pendingData = null;
                }
                break;
            default:
                break;
        }
    }
}
