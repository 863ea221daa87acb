/*
 * Handles the confirm button of the discount dialog on the member card level screen. Empty or
 * unparsable text gets the same "enter complete information" toast, and a value above 10 is
 * refused. Otherwise the value is formatted, stored on the level at index tag in vipLevelLists,
 * shown in tv_vipdiscounts with a "折" suffix, and the dialog is closed.
 */
package com.zalnetia.weile.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.zalnetia.weile.uitl.StringUtils;
import com.zalnetia.weile.uitl.ToastUitl;

class MemberCardDiscountConfirmListener implements View.OnClickListener {
    final MemberCardLevelActivity MemberCardLevelActivity;
    final EditText discountEdit;
    final Dialog dialog;

    MemberCardDiscountConfirmListener(MemberCardLevelActivity activity, EditText edit, Dialog dialog) {
        MemberCardLevelActivity = activity;
        discountEdit = edit;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(discountEdit.getText().toString())) {
            ToastUitl.showToast(MemberCardLevelActivity, "请输入完整信息");
        } else {
            // Parsing is separate from the empty check, so input like "." passes the empty test
            // but is caught here.
            double discount;
            try {
                discount = Double.parseDouble(discountEdit.getText().toString());
            } catch (NumberFormatException e) {
                ToastUitl.showToast(MemberCardLevelActivity, "请输入完整信息");
                return;
            }
            // Only the upper bound is checked: 10 passes, 10.5 is refused, and 0 or a negative
            // number is accepted.
            if (discount > 10) {
                ToastUitl.showToast(MemberCardLevelActivity, "折扣不能大于10");
            } else {
                MemberCardLevelActivity.vipLevelLists.get(MemberCardLevelActivity.tag).setCostCut(StringUtils.formatDouble(discount));
                MemberCardLevelActivity.tv_vipdiscounts.setText(MemberCardLevelActivity.vipLevelLists.get(MemberCardLevelActivity.tag).getCostCut() + "折");
                dialog.cancel();
            }
        }

    }
}
