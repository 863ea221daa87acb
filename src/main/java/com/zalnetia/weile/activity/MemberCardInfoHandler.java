/*
 * Handles network replies for the member card detail screen. Every message first cancels the
 * progress dialog and the confirm dialog if either exists, so both close whatever the outcome.
 * Success stores the returned entity, shows main and calls setData, while a network failure marks
 * the loader as failed. Code 200 confirms the deletion, flags the matching CardTicketFragment list
 * as changed and finishes the activity; code 400 shows msg.obj as a toast.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.zalnetia.weile.entity.MemberCardInfoEntity;
import com.zalnetia.weile.fragment.CardTicketFragment;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.ToastUitl;
import com.zalnetia.weile.widget.LoadDataView.LoadResponse;

class MemberCardInfoHandler extends Handler {
    final MemberCardInfoActivity MemberCardInfoActivity;

    MemberCardInfoHandler(MemberCardInfoActivity activity) {
        MemberCardInfoActivity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (MemberCardInfoActivity.myProgressDialog != null)
            MemberCardInfoActivity.myProgressDialog.cancel();
        if (MemberCardInfoActivity.dialog != null) {
            MemberCardInfoActivity.dialog.cancel();
        }
        switch (msg.what) {
            case ConstantValues.GET_DATA_SUCCESS:
                MemberCardInfoActivity.loadDataView.closed(LoadResponse.Sucess);
                // The entity stored here is the one whose id the delete click sends later.
                MemberCardInfoActivity.memberCardInfoEntity = (MemberCardInfoEntity) msg.obj;
                MemberCardInfoActivity.main.setVisibility(View.VISIBLE);
                MemberCardInfoActivity.setData();
                break;
            case ConstantValues.GET_DATA_NETFAILURE:
                MemberCardInfoActivity.loadDataView.closed(LoadResponse.Fail);
                break;
            case 200:
                ToastUitl.showToast(MemberCardInfoActivity, "删除成功");
                // Types "1", "2" and "5" set the discount, cash voucher and member card flags; any
                // other type still finishes the activity but sets no flag.
                if (MemberCardInfoActivity.cardType.equals("1")) {
                    CardTicketFragment.markDiscountChanged();
                } else if (MemberCardInfoActivity.cardType.equals("2")) {
                    CardTicketFragment.markCashVoucherChanged();
                } else if (MemberCardInfoActivity.cardType.equals("5")) {
                    CardTicketFragment.markMemberCardChanged();
                }
                MemberCardInfoActivity.finish();
                break;
            case 400:
                ToastUitl.showToast(MemberCardInfoActivity, msg.obj.toString());
                break;
        }
        super.handleMessage(msg);
    }
}
