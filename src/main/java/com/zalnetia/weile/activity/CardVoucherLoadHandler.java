/*
 * Fills the coupon edit screen with data loaded from the server. On success it replaces
 * cardVoucherInfoEntity with the received MemberCardInfoEntity converted to the activity's entity
 * class. It keeps a second conversion as netDataEntity for change detection, restores the local
 * source fields and calls editSetupData. A network failure only warns that editing may not work.
 * Any other code does nothing beyond closing the dialog.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.entity.MemberCardInfoEntity;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.GsonUtils;

/**
 * 加载优惠券修改界面需要显示的数据 Handler
 *
 */
class CardVoucherLoadHandler extends Handler {

    final CardVoucherMergeActivity activity;

    CardVoucherLoadHandler(CardVoucherMergeActivity cardVoucherMergeActivity) {
        activity = cardVoucherMergeActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.dismissLoadDialog();
        switch (msg.what) {
            case ConstantValues.GET_DATA_SUCCESS:
                activity.dismissLoadDialog();
                // source and sourceId are saved first because the converted server data replaces
                // the whole entity and would drop them.
                Integer source = activity.cardVoucherInfoEntity.getSource();
                Integer sourceId = activity.cardVoucherInfoEntity.getSourceId();

                MemberCardInfoEntity tempData = (MemberCardInfoEntity) msg.obj;
                activity.cardVoucherInfoEntity = GsonUtils.switchEntity(tempData, activity.cardVoucherInfoEntity.getClass());
                // netDataEntity is converted before source and sourceId are restored;
                // CardVoucherEditHandler compares it with the edited entity to decide whether the
                // change needs review.
                activity.netDataEntity = GsonUtils.switchEntity(activity.cardVoucherInfoEntity, activity.cardVoucherInfoEntity.getClass());

                activity.cardVoucherInfoEntity.setSource(source);
                activity.cardVoucherInfoEntity.setSourceId(sourceId);

                activity.editSetupData();
                break;

            case ConstantValues.GET_DATA_NETFAILURE:
                activity.dismissLoadDialog();
                activity.showToast("优惠券信息获取失败，可能无法正常修改");
                break;

            default:
                break;
        }
        super.handleMessage(msg);
    }
}
