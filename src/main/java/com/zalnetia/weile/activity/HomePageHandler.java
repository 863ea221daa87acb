/*
 * Routes HomePage network replies on the main thread. Successful consume info updates the user
 * info held in preferences and then redraws the home widgets. The account-info reply decides
 * whether to request it again, counting down page.repeat, and sets clientIdSendFlag. Failures show
 * a toast, and a failed user-info check also raises the session error.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.error.PreferenceUtil;
import com.zalnetia.weile.common.error.SessionErrorHandler;
import com.zalnetia.weile.entity.GTMessageConfig;
import com.zalnetia.weile.entity.NowDayConsumeInfoEntity;
import com.zalnetia.weile.net.request.AccountApi;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.ToastUitl;

/**
 * what gives the outcome and arg1 the request tag: 10087 consume info, 10086 account info
 * returning GTMessageConfig, 10088 the user-info (session) check.
 */
class HomePageHandler extends Handler {
    final HomePage page;

    HomePageHandler(HomePage page) {
        this.page = page;
    }

    public void handleMessage(Message msg) {
        if (10087 == msg.arg1) {
            // This runs before the switch so the pull-to-refresh header closes on success, network
            // failure and failure alike.
            page.pull.finshRefresh();
        }
        switch (msg.what) {
            case ConstantValues.GET_DATA_SUCCESS:
                switch (msg.arg1) {
                    case 10087:// 首页请求数据
                        page.nowDayConsumeInfoEntity = (NowDayConsumeInfoEntity) msg.obj;

                        // isOrder and recommender from the daily info overwrite the user info. The
                        // whole object is then saved as JSON under User_Info.
                        page.userInfo.setIsOrder(page.nowDayConsumeInfoEntity
                                .getIsOrder());
                        page.userInfo.setRecommender(page.nowDayConsumeInfoEntity.getRecommender());
                        PreferenceUtil.put(page.mContext, "User_Info",
                                JSON.toJSONString(page.userInfo));
                        // The four view updates run only after the entity and the user info are
                        // stored.
                        page.messageCountShow();
                        page.setMenuShow();
                        page.setWithDrawShow();
                        page.setnowDayConsumeInfoData();
                        break;
                    case 10086:
                        GTMessageConfig gtMessageConfig = (GTMessageConfig) msg.obj;
                        // The config is saved before it is checked, so a reply reporting failure
                        // is stored too.
                        PreferenceUtil.put(page.mContext,
                                "gtMessageConfig",
                                JSON.toJSONString(gtMessageConfig));
                        // Example: with repeat at 2 and three failing replies, account info is
                        // requested twice more as repeat goes from 2 to 1 to 0. The third failure
                        // finds 0 and sets clientIdSendFlag to true, which ends the retries.
                        if (gtMessageConfig != null
                                && "false".equals(gtMessageConfig.getSuccess())) {

                           if(page.repeat != 0){
                               page.repeat--;
                               // clientIdSendFlag stays false while a retry is pending. It becomes
                               // true once a reply succeeds or the retries run out.
                               page.clientIdSendFlag = false;
                               // The request is sent to page.handler with tag 10086, so its reply
                               // returns to this same case.
                               AccountApi.getInstance().loadAccountInfo(
                                       page.client, page.connectType, true, true, page.handler,
                                       10086);
                           }else{
                               page.clientIdSendFlag = true;
                           }
                        } else {
                            page.clientIdSendFlag = true;
                        }
                        break;
                }
                break;
            case ConstantValues.GET_DATA_NETFAILURE:
                // A network failure shows a toast for any tag and starts no retry.
                ErrorHandler.getInstance()
                        .showErrorToast(page.mContext, msg);
                break;
            case ConstantValues.GET_DATA_FAILURE:
                // Only 10087 and 10088 are handled here, so a failed 10086 reply passes without
                // any reaction.
                switch (msg.arg1) {
                    case 10087:
                        ToastUitl.showToast(page.mContext, (String) msg.obj);
                        break;
                    case 10088:
                        // The user-info check of a returning home page: the session is gone.
                        ToastUitl.showToast(page.mContext, (String) msg.obj);
                        SessionErrorHandler.getInstance().showSessionError(
                                page.mContext, false);
                        break;
                }
                break;
        }
    }
}
