/*
 * Confirm handler for the multi-score-times dialog. It checks that the typed text is a number,
 * stores it, formatted, on the VIP level at activity.tag, shows it with a suffix and closes the
 * dialog.
 */
package com.zalnetia.weile.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.zalnetia.weile.entity.VipLevelList;
import com.zalnetia.weile.uitl.StringUtils;
import com.zalnetia.weile.uitl.ToastUitl;

class MultiScoreTimesConfirmListener implements View.OnClickListener {

    final MemberCardLevelActivity activity;
    final EditText text;
    final Dialog dialog;

    MultiScoreTimesConfirmListener(MemberCardLevelActivity activity,EditText text,Dialog dialog) {
        this.activity = activity;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Empty input and unparsable input both show the same toast, and the dialog stays open.
        if (TextUtils.isEmpty(text.getText().toString())) {
            ToastUitl.showToast(activity, "请输入完整信息");
        } else {
            double value;
            try {
                value = Double.parseDouble(text.getText().toString());
            } catch (NumberFormatException e) {
                ToastUitl.showToast(activity, "请输入完整信息");
                return;
            }
            ((VipLevelList) activity.vipLevelLists.get(activity.tag)).setMultiScoreTimes(StringUtils.formatDouble(value));
            // The label reads the value back from the level, so it shows the formatDouble result
            // rather than the raw text.
            activity.tv_presentexp.setText(((VipLevelList) activity.vipLevelLists.get(activity.tag)).getMultiScoreTimes() + "倍");
            dialog.cancel();
        }
    }
}
