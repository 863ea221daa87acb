/*
 * Feeds the result of the goods detail load into the detail screen and its loading view. A network
 * failure passes the integer code in obj to the shared error handler along with the loading view.
 * A server failure stores the message as the view's failure text, closes the view as failed and
 * toasts the message. Success hides rl_layout, closes the loading view as successful, stores the
 * entity and then calls initData to fill the screen.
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

class GoodsDetailHandler extends Handler
{
    final MerhchantMenuGoodsDetailActivity activity;

    GoodsDetailHandler(MerhchantMenuGoodsDetailActivity merhchantMenuGoodsDetailActivity)
    {
        activity = merhchantMenuGoodsDetailActivity;
    }

    public void handleMessage(Message msg)
    {
        switch (msg.what)
        {
            default:
                return;
            case ConstantValues.GET_DATA_NETFAILURE:
                ErrorHandler.getInstance().handleLoadError(activity.mContext, ((Integer)msg.obj).intValue(), activity.loadDataView);
                return;
            case ConstantValues.GET_DATA_FAILURE:
                activity.loadDataView.FailSting = (String)msg.obj;
                activity.loadDataView.closed(LoadDataView.LoadResponse.Fail);
                ToastUitl.showToast(activity.mContext, (String)msg.obj);
                return;
            case ConstantValues.GET_DATA_SUCCESS:
                activity.rl_layout.setVisibility(View.GONE);
                activity.loadDataView.closed(LoadDataView.LoadResponse.Sucess);
                activity.mEntity = ((MerhchantMenuGoodsDetailEntity)msg.obj);
                activity.initData();
                return;
        }
    }
}
