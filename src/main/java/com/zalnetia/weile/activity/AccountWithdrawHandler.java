/*
 * Delivers the withdrawal-account lookup result to the AccountWithDarawl screen on the main
 * thread. On success it stores the returned account and refreshes the view. A network failure goes
 * to the shared error toast, and any other outcome toasts the text of the message object.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.entity.MerchantGetAccDrawAccount;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.ToastUitl;

class AccountWithdrawHandler extends Handler {
    final AccountWithDarawl darawl;

    AccountWithdrawHandler(AccountWithDarawl darawl) {
        this.darawl = darawl;
    }

    @Override
    public void handleMessage(Message msg) {
        // This runs first on every outcome, so the set-account control becomes tappable again
        // whether the lookup succeeded or failed.
        darawl.tv_set_account.setClickable(true);
        switch (msg.what) {
            case ConstantValues.GET_DATA_SUCCESS:
                darawl.merchantGetAccDrawAccount = (MerchantGetAccDrawAccount) msg.obj;
                darawl.updateView();
                break;
            case ConstantValues.GET_DATA_NETFAILURE:
                ErrorHandler.getInstance().showErrorToast(darawl, msg);
                break;
            default:
                // Any other what code needs a non-null obj, since toString is called on it for the
                // toast text.
                ToastUitl.showToast(darawl, msg.obj.toString());

                break;
        }
        super.handleMessage(msg);
    }
}
