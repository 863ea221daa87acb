/*
 * Applies loaded member card data to the coupon edit screen. On success it rebuilds the working
 * entity from the message and keeps a second entity built from it as netDataEntity. It then
 * restores the local source fields and refreshes the form. On net failure it toasts that the
 * coupon info could not be loaded and editing may not work.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.entity.MemberCardInfoEntity;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.GsonUtils;

class CardCouponMergeHandler extends Handler {

    final CardCouponMergeActivity activity;

    CardCouponMergeHandler(CardCouponMergeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.dismissLoadDialog();
        switch (msg.what) {
            case ConstantValues.GET_DATA_SUCCESS:
                activity.dismissLoadDialog();
                // Read before the entity is replaced, so the local source and sourceId can be put
                // back after conversion.
                Integer source = activity.cardCouponInfoEntity.getSource();
                Integer sourceId = activity.cardCouponInfoEntity.getSourceId();
                // For the success code, obj must be a MemberCardInfoEntity or the cast throws.
                MemberCardInfoEntity msgBean = (MemberCardInfoEntity) msg.obj;
                activity.cardCouponInfoEntity = GsonUtils.switchEntity(msgBean, activity.cardCouponInfoEntity.getClass());
                // Built before setSource and setSourceId run, so netDataEntity keeps the values
                // that came from the converted server data.
                activity.netDataEntity = GsonUtils.switchEntity(activity.cardCouponInfoEntity, activity.cardCouponInfoEntity.getClass());
                activity.cardCouponInfoEntity.setSource(source);
                activity.cardCouponInfoEntity.setSourceId(sourceId);
                activity.editSetupData();
                break;
            case ConstantValues.GET_DATA_NETFAILURE:
                activity.dismissLoadDialog();
                activity.showToast("代金券信息获取失败，可能无法正常修改");
                break;
        }
        super.handleMessage(msg);
    }
}
