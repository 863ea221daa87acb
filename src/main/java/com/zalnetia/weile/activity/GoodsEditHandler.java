/*
 * Handles the replies for the goods edit screen: loading an existing goods item and saving it.
 * Failures unlock the save button and report through the error handler or a toast. A failure with
 * arg1 -9999 switches to the QR code failure view instead. A success with arg1 999 is a finished
 * save; any other success is the loaded goods detail, which gets default values, is shown and
 * re-enables saving.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.zalnetia.weile.entity.MerhchantMenuGoodsDetailEntity;
import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.ToastUitl;
import com.zalnetia.weile.widget.LoadDataView;

class GoodsEditHandler
        extends Handler {
    final MerhchantMenuGoodsEditActivity activity;

    GoodsEditHandler(MerhchantMenuGoodsEditActivity merhchantMenuGoodsEditActivity) {
        activity = merhchantMenuGoodsEditActivity;
    }

    public void handleMessage(Message msg) {
        // bool becomes true only when there is no QRCodeId and the screen is not adding goods;
        // then the string in obj goes to blackGoodsDetailActivity, otherwise the save-success view
        // is shown.
        boolean bool = false;
        switch (msg.what) {
            default:
                return;
            case ConstantValues.GET_DATA_NETFAILURE:
                activity.save_confirmation.setClickable(true);
                ErrorHandler.getInstance().handleLoadError(activity.mContext, ((Integer) msg.obj).intValue(), activity.loadDataView);
                return;
            case ConstantValues.GET_DATA_FAILURE:
                // On this path the save button stays as it is, unlike the other failures.
                if (msg.arg1 == -9999) {
                    activity.qrCodeFailViewInit();
                    return;
                }
                activity.save_confirmation.setClickable(true);
                ToastUitl.showToast(activity.mContext, (String) msg.obj);
                return;
            case ConstantValues.GET_DATA_SUCCESS:
                if (msg.arg1 == 999) {
                    if ((activity.QRCodeId == null) && (!activity.isAddShopFlag))
                        bool = true;
                    if (bool) {
                        activity.blackGoodsDetailActivity((String) msg.obj);
                        return;
                    }
                    activity.shopSaveSuccessViewInit();
                    return;
                }
                activity.emptyView.setVisibility(View.GONE);
                activity.loadDataView.closed(LoadDataView.LoadResponse.Sucess);
                activity.merhchantMenuGoodsDetailEntity = ((MerhchantMenuGoodsDetailEntity) msg.obj);
                // Unit "件" and status 1, the value rb_yes sets in GoodsStatusCheckListener,
                // replace whatever the server sent, and this happens before initData runs.
                activity.merhchantMenuGoodsDetailEntity.unit = "件";
                activity.merhchantMenuGoodsDetailEntity.status = 1;
                activity.initData();
                activity.save_confirmation.setClickable(true);
                activity.text_btn.setVisibility(View.VISIBLE);
        }
    }
}
