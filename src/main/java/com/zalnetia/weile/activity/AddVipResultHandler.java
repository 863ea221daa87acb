/*
 * Reacts to the result of adding a VIP card in CardVipMergeActivity. Every branch first dismisses
 * the loading dialog. On success it returns the activity's cardVipInfoEntity to the calling screen
 * and closes; on failure it only shows a toast.
 */
package com.zalnetia.weile.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.ToastUitl;

class AddVipResultHandler extends Handler {
	CardVipMergeActivity activity;

	AddVipResultHandler(CardVipMergeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case ConstantValues.GET_DATA_SUCCESS:
			activity.dismissLoadDialog();
			activity.showToast("添加成功，已提交代理商审核，2日内会有审核结果。");
			Intent in = new Intent();
			// The result Intent carries cardVipInfoEntity under REQUEST_RESULT_DATA_KEY together
			// with RESULT_OK, so the launching screen can read it when the result comes back.
			in.putExtra("REQUEST_RESULT_DATA_KEY", activity.cardVipInfoEntity);
			activity.setResult(Activity.RESULT_OK, in);
			activity.finish();
			break;
		case ConstantValues.GET_DATA_NETFAILURE:
			activity.dismissLoadDialog();
			// A network failure passes the whole Message to ErrorHandler, not just its text.
			ErrorHandler.getInstance().showErrorToast(activity.mContext, msg);
			break;
		default:
			activity.dismissLoadDialog();
			// Any other code shows msg.obj as text; String.valueOf turns a null obj into the word
			// null instead of throwing.
			ToastUitl.showToast(activity.mContext, String.valueOf(msg.obj));
			break;
		}
		super.handleMessage(msg);
	}
}
