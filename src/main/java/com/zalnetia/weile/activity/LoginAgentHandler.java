/*
 * Receives the settings reply started by LoginAgentRequestTask. On success, and only if HomePage
 * has not already been started, it saves the agent as JSON under User_Agent, toasts a login
 * success, opens HomePage with isClose false and calls defaultPushFinish. Any other outcome toasts
 * a login failure.
 */
package com.zalnetia.weile.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.android.WeiLeMerchantApp;
import com.zalnetia.weile.error.PreferenceUtil;
import com.zalnetia.weile.entity.AgentEntity;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.ToastUitl;

class LoginAgentHandler extends Handler {
    final LoginAgentRequestTask outer;

    LoginAgentHandler(LoginAgentRequestTask out) {
        outer = out;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case ConstantValues.GET_DATA_SUCCESS:
                // isStartActivity keeps a second success reply from opening HomePage again. It is
                // set to true after every success, even when this branch is skipped.
                if(!outer.activity.isStartActivity){
                    AgentEntity agent = (AgentEntity) msg.obj;
                    PreferenceUtil.put(WeiLeMerchantApp.context,
                            "User_Agent",
                            JSON.toJSONString(agent));
                    ToastUitl.showToast(outer.activity.mContext, "登录成功");
                    Intent intent = new Intent(outer.activity.mContext,
                            HomePage.class);
                    intent.putExtra("isClose", false);
                    outer.activity.startActivity(intent);
                    outer.activity.defaultPushFinish();
                }
                outer.activity.isStartActivity = true;
                break;
            default:
                ToastUitl.showToast(outer.activity.mContext, "登录失败");
                break;
        }
        super.handleMessage(msg);
    }
}
