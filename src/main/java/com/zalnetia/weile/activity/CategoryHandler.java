/*
 * Handles the results of category requests on the goods edit screen. Network and server failures
 * only show a toast. On success, a message with arg1 10086 carries a category id as a string: it
 * is stored on the goods detail, the management list is flagged to reload categories, and the shop
 * save runs. Any other success replaces the activity's goods entity.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.entity.CategoryList;
import com.zalnetia.weile.entity.MerchantMenuGoodsEntity;
import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.SafetyUitl;
import com.zalnetia.weile.uitl.ToastUitl;

class CategoryHandler
        extends Handler {
    final MerhchantMenuGoodsEditActivity activity;

    CategoryHandler(MerhchantMenuGoodsEditActivity merhchantMenuGoodsEditActivity) {
        activity = merhchantMenuGoodsEditActivity;
    }

    public void handleMessage(Message msg) {
        // This runs before the switch, so every reply unlocks the save button, even one with an
        // unknown what code.
        activity.save_confirmation.setClickable(true);

        switch (msg.what) {
            default:
                return;
            case ConstantValues.GET_DATA_NETFAILURE:
                ErrorHandler.getInstance().showErrorToast(activity.mContext, msg);
                return;
            case ConstantValues.GET_DATA_FAILURE:
                ToastUitl.showToast(activity.mContext, (String) msg.obj);
                return;
            // Success has no statements of its own and falls out of the switch into the code
            // below; every other case returns.
            case ConstantValues.GET_DATA_SUCCESS:

        }

        if (msg.arg1 == 10086) {
            ManagementGoodsActivity.isRefreshCategory = true;
            activity.merhchantMenuGoodsDetailEntity.categoryId = SafetyUitl.tryInt((String) msg.obj);
            activity.subShopData();
            return;
        }

        activity.mEntity = ((MerchantMenuGoodsEntity) msg.obj);

        // The null checks skip the append when no entity or list came back; the extra entry has
        // null ids and goes after the server's categories.
        if ((activity.mEntity != null) && (activity.mEntity.categoryList != null))
            activity.mEntity.categoryList.add(new CategoryList(null, "新建分类", null));
    }
}
