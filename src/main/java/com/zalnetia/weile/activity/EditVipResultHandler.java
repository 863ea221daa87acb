/*
 * Handles the result of saving edits to a VIP card in CardVipMergeActivity. On success it compares
 * the edited cardVipInfoEntity with netDataEntity, the copy loaded from the server, to choose
 * between a plain success message and one saying the change awaits review. It then returns the
 * edited entity to the caller, sets MemberCardInfoActivity.isupdata and closes the screen.
 * Failures only dismiss the loading dialog and show a toast.
 */
package com.zalnetia.weile.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.ToastUitl;

class EditVipResultHandler extends Handler {
	CardVipMergeActivity activity;

	EditVipResultHandler(CardVipMergeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case ConstantValues.GET_DATA_SUCCESS:
			activity.dismissLoadDialog();
			// To count as unchanged, the name, description, rule and images must all match. Amount
			// and price are compared only when receive type is 2, and receive type 1 skips them.
			// Any difference, or any other receive type, gives the review message.
			if (activity.cardVipInfoEntity.getName().equals(activity.netDataEntity.getName())
					&& (activity.cardVipInfoEntity.getReceiveType() == 1 || (activity.cardVipInfoEntity
							.getReceiveType() == 2
							&& activity.cardVipInfoEntity.getAmount().equals(activity.netDataEntity.getAmount()) && activity.cardVipInfoEntity
							.getPrice().equals(activity.netDataEntity.getPrice())))
					&& activity.cardVipInfoEntity.getDescription().equals(activity.netDataEntity.getDescription())
					&& activity.cardVipInfoEntity.getRule().equals(activity.netDataEntity.getRule())
					&& activity.isImageInfoEquals(activity.cardVipInfoEntity.getImageInfoList(), activity.netDataEntity.getImageInfoList())) {
				activity.showToast("修改成功。");
			} else {
				activity.showToast("修改成功，已提交代理商审核，2日内会有审核结果。");
			}
			Intent in = new Intent();
			in.putExtra("REQUEST_RESULT_DATA_KEY", activity.cardVipInfoEntity);
			activity.setResult(Activity.RESULT_OK, in);
			// isupdata is a static flag on MemberCardInfoActivity that is set on every successful
			// save, before this screen finishes.
			MemberCardInfoActivity.isupdata = true;
			activity.finish();
			break;
		case ConstantValues.GET_DATA_NETFAILURE:
			activity.dismissLoadDialog();
			ErrorHandler.getInstance().showErrorToast(activity.mContext, msg);
			break;
		default:
			activity.dismissLoadDialog();
			ToastUitl.showToast(activity.mContext, String.valueOf(msg.obj));
			break;
		}
		super.handleMessage(msg);
	}
}
