/*
 * Delivers card detail load results to CheckCardDetail. On success it marks the LoadDataView as
 * loaded and stores msg.obj in the field chosen by msg.arg2, then calls initDetailData. Network
 * failures pass the Integer code in msg.obj to ErrorHandler.handleLoadError. Data failures show
 * msg.obj's text as the view's failure message.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.entity.CouponsInfoEntity;
import com.zalnetia.weile.entity.MembershipCardInfoEntity;
import com.zalnetia.weile.entity.VoucherUserEntity;
import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.widget.LoadDataView.LoadResponse;

class CheckCardDetailHandler extends Handler {

	final CheckCardDetail detail;

	CheckCardDetailHandler(CheckCardDetail checkCardDetail) {
		detail = checkCardDetail;
	}

	@Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case ConstantValues.GET_DATA_SUCCESS:
                detail.loadDataView.closed(LoadResponse.Sucess);
                // arg2 selects the card type: 2 fills voucherUserEntity, 1 fills
                // couponsInfoEntity, and 5 fills membershipCardInfoEntity; any other value leaves
                // all three unchanged yet still runs initDetailData.
                switch (msg.arg2) {
                    case 2:// 优惠券
                    detail.voucherUserEntity = (VoucherUserEntity) msg.obj;
                        break;

                    case 1:// 抵用券
                    detail.couponsInfoEntity = (CouponsInfoEntity) msg.obj;
                        break;

                    case 5:// 会员卡：
                    detail.membershipCardInfoEntity = (MembershipCardInfoEntity) msg.obj;
                        break;

                }
                detail.initDetailData();
                break;

            case ConstantValues.GET_DATA_NETFAILURE:
                // msg.obj must hold an Integer code here, or the cast throws.
                ErrorHandler.getInstance().handleLoadError(detail.mContext, (Integer) msg.obj,
                        detail.loadDataView);
                break;

            case ConstantValues.GET_DATA_FAILURE:
                // msg.obj must be non-null; its text is stored before the view is closed as
                // failed.
                detail.loadDataView.FailSting = msg.obj.toString();
                detail.loadDataView.closed(LoadResponse.Fail);
                break;

            default:
                break;
        }
    }

}
