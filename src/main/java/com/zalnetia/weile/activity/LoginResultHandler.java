/*
 * Handles login replies in two stages. A success without tag 10086 starts a user-info load tagged
 * 10086 on activity.handler. A success tagged 10086 stores the UserInfo as JSON under User_Info
 * and then calls getUserRole. Every reply first clears the loading state, and failures choose a
 * reaction by arg2.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.R;
import com.zalnetia.weile.android.WeiLeMerchantApp;
import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.error.PreferenceUtil;
import com.zalnetia.weile.entity.UserInfo;
import com.zalnetia.weile.net.request.HomeApi;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.ToastUitl;
import com.zalnetia.weile.widget.CustomDialog;

class LoginResultHandler extends Handler {
    final LoginActivity activity;

    LoginResultHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The loading state is cleared before the outcome is examined, so it also ends for what
        // codes that are not handled below.
        activity.btn_progressbar.setVisibility(View.GONE);
        activity.login_text.setText("登录");
        activity.view.setVisibility(View.GONE);
        switch (msg.what) {
            case ConstantValues.GET_DATA_SUCCESS:
                if (msg.arg1 != 10086) {
                    HomeApi.getInstance().loadUserInfo(activity.handler, 10086);
                } else {
                    UserInfo userInfo = (UserInfo) msg.obj;
                    // The user info is saved before getUserRole is called.
                    PreferenceUtil.put(WeiLeMerchantApp.context, "User_Info", JSON.toJSONString(userInfo));
                    activity.getUserRole();
                }
                break;
            case ConstantValues.GET_DATA_NETFAILURE:
                ErrorHandler.getInstance().showErrorToast(activity.mContext, msg);
                break;
            case ConstantValues.GET_DATA_FAILURE:
                // Code 9074 builds a new dialog each time and keeps it in ok_know_dialog, where
                // LoginKnowDialogListener dismisses it.
                if (msg.arg2 == 9074) {
                    activity.ok_know_dialog = new CustomDialog(activity.mContext, new LoginKnowDialogListener(this));
                    activity.ok_know_dialog.setTitle("提示");
                    activity.ok_know_dialog.setMessage("暂只支持乐商及乐商操作员登录操作。如需帮助可联系：400-000-0000.");
                    activity.ok_know_dialog.show();
                } else if (msg.arg2 == 9053) {
                    // The popup is created first and then shown centred on login_view only if it
                    // is not already showing, so repeated 9053 replies do not show it twice.
                    activity.createcheckDialog();
                    if (!activity.checkDialog.isShowing()) {
                        activity.checkDialog.showAtLocation(
                                activity.findViewById(R.id.login_view), Gravity.CENTER,
                                0, 0);
                    }

                } else if (msg.arg2 == 9068) {
                    // Code 9068 and every other failure code show obj as a String toast.
                    ToastUitl.showToast(activity.mContext, (String) msg.obj);
                }else {
                    ToastUitl.showToast(activity.mContext, (String) msg.obj);
                }
                break;
        }
    }
}
