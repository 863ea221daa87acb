/*
 * Submit listener for the problem feedback screen. Empty input gets a prompt; otherwise it shows a
 * progress dialog, sends the text with the screen's handler as the reply target and disables the
 * button.
 */
package com.zalnetia.weile.activity;

import android.text.TextUtils;
import android.view.View;

import com.zalnetia.weile.net.request.HomeApi;
import com.zalnetia.weile.uitl.DialogUitl;
import com.zalnetia.weile.uitl.ToastUitl;

class FeedbackSubmitListener
        implements View.OnClickListener {
    final ProblemFeedback activity;

    FeedbackSubmitListener(ProblemFeedback problemFeedback) {
        activity = problemFeedback;
    }

    public void onClick(View v) {
        String content = activity.feedback_content.getText().toString().trim();

        // The text was trimmed first, so input of only spaces counts as empty.
        if (TextUtils.isEmpty(content)) {
            ToastUitl.showToast(activity.mContext, "请输入您反馈的问题~");
        } else {
            DialogUitl.showDialog(this.activity.mContext, "提交您的反馈信息中，请稍等...");
            HomeApi.getInstance().loadByCode(activity.mContext, content, activity.handler);
            activity.feedback_submit.setClickable(false);
        }
    }
}
