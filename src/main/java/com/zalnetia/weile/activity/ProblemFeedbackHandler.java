/*
 * Handles the result of submitting problem feedback. Success shows a thank-you toast and closes
 * the screen. A network failure passes the whole message to ErrorHandler to show its toast.
 */
package com.zalnetia.weile.activity;

import android.os.Message;

import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.DialogUitl;
import com.zalnetia.weile.uitl.ToastUitl;

class ProblemFeedbackHandler extends android.os.Handler{
	final ProblemFeedback feedback;
	ProblemFeedbackHandler(ProblemFeedback f){
		this.feedback = f;
	}

	@Override
	public void handleMessage(Message msg) {
		// This runs before the switch, so every message code re-enables the submit button and
		// dismisses the shared progress dialog, including codes the switch ignores.
		feedback.feedback_submit.setClickable(true);
		DialogUitl.dismissDialog();
		switch (msg.what) {
		case ConstantValues.GET_DATA_SUCCESS:
			ToastUitl.showToast(feedback.mContext, "问题反馈成功，感谢您的反馈，谢谢");
			feedback.finish();
			break;
			
		case ConstantValues.GET_DATA_NETFAILURE:
			ErrorHandler.getInstance().showErrorToast(
					feedback.mContext, msg);
			break;
		default:
			break;
		}
	}

}
