/*
 * Checks that the number and password fields both hold text, then shows a progress dialog and
 * sends both values through NetRequestManager, with the reply delivered to the activity's handler.
 */
package com.zalnetia.weile.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.zalnetia.weile.net.request.NetRequestManager;
import com.zalnetia.weile.uitl.DialogUitl;
import com.zalnetia.weile.uitl.ToastUitl;

class AddComboClickListener implements View.OnClickListener {

    CardRechargeActivity activity;
    EditText numberEdit;
    EditText passwordEdit;

    AddComboClickListener(CardRechargeActivity activity, EditText numberEdit, EditText passwordEdit) {
        this.activity = activity;
        this.numberEdit = numberEdit;
        this.passwordEdit = passwordEdit;
    }

    @Override
    public void onClick(View v) {
        // If either field is empty, a toast is shown and nothing is sent; text made only of spaces
        // still counts as filled, because TextUtils.isEmpty only tests for null or zero length.
        if (TextUtils.isEmpty(numberEdit.getText().toString()) || TextUtils.isEmpty(passwordEdit.getText().toString())) {
            ToastUitl.showToast(activity, "请输全内容");
        } else {
            // The progress dialog is opened before the request, so whatever handles the reply on
            // activity.handler can dismiss it.
            DialogUitl.showDialog(activity, "正在添加套餐，请稍等...");
            NetRequestManager.getInstance().sendPairRequest(numberEdit.getText().toString(),
                    passwordEdit.getText().toString(), activity.handler);
        }
    }
}
