/*
 * Loads fetched member card details into CardVipMergeActivity for editing. On success it converts
 * the MemberCardInfoEntity into the activity's own entity type, keeps a second copy as
 * netDataEntity for later comparison, restores the source fields and refreshes the form; other
 * codes only dismiss the loading dialog.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.entity.MemberCardInfoEntity;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.GsonUtils;

class VipMergeInfoHandler extends Handler {
	CardVipMergeActivity activity;

	VipMergeInfoHandler(CardVipMergeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.dismissLoadDialog();
		switch (msg.what) {
		case ConstantValues.GET_DATA_SUCCESS:
			activity.dismissLoadDialog();
			// source and sourceId are read before conversion, because the converted entity
			// replaces cardVipInfoEntity; they are written back afterwards.
			Integer source = activity.cardVipInfoEntity.getSource();
			Integer soueceId = activity.cardVipInfoEntity.getSourceId();
			MemberCardInfoEntity infoEntity = (MemberCardInfoEntity) msg.obj;
			activity.cardVipInfoEntity = GsonUtils.switchEntity(infoEntity, activity.cardVipInfoEntity.getClass());
			// netDataEntity is taken before the source fields are restored, so it holds the server
			// values that EditVipResultHandler compares against.
			activity.netDataEntity = GsonUtils.switchEntity(activity.cardVipInfoEntity, activity.cardVipInfoEntity.getClass());
			activity.cardVipInfoEntity.setSource(source);
			activity.cardVipInfoEntity.setSourceId(soueceId);
			activity.editSetupData();
			break;
		case ConstantValues.GET_DATA_NETFAILURE:
			activity.dismissLoadDialog();
			activity.showToast("会员卡信息获取失败，可能无法正常修改");
			break;
		}
		super.handleMessage(msg);

	}
}
