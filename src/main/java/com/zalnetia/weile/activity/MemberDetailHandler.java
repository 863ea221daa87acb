/*
 * Applies the outcome of a member-detail load to MemberDetail. A success stores the entity and
 * fills the screen, and failures close the load view or hand it to ErrorHandler. Each outcome also
 * sets whether the more button is enabled.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.entity.MemberDetailEntity;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.widget.LoadDataView.LoadResponse;

class MemberDetailHandler extends Handler {

    final MemberDetail detail;

    MemberDetailHandler(MemberDetail detail) {
        this.detail = detail;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case ConstantValues.GET_DATA_SUCCESS:
                detail.iv_more_btn.setEnabled(true);
                detail.loadDataView.closed(LoadResponse.Sucess);
                // The entity is stored before initDetailData is called.
                detail.detailEntity = (MemberDetailEntity)msg.obj;
                detail.initDetailData();
                break;
            case ConstantValues.GET_DATA_FAILURE:
                detail.loadDataView.closed(LoadResponse.Fail);
                detail.iv_more_btn.setEnabled(false);
                break;
            case ConstantValues.GET_DATA_NETFAILURE:
                ErrorHandler.getInstance().handleLoadError(detail.mContext, (Integer)msg.obj, detail.loadDataView);
                detail.iv_more_btn.setEnabled(false);
                break;
            // 110 is the message MemberDetailProgressRunnable sends once the circle's progress
            // reaches its total, and it starts the image animation.
            case 110:
                detail.animImg();
                break;
        }
    }
}
