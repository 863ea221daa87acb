/*
 * Receives the detail load for ConsumptionDetails. It closes loadDataView as a success or a
 * failure. On success it stores obj in the field that matches the arg2 type and calls
 * initDetailData. A network failure also passes the integer code in obj to the shared load-error
 * handler.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.entity.CouponsInfoEntity;
import com.zalnetia.weile.entity.MembershipCardInfoEntity;
import com.zalnetia.weile.entity.VoucherUserEntity;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.widget.LoadDataView;

class ConsumptionDetailsLoadHandler extends Handler {
    final ConsumptionDetails details;

    ConsumptionDetailsLoadHandler(ConsumptionDetails details) {
        this.details = details;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case ConstantValues.GET_DATA_SUCCESS:
                details.loadDataView.closed(LoadDataView.LoadResponse.Sucess);
                // 1 fills the coupon info, 2 the voucher user and 5 the membership card. Any other
                // arg2 stores nothing, yet initDetailData still runs with whichever fields were
                // set before.
                switch (msg.arg2) {
                    case 1:
                        details.couponsInfoEntity = (CouponsInfoEntity) msg.obj;
                        break;
                    case 2:
                        details.voucherUserEntity = (VoucherUserEntity) msg.obj;
                        break;
                    case 5:
                        details.membershipCardInfoEntity = (MembershipCardInfoEntity) msg.obj;
                        break;
                }
                details.initDetailData();
                break;
            case ConstantValues.GET_DATA_NETFAILURE:
                details.loadDataView.closed(LoadDataView.LoadResponse.Fail);
                // obj is cast to Integer here, so a network-failure message must carry a numeric
                // code.
                ErrorHandler.getInstance().handleLoadError(details.mContext, (Integer) msg.obj, details.loadDataView);
                break;
            case ConstantValues.GET_DATA_FAILURE:
                // A plain failure only closes the loader and shows no message.
                details.loadDataView.closed(LoadDataView.LoadResponse.Fail);
                break;
        }
    }
}
