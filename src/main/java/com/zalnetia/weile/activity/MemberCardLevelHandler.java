/*
 * Handles network replies for the member card level screen and first dismisses the shared
 * DialogUitl dialog for any message. Success builds a new VipLevelAdapter on the returned list,
 * reselects the level at tag and fills the detail fields through setDate. A network failure hides
 * scroll_all. Code 200 reports a successful submit, shows the loader, hides the content and
 * re-requests the levels with the intent's "merchantId"; that request's reply is sent to the
 * activity's handler. Code 201 reports a failed submit.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.zalnetia.weile.adapter.VipLevelAdapter;
import com.zalnetia.weile.entity.VipLevelList;
import com.zalnetia.weile.net.request.NetRequestManager;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.DialogUitl;
import com.zalnetia.weile.uitl.ToastUitl;
import com.zalnetia.weile.widget.LoadDataView.LoadResponse;

import java.util.ArrayList;

class MemberCardLevelHandler extends Handler {
    final MemberCardLevelActivity MemberCardLevelActivity;

    MemberCardLevelHandler(MemberCardLevelActivity activity) {
        MemberCardLevelActivity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        DialogUitl.dismissDialog();
        switch (msg.what) {
            case ConstantValues.GET_DATA_SUCCESS:
                MemberCardLevelActivity.loadDataView.closed(LoadResponse.Sucess);
                // msg.obj must be an ArrayList of VipLevelList. The cast is unchecked, so items of
                // the wrong type fail only when they are read.
                MemberCardLevelActivity.vipLevelLists = (ArrayList<VipLevelList>) msg.obj;
                MemberCardLevelActivity.cardPackLevelAdapter = new VipLevelAdapter(MemberCardLevelActivity, MemberCardLevelActivity.vipLevelLists);
                MemberCardLevelActivity.horizontallistview.setAdapter(MemberCardLevelActivity.cardPackLevelAdapter);
                // tag keeps its value across reloads, so after a submit the same level is
                // reselected, provided the new list still has that index.
                MemberCardLevelActivity.cardPackLevelAdapter.setSelectedPosition(MemberCardLevelActivity.tag);
                MemberCardLevelActivity.cardPackLevelAdapter.notifyDataSetChanged();
                MemberCardLevelActivity.setDate();
                break;
            case ConstantValues.GET_DATA_NETFAILURE:
                MemberCardLevelActivity.loadDataView.closed(LoadResponse.Fail);
                MemberCardLevelActivity.scroll_all.setVisibility(View.GONE);
                break;
            case 200:
                ToastUitl.showToast(MemberCardLevelActivity, "提交数据成功");
                MemberCardLevelActivity.loadDataView.show();
                MemberCardLevelActivity.scroll_all.setVisibility(View.GONE);
                NetRequestManager.getInstance().sendStatusRequest(MemberCardLevelActivity.getIntent().getStringExtra("merchantId"), MemberCardLevelActivity.handler);
                break;
            case 201:
                ToastUitl.showToast(MemberCardLevelActivity, "提交数据失败");
                break;
        }
        super.handleMessage(msg);
    }
}
