package com.zalnetia.weile.widget;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.zalnetia.weile.activity.MemberDetail;
import com.zalnetia.weile.android.WeiLeMerchantApp;
import com.zalnetia.weile.entity.MemberTypeListEntity;
import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.error.PreferenceUtil;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.ToastUitl;
import com.zalnetia.weile.widget.LoadDataView.LoadResponse;

/**
 * Replies for AdjustmentLevelDialog: arg1 10092 brings the merchant's levels into the grid, with
 * the member's own level selected; arg1 AdjustRequest is the result of the adjustment, which
 * closes the dialog, reloads the member detail and marks the member list for a reload.
 */
class AdjustLevelHandler extends Handler {

	final AdjustmentLevelDialog dialog;

	AdjustLevelHandler(AdjustmentLevelDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case ConstantValues.GET_DATA_SUCCESS:
			if (msg.arg1 == 10092) {
				dialog.memberTypeListEntity = (MemberTypeListEntity) msg.obj;
				if (dialog.mContext instanceof MemberDetail && dialog.memberTypeListEntity.getLevels() != null) {
					dialog.gridViewAdapter.selectLevel(dialog.memberTypeListEntity,
							((MemberDetail) dialog.mContext).getDetailEntity().getLevel());
				}
				dialog.gridViewAdapter.setData(dialog.memberTypeListEntity);
				dialog.loadDataView.closed(LoadResponse.Sucess);
				dialog.grid_view_level.setVisibility(View.VISIBLE);
			} else if (msg.arg1 == dialog.AdjustRequest) {
				dialog.btn_Ok.setClickable(true);
				ToastUitl.showToast(dialog.mContext, (String) msg.obj);
				PreferenceUtil.putBoolean(WeiLeMerchantApp.instance, "hasChangeLevel", true);
				dialog.dismiss();
				if (dialog.mContext instanceof MemberDetail) {
					((MemberDetail) dialog.mContext).refresh();
				}
			}
			break;
		case ConstantValues.GET_DATA_FAILURE:
			dialog.btn_Ok.setClickable(true);
			if (dialog.grid_view_level.getVisibility() != View.VISIBLE) {
				dialog.loadDataView.closed(LoadResponse.Fail);
			}
			ToastUitl.showToast(dialog.mContext, (String) msg.obj);
			break;
		case ConstantValues.GET_DATA_NETFAILURE:
			// A failure carries no arg1: before the levels show it is the level list that failed.
			dialog.btn_Ok.setClickable(true);
			if (dialog.grid_view_level.getVisibility() != View.VISIBLE) {
				ErrorHandler.getInstance().handleLoadError(dialog.mContext, (Integer) msg.obj, dialog.loadDataView);
			} else {
				ErrorHandler.getInstance().showErrorToast(dialog.mContext, msg);
			}
			break;
		default:
			break;
		}
	}
}
